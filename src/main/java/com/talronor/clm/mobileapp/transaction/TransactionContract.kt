/*
 * Declares the transactions feature's constants, routes, view states and the view, presenter, view
 * model, use case and repository interfaces. The use case pairs Completable update calls with
 * Observable getters. The repository likewise splits Single fetches from Observable reads;
 * TransactionRepository implements the fetches with the REST endpoints and the reads with the
 * local store. The lists on screen mix transactions and orders as pairs, with one side of each
 * pair null.
 */
package com.talronor.clm.mobileapp.transaction

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.transaction.data.model.Order
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.talronor.clm.mobileapp.transaction.data.model.TransactionDetailsItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable
import java.util.Date

/**
 * The interface declares no members of its own; it only groups the nested types and the companion
 * constants.
 */
interface TransactionContract {

    companion object {
        /**
         * List item types; the transactions screen reads one of them from its fragment arguments.
         */
        const val ITEM_TYPE_TRANSACTION = 0
        const val ITEM_TYPE_ORDER = 1

        /**
         * View types of the transaction details list.
         */
        const val VIEW_TYPE_LIST = 0
        /**
         * The details view types and the screen's item types reuse the values 0 and 1, so a value
         * means something only together with the list that reads it.
         */
        const val VIEW_TYPE_PAYMENT = 1

        /**
         * Field name of the transaction type code in local store queries.
         */
        val TRANSACTION_TYPE = "type"
        /**
         * A dictionary name, not a store field name like TRANSACTION_TYPE above.
         */
        val TRANSACTION_TYPES_IMAGES_DICTIONARY = "PUBLIC_TRANSACTION_TYPES_IMAGES"

        /**
         * Binding tags.
         */
        val TRANSACTION_GET_REWARD = "TRANSACTION_GET_REWARD"
        /**
         * Each of these four tags names a separate binding and equals its constant's name, so the
         * tags stay distinct only while the names do.
         */
        val PAYMENT_GET = "PAYMENT_GET"
        val PAYMENT_STATUS = "PAYMENT_STATUS"
        val PAYMENT_RETRY_CHARGE = "PAYMENT_RETRY_CHARGE"
        val PAYMENT_CHARGE_TRANSACTION = "PAYMENT_CHARGE_TRANSACTION"

        /**
         * Payment statuses that still need a payment from the member.
         */
        val PAYMENT_INCOMPLETE = "INCOMPLETE"
        val PAYMENT_DECLINED = "DECLINED"
    }

    /**
     * Routes; each carries the id of the transaction or order to open.
     */
    data class TransactionDetailsRoute(val id: Long) : Serializable

    /**
     * Carries an order id, while TransactionDetailsRoute carries a transaction id; both are Long,
     * so only the route type keeps the two kinds of id apart.
     */
    data class TransactionOrderRoute(val id: Long) : Serializable

    /**
     * externalId is a Long here but a nullable String in PaymentTransaction, so carrying one into
     * the other needs a conversion and a null case.
     */
    data class TransactionPaymentRoute(
        val externalId: Long,
        val paymentId: String,
        val amount: Long,
        val isRetry: Boolean
    ) : Serializable

    /**
     * Every pair holds a transaction or an order, the other side is null.
     */
    data class TransactionRenderableData(
        val transactions: List<Pair<Transaction?, Order?>>,
        val currency: String
    ) : SearchContract.SearchResultData(transactions)

    /**
     * The defaults give an empty list that is not loading. Transactions and orders each keep their
     * own active filter, starting at 0, so setting one does not touch the other.
     */
    data class TransactionViewState(
        val transactions: List<Pair<Transaction?, Order?>> = emptyList(),
        override val stateSync: String? = null,
        override val stateNetwork: String? = null,
        val isLoading: Boolean = false,
        val syncState: String = "",
        val transactionActiveFilter: Int = 0,
        val ordersActiveFilter: Int = 0,
        val defaultCurrencySymbol: String = ""
    ) : BaseViewModel.ApplicationViewState

    /**
     * The defaults describe an empty screen: no transaction and no detail rows.
     */
    data class TransactionDetailsViewState(
        val transaction: Transaction? = null,
        val transactionDetailsList: List<TransactionDetailsItem> = ArrayList(),
        override val stateSync: String? = null,
        override val stateNetwork: String? = null
    ) : BaseViewModel.ApplicationViewState

    /**
     * Has the same shape as the transaction details state, but for one order, which stays null
     * until it is set.
     */
    data class TransactionOrderDetailsViewState(
        val order: Order? = null,
        override val stateSync: String? = null,
        override val stateNetwork: String? = null
    ) : BaseViewModel.ApplicationViewState

    /**
     * A payment of a transaction as the payment provider reports it.
     */
    data class PaymentTransaction(val id: String, val externalId: String?, val status: String) : Serializable

    /**
     * Either part may be null, so a plan can hold money only, points only, or both.
     */
    data class TransactionPricePlan(val money: Double?, val points: Long?)

    /**
     * A reward bought in a transaction, with the price plan it was bought under.
     */
    data class TransactionReward(
        val name: String,
        val rankingValue: Float?,
        val imageId: String?,
        val pricePlan: TransactionPricePlan?
    )

    interface TransactionView : Architecture.Screen<TransactionPresenter>, BaseView {
        fun render(state: TransactionViewState)
    }

    interface TransactionPresenter : Architecture.Presenter {
        fun showDialog(itemType: Int)
        fun onSearchClicked(itemType: Int)
        /**
         * Takes a transaction id, while toOrder takes an order id; both are Long, so the caller
         * must choose the method by the kind of row.
         */
        fun toDetails(id: Long)
        fun toOrder(id: Long)
    }

    interface TransactionViewModel : Architecture.ViewModel<TransactionViewState> {
        fun clearFilter()
    }

    interface TransactionDetailsView : Architecture.Screen<TransactionDetailsPresenter>, BaseView {
        fun render(state: TransactionDetailsViewState)
        fun orderPressed(): Observable<Any>
    }

    interface TransactionDetailsPresenter : Architecture.Presenter {
        fun retryCharge()
        /**
         * Takes a non-null order id, while Transaction.orderId is nullable, so a transaction
         * without an order has no id to pass.
         */
        fun toOrderDetails(id: Long)
        fun choosePayment()
    }

    interface TransactionDetailsViewModel : Architecture.ViewModel<TransactionDetailsViewState> {
        /**
         * Kept outside TransactionDetailsViewState, so render never receives this list and a
         * change to it does not reach the screen through a state update.
         */
        val paymentTransactions: List<PaymentTransaction>
        fun retryCharge()
    }

    interface TransactionOrderDetailsView : Architecture.Screen<TransactionOrderDetailsPresenter>, BaseView {
        fun render(state: TransactionOrderDetailsViewState)
    }

    /**
     * Adds nothing to Architecture.Presenter; the order details screen declares no actions beyond
     * the base.
     */
    interface TransactionOrderDetailsPresenter : Architecture.Presenter

    interface TransactionOrderDetailsViewModel : Architecture.ViewModel<TransactionOrderDetailsViewState>

    /**
     * Minimum time between two synchronisations of the transactions.
     */
    data class TransactionSynchronizationInterval(val minutes: Long)

    /**
     * The update calls return a bare Completable and carry no data, so callers read transactions
     * and orders only through the Observable getters.
     */
    interface TransactionUseCase : Architecture.UseCase {
        /**
         * fromDate null fetches the whole history; forceUpdate skips the synchronisation interval.
         */
        fun updateTransactions(fromDate: Date? = null, forceUpdate: Boolean = false): Completable

        /**
         * completeTransfer calls this by default, so an override here changes both methods.
         */
        fun updateTransaction(transactionId: Long): Completable

        /**
         * Fetches the transaction's details when its row is expanded (the same as [updateTransaction]).
         */
        fun completeTransfer(transactionId: Long): Completable = updateTransaction(transactionId)

        /**
         * Unlike updateTransactions, it takes no date and no force flag, so it can neither limit
         * the fetch nor skip an interval.
         */
        fun updateOrders(): Completable

        fun updateOrder(transactionId: Long): Completable

        /**
         * Requires a Predicate, while the repository's getTransactions also accepts null.
         */
        fun getObservableTransactions(filterPredicate: Predicate): Observable<List<Transaction>>

        fun getTransaction(transactionId: Long): Observable<ClmOptional<Transaction>>

        fun getLastTransactions(count: Int): Observable<List<Transaction>>

        fun getOrderDetails(orderId: Long): Observable<ClmOptional<Order>>

        fun getOrders(filterPredicate: Predicate): Observable<List<Order>>

        /**
         * The result has the same type as TransactionViewState.transactions and
         * TransactionRenderableData.transactions, so it goes into either one unchanged. Each side
         * of it is filtered by its own predicate.
         */
        fun getTransactionsAndOrders(
            transactionsFilterPredicate: Predicate,
            ordersFilterPredicate: Predicate
        ): Observable<List<Pair<Transaction?, Order?>>>
    }

    interface TransactionRepository : Architecture.Repository {
        /**
         * A null fromDate ends up as a request with no fromDate query.
         */
        fun fetchTransactions(fromDate: Date? = null): Single<List<Transaction>>

        fun fetchTransactionDetails(transactionId: Long): Single<Transaction>

        fun fetchOrders(): Single<List<Order>>

        fun fetchOrderDetails(orderId: Long): Single<Order>

        /**
         * A null predicate goes to the store's getObservableList as given.
         */
        fun getTransactions(predicate: Predicate?): Observable<List<Transaction>>

        /**
         * ClmOptional lets the stream report a missing row without emitting null, which RxJava 2
         * does not allow.
         */
        fun getTransactionDetails(transactionId: Long): Observable<ClmOptional<Transaction>>

        fun getOrders(predicate: Predicate?): Observable<List<Order>>

        fun getOrderDetails(orderId: Long): Observable<ClmOptional<Order>>
    }
}
