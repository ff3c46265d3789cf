package com.talronor.clm.mobileapp.redemption.basket.data

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BasketRestRepository {
    /**
     * Posts to me/redemptions; with simulate the server only prices the order.
     */
    @POST("me/redemptions")
    fun order(
        @Header("Authorization") authorization: String,
        @Query("simulate") doSimulate: Boolean,
        @Body data: OrderRequest
    ): Single<BasketTransactionData>
}
