/*
 * Keeps local copies of transactions and orders in step with remote fetches and exposes filtered
 * live streams of them. Each update method fetches from the repository, fills in display labels
 * (type image id, type name with formatted date, order id with formatted date), then casts the
 * repository to a local repository and saves. The get methods pass predicates straight to the
 * repository's observable queries. The injected repository must implement both the transaction
 * repository and local repository contracts, since all four update methods cast it.
 */
package com.talronor.clm.mobileapp.transaction.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.repository.filter.Order as SortOrder
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Order
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Date
import kotlin.Pair

/**
 * Dependencies are protected so subclasses can reuse them; the scheduler applier and application
 * state go to the UseCase base.
 */
open class TransactionUseCase(
    protected val errorHandler: Architecture.ErrorHandler,
    protected val parametersUseCase: ParametersContract.ParametersUseCase,
    protected val repository: TransactionContract.TransactionRepository,
    schedulerApplier: Architecture.SchedulerApplier,
    protected val applicationState: ApplicationContract.ApplicationState,
    protected val synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
    private val synchronizeInterval: TransactionContract.TransactionSynchronizationInterval,
    protected val predicateFactory: PredicateFactory,
    protected val dateFormatter: ClmDateFormatter
): UseCase(schedulerApplier, applicationState), TransactionContract.TransactionUseCase {

    /**
     * After saving, the completable goes through the synchronization check for the Transaction
     * class with the forceUpdate flag, then through the error handler.
     */
    override fun updateTransactions(fromDate: Date?, forceUpdate: Boolean): Completable {
        // zip waits for both the transaction list and the image dictionary. A dictionary failure
        // becomes an empty list, so transactions are still saved, just with null typeImageId
        // values.
        return Single.zip(
            repository.fetchTransactions(fromDate),
            parametersUseCase.getPublicDictionary(TransactionContract.TRANSACTION_TYPES_IMAGES_DICTIONARY)
                .onErrorResumeNext { Single.just(emptyList()) },
            BiFunction { transactions: List<Transaction>, imagesDict: List<Dictionary> ->
                transactions.forEach { transaction ->
                    transaction.typeImageId = imagesDict.find { dict -> dict.value == transaction.type }?.imageId
                    // For a typeName of "Payment" with a date, the label is "Payment " followed by
                    // the formatted date time; without a date it is the type name alone.
                    if(transaction.date != null)
                        transaction.typeNameAndDate = transaction.typeName + " " + this.dateFormatter.formatDateTime(transaction.date)
                    else
                        transaction.typeNameAndDate = transaction.typeName
                }
                // The fetched objects are changed in place and the same list is passed on to be
                // saved.
                transactions
            }
        )
            .map {
                (repository as Architecture.LocalRepository)
                    .deleteNotExistingInAndSave(it, Transaction::class.java, Transaction.TRANSACTION_ID, Architecture.IdFieldType.LONG)
            }
            .toCompletable()
            .compose(synchronizationUseCase.checkIfNeeded(Transaction::class.java, forceUpdate))
            .compose(errorHandler.handleErrorOnCompletable())
    }
    override fun updateTransaction(transactionId: Long): Completable {
        // The detail response does not carry the list-only fields, so they are copied from the
        // stored list entry with the same transaction id. If no such entry exists, the details are
        // saved without them.
        return repository.fetchTransactionDetails(transactionId)
            .doOnSuccess { transaction ->
                val transactionListModel = repository.getByField(Transaction::class.java, transaction.transactionId, Transaction.TRANSACTION_ID) as Transaction?
                if(transactionListModel != null) {
                    // The image id and label come from the stored entry, not the fetched one, so
                    // they match what the list already shows.
                    transaction.typeImageId = transactionListModel!!.typeImageId
                    if(transactionListModel!!.date != null)
                        transaction.typeNameAndDate = transactionListModel!!.typeName + " " + this.dateFormatter.formatDateTime(transactionListModel!!.date)
                    else
                        transaction.typeNameAndDate = transactionListModel!!.typeName
                }
                (repository as Architecture.LocalRepository)
                    .save(transaction)
            }
            .compose(applicationState.handleOnSyncSingle())
            .compose(errorHandler.handleSingleError())
            .toCompletable()
    }

    /**
     * The whole fetched list is labelled and saved in one call. No error handler is composed here,
     * so failures reach the subscriber unchanged.
     */
    override fun updateOrders(): Completable {
        return repository.fetchOrders()
            .doOnSuccess { orders ->
                ClmLogger.log("orders save " + orders!!.size)
                orders!!.forEach {order ->
                    if(order.date != null)
                        // For orderId 42 with a date, the label is "42 " followed by the formatted
                        // date time; with no date it is just "42".
                        order.orderIdAndDate = order.orderId.toString() + " " + this.dateFormatter.formatDateTime(order.date)
                    else
                        order.orderIdAndDate = order.orderId.toString()
                }
                (repository as Architecture.LocalRepository)
                    .save(orders!!)
            }
            .toCompletable()
    }

    override fun updateOrder(transactionId: Long): Completable {
        // The save runs even when order is null. Only the label is skipped.
        return repository.fetchOrderDetails(transactionId)
            .doOnSuccess { order ->
                if(order != null) {
                    // Same labelling rule as in updateOrders, applied to a single order.
                    if(order.date != null)
                        order.orderIdAndDate = order.orderId.toString() + " " + this.dateFormatter.formatDateTime(order.date)
                    else
                        order.orderIdAndDate = order.orderId.toString()
                }


                (repository as Architecture.LocalRepository)
                    .save(order)
            }
            .compose(errorHandler.handleSingleError())
            .toCompletable()
    }

    override fun getObservableTransactions(filterPredicate: Predicate): Observable<List<Transaction>> {
        return repository.getTransactions(filterPredicate)
    }

    override fun getTransaction(transactionId: Long): Observable<ClmOptional<Transaction>> {
        return repository.getTransactionDetails(transactionId)
    }

    /**
     * Sorts by transaction date newest first, then limits the result, so a count of 5 yields the
     * five most recent transactions.
     */
    override fun getLastTransactions(count: Int): Observable<List<Transaction>> {
        var predicate = predicateFactory.sort(
            null,
            Transaction.FIELD_TRANSACTION_DATE,
            SortOrder.DESCENDING
        )
        // The limit predicate wraps the sort predicate, so both apply to one query.
        predicate = predicateFactory.limit(predicate, count.toLong())
        return repository.getTransactions(predicate)
    }

    override fun getOrderDetails(orderId: Long): Observable<ClmOptional<Order>> {
        return repository.getOrderDetails(orderId)
    }

    override fun getOrders(filterPredicate: Predicate): Observable<List<Order>> {
        return repository.getOrders(filterPredicate)
    }

    /**
     * Merges both filtered streams into one list of pairs, each holding either a transaction or an
     * order, never both.
     */
    override fun getTransactionsAndOrders(transactionsFilterPredicate: Predicate, ordersFilterPredicate: Predicate): Observable<List<Pair<Transaction?, Order?>>> {
        // combineLatest emits only after each source has emitted once. It then emits again
        // whenever either list changes, rebuilding the whole merged list each time.
        return Observable.combineLatest(
            getObservableTransactions(transactionsFilterPredicate),
            getOrders(ordersFilterPredicate)) { transactions: List<Transaction>, orders: List<Order> ->
                val list = mutableListOf<Pair<Transaction?, Order?>>()
                // Transactions are added first, each paired with a null order.
                transactions.forEach { transaction ->
                    list.add(
                        Pair(transaction, null)
                    )
                }
            ClmLogger.log("use case  orders " + orders.size)
            // Orders follow, each paired with a null transaction. For example, two transactions
            // and one order give three pairs in that order.
            orders.forEach { order ->
                    list.add(
                        Pair(null, order)
                    )
                }
                list
            }
    }
}
