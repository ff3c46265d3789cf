/*
 * Declares a Retrofit GET to me/balances that sends the caller-supplied Authorization header value
 * and emits the parsed CloudBalanceWrapper once as a Single.
 */
package com.talronor.clm.mobile.cloud.balance.data

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalanceWrapper
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface CloudBalanceRestRepository {
	@GET("me/balances")
	fun getBalance(@Header("Authorization") authorization: String): Single<CloudBalanceWrapper>
}
