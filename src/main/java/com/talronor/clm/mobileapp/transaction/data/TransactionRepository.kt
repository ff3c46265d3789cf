/*
 * Implements the transaction repository over a token source, the REST interface and the local
 * store, and exposes the store's other members through delegation. Each fetch first gets a token
 * and switches to an io thread. It then calls the endpoint with that token as the Authorization
 * value and delivers the result on the Android main thread. The get methods only read the local
 * store as Observables. fetchTransactions also merges stored details into the transactions it
 * fetches.
 */
package com.talronor.clm.mobileapp.transaction.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.transaction.TransactionContract
import com.talronor.clm.mobileapp.transaction.data.model.Order
import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

/**
 * Reads transactions and orders from the local store and fetches them from the REST endpoints.
 */
open class TransactionRepository(
    private val localRepository: Architecture.LocalRepository,
    private val remoteRepository: RestTransactionRepository,
    private val tokenRepository: Architecture.TokenRepository,
    private val transactionModelHandler: ModelHandler<Transaction>
) : TransactionContract.TransactionRepository, Architecture.LocalRepository by localRepository {

    /**
     * Details already stored for a transaction are copied onto the fetched one, so a list refresh
     * does not drop them.
     */
    override fun fetchTransactions(fromDate: Date?): Single<List<Transaction>> {
        // The token is delivered on io, so the flatMap below, and with it the subscription to the
        // REST call, runs off the token source's thread.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                // The merge below runs after the switch to the main thread, so the store is read
                // there once per fetched transaction. For example, 20 fetched transactions mean 20
                // lookups; any transaction with no stored copy (getByFieldCopy returns null) stays
                // as fetched.
                remoteRepository.getTransactions(it.token, fromDate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { transactions ->
                        transactions.forEach { fetched ->
                            localRepository.getByFieldCopy(Transaction::class.java, fetched.transactionId, Transaction.TRANSACTION_ID)
                                ?.let { stored -> transactionModelHandler.rewriteDetailsAttributes(stored, fetched) }
                        }
                        // Returns the same list object; the stored details were written into its
                        // elements, not into a new list.
                        transactions
                    }
            }
    }

    /**
     * Unlike fetchTransactions, it merges no stored details; the transaction comes back as the
     * server sent it.
     */
    override fun fetchTransactionDetails(transactionId: Long): Single<Transaction> {
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                remoteRepository.getTransactionDetails(it.token, transactionId)
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    override fun fetchOrders(): Single<List<Order>> {
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                // Here the cast runs before the switch to the main thread, whereas in
                // fetchTransactions the mapping runs after it.
                remoteRepository.getOrders(it.token)
                    .map { orders -> orders as List<Order> }
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    override fun fetchOrderDetails(orderId: Long): Single<Order> {
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                // The single OrderImpl is widened to Order in the same way as the list in
                // fetchOrders.
                remoteRepository.getOrderDetails(it.token, orderId)
                    .map { order -> order as Order }
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    override fun getTransactions(predicate: Predicate?): Observable<List<Transaction>> {
        // Any predicate, including null, goes to the store unchanged.
        return localRepository.getObservableList(Transaction::class.java, predicate)
    }

    override fun getTransactionDetails(transactionId: Long): Observable<ClmOptional<Transaction>> {
        return localRepository.getObservable(Transaction::class.java, Transaction.TRANSACTION_ID, transactionId)
    }

    override fun getOrders(predicate: Predicate?): Observable<List<Order>> {
        return localRepository.getObservableList(Order::class.java, predicate)
    }

    override fun getOrderDetails(orderId: Long): Observable<ClmOptional<Order>> {
        return localRepository.getObservable(Order::class.java, Order.ORDER_ID, orderId)
    }
}
