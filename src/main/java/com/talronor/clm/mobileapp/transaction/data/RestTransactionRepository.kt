/*
 * Declares the Retrofit GET endpoints for the member's transactions and orders, each returning a
 * Single. Transactions are declared as the Transaction interface, while orders are declared as the
 * Realm class OrderImpl, which TransactionRepository then exposes as Order.
 */
package com.talronor.clm.mobileapp.transaction.data

import com.talronor.clm.mobileapp.transaction.data.model.Transaction
import com.talronor.clm.mobileapp.transaction.data.model.realm.OrderImpl
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Date

/**
 * Each call sends the given value as the Authorization header unchanged.
 */
interface RestTransactionRepository {
    /**
     * Retrofit leaves fromDate out of the URL when it is null.
     */
    @GET("me/transactions")
    fun getTransactions(
        @Header("Authorization") authorization: String,
        @Query("fromDate") fromDate: Date? = null
    ): Single<List<Transaction>>

    @GET("me/transactions/{transactionId}")
    fun getTransactionDetails(
        @Header("Authorization") authorization: String,
        @Path("transactionId") transactionId: Long
    ): Single<Transaction>

    /**
     * The result is a list of OrderImpl; TransactionRepository widens it to List<Order>.
     */
    @GET("me/orders")
    fun getOrders(@Header("Authorization") authorization: String): Single<List<OrderImpl>>

    @GET("me/orders/{orderId}")
    fun getOrderDetails(
        @Header("Authorization") authorization: String,
        @Path("orderId") orderId: Long
    ): Single<OrderImpl>
}
