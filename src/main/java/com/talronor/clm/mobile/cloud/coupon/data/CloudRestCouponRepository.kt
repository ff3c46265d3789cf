/*
 * Retrofit interface for the coupon endpoints, each returning a Single of the decoded body. Member
 * calls take a raw Authorization header, while the guest and coupon-type lookups send none.
 */
package com.talronor.clm.mobile.cloud.coupon.data

import com.talronor.clm.mobile.cloud.core.WrapperListCoupon
import com.talronor.clm.mobile.cloud.core.WrapperListCouponType

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CloudRestCouponRepository {
    @GET("me/campaigns?deliveryChannelCode=O&status=A")
    fun getCouponTypes(@Header("Authorization") authorization: String): Single<WrapperListCouponType>

    /**
     * Coupons are requested with status I, while both campaign queries use status A.
     */
    @GET("me/coupons?deliveryChannelCode=O&status=I")
    fun getCoupons(@Header("Authorization") authorization: String): Single<WrapperListCoupon>

    @GET("campaigns?deliveryChannelCode=O&status=A")
    fun getGuestCouponTypes(): Single<WrapperListCouponType>

    @GET("generic-coupon-types/{couponTypeCode}")
    fun getCouponType(@Path("couponTypeCode") couponTypeCode: String): Single<CloudCouponType>
}
