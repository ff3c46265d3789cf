package com.talronor.clm.mobileapp.offer.data

import com.talronor.clm.mobileapp.offer.data.model.realm.CouponImpl
import com.talronor.clm.mobileapp.offer.data.model.realm.OfferImpl
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Offers and coupons of the member. Each call sends the given value as the Authorization header
 * unchanged.
 */
interface RestRedemptionRepository {
    @GET("offers")
    fun getOffers(@Header("Authorization") authorization: String): Single<List<OfferImpl>>

    @POST("offers/{code}/activation")
    fun acceptOffer(
        @Header("Authorization") authorization: String,
        @Path("code") code: String
    ): Completable

    @GET("me/coupons")
    fun getCoupons(@Header("Authorization") authorization: String): Single<List<CouponImpl>>
}
