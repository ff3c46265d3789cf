/*
 * Declares the two Retrofit calls for lotteries. The first lists lotteries with the authorization
 * and program id headers, and the second posts a code for one lottery under the member's path.
 */
package com.talronor.clm.mobileapp.redemption.lottery.data

import com.talronor.clm.mobileapp.redemption.lottery.data.model.realm.LotteryImpl
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface LotteryRestRepository {

    @GET("lotteries")
    fun getLotteries(
        @Header("Authorization") authorization: String?,
        @Header("X-CLM-Program-Id") program: String?
    ): Single<List<LotteryImpl>>

    /**
     * The lottery code fills the {code} path segment while the entered code travels in the body,
     * so the two arguments must not be swapped.
     */
    @POST("me/lotteries/{code}/codes")
    fun registerCode(
        @Header("Authorization") authorization: String?,
        @Path("code") lotteryCode: String,
        @Body code: Map<String, String>
    ): Completable
}
