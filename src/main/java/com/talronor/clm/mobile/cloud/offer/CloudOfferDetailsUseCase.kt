/*
 * Specializes the shared offer details use case so that coupon lookups match cloud coupon fields.
 * Each query goes through the inherited repository and differs only in the field it matches and
 * the value type passed. Three of them return an Observable of ClmOptional, and one returns a
 * nullable Coupon directly.
 */
package com.talronor.clm.mobile.cloud.offer

import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.domain.OfferDetailsUseCase

import io.reactivex.Observable

class CloudOfferDetailsUseCase(
    errorHandler: Architecture.ErrorHandler,
    repository: OfferContract.OfferRepository,
    predicateFactory: PredicateFactory,
    schedulerApplier: Architecture.SchedulerApplier,
    applicationState: ApplicationContract.ApplicationState,
    offerUseCase: OfferContract.OfferUseCase
) :
    OfferDetailsUseCase(
        errorHandler,
        repository,
        predicateFactory,
        schedulerApplier,
        applicationState,
        offerUseCase
    ) {

    /**
     * Matches the coupon number as a Long against FIELD_COUPON_NUMBER. getCouponForCouponNumber
     * queries the same field with a String value.
     */
    override fun getCoupon(couponNumber: Long): Observable<ClmOptional<Coupon>> =
        repository.getObservable(
            Coupon::class.java,
            CloudCoupon.FIELD_COUPON_NUMBER,
            couponNumber
        )

    fun getCouponForCouponNumber(couponNumber: String): Observable<ClmOptional<Coupon>> =
        repository.getObservable(
            Coupon::class.java,
            CloudCoupon.FIELD_COUPON_NUMBER,
            couponNumber
        )

    /**
     * Returns the coupon directly rather than as a stream, and the result is nullable, so callers
     * must handle a null coupon. getByField takes the value before the field name, the reverse of
     * the getObservable calls.
     */
    fun getCouponForCouponNumberSingle(couponNumber: String): Coupon? =
        repository.getByField(
            Coupon::class.java,
            couponNumber,
            CloudCoupon.FIELD_COUPON_NUMBER
        )

    /**
     * Matches the type code field rather than the coupon number, so couponCode must be a coupon
     * type code.
     */
    fun getCouponForCouponType(couponCode: String): Observable<ClmOptional<Coupon>> =
        repository.getObservable(
            Coupon::class.java,
            CloudCoupon.FIELD_COUPON_TYPE_CODE,
            couponCode
        )
}
