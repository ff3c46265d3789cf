/*
 * Serves coupons from two sources. Reads come from the local store, which also receives every
 * LocalRepository call through delegation. fetchCoupons first obtains a token, then calls the REST
 * endpoint on the io scheduler, and delivers the result on the main thread. It does not save what
 * it fetches.
 */
package com.talronor.clm.mobileapp.offer.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Reads the member's coupons from the local store and fetches them through the REST endpoint.
 */
open class CouponRepository(
    private val localRepository: Architecture.LocalRepository,
    private val remoteRepository: RestRedemptionRepository,
    private val tokenRepository: Architecture.TokenRepository
) : OfferContract.CouponRepository, Architecture.LocalRepository by localRepository {

    override fun fetchCoupons(): Single<List<Coupon>> {
        // The token's token string is sent unchanged as the Authorization header.
        return tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                // The cast widens List<CouponImpl> to List<Coupon>, since CouponImpl implements
                // Coupon.
                remoteRepository.getCoupons(it.token)
                    .map { coupons -> coupons as List<Coupon> }
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    override fun getCoupons(predicate: Predicate?): Observable<List<Coupon>> {
        // The local store filters the coupons by the predicate and emits lists through an
        // Observable.
        return localRepository.getObservableList(Coupon::class.java, predicate)
    }

    override fun getCoupon(couponId: Long): Single<Coupon> {
        // If no coupon with this id is stored, the !! throws inside the callable, so the Single
        // fails instead of emitting. The read happens on subscription, on the subscriber's thread.
        return Single.fromCallable { localRepository.getCopyById(Coupon::class.java, couponId)!! }
    }
}
