/*
 * Retrofit endpoint that posts a redemption order to me/redemptions, with the token as the
 * Authorization header and the simulate flag as a query parameter.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.data

import com.talronor.clm.mobile.cloud.redemption.data.CloudOrderRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CloudBasketRestRepository {
    @POST("me/redemptions")
    fun order(
        @Header(
            "Authorization"
        ) authorization: String,
        @Query("simulate") doSimulate: Boolean,
        @Body data: CloudOrderRequest
    ): Single<CloudBasketTransactionData>
}
