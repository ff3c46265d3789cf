/*
 * Retrofit declarations for the cloud transaction endpoints; each returns a single RxJava
 * emission, and the caller supplies the Authorization header value.
 */
package com.talronor.clm.mobile.cloud.transaction.data

import com.talronor.clm.mobile.cloud.core.WrapperListTransaction
import com.talronor.clm.mobile.cloud.core.WrapperListTransactionTypeImpl

import io.reactivex.Single

import java.util.Date

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CloudRestTransactionRepository {
    @GET("transaction-types")
    fun getTransactionTypes(
        @Header("Authorization") authorization: String
    ) : Single<WrapperListTransactionTypeImpl>

    /**
     * The server is asked to sort by date descending; when fromDate is null, Retrofit omits the
     * query parameter, so no lower date bound is sent.
     */
    @GET("me/transactions?sort=date:desc")
    fun getTransactions(
        @Header("Authorization") authorization: String,
        @Query("fromDate") fromDate: Date? = null
    ) : Single<WrapperListTransaction>
}
