/*
 * Declares, for Retrofit, the GET request for promotion progress trackers; the caller's string
 * becomes the Authorization header and the wrapped list is emitted once.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions.data

import com.talronor.clm.mobile.cloud.core.WrapperListPromotionImpl

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface CloudPromotionRestRepository {
    @GET("me/promotions/progress-trackers")
    fun getPromotions(
        @Header("Authorization") auth: String
    ): Single<WrapperListPromotionImpl>

}
