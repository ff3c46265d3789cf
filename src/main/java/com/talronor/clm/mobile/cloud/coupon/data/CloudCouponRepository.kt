/*
 * Reads and refreshes coupons and coupon types by pairing a local store with a REST coupon
 * service, on top of the base CouponRepository. The get methods return Observables straight from
 * the local store, filtered by an optional predicate. The fetch methods return Singles: they
 * obtain a token, call the REST interface on the io scheduler and hand the unwrapped results list
 * to the Android main thread. Login state decides whether member or guest endpoints are used, and
 * none of these fetch methods write their results to the local store.
 */
package com.talronor.clm.mobile.cloud.coupon.data

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.offer.data.CouponRepository
import com.talronor.clm.mobileapp.offer.data.RestRedemptionRepository
import com.talronor.clm.mobileapp.offer.data.model.Coupon

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudCouponRepository(private val localRepository: Architecture.LocalRepository,
                            private val remoteRepository: RestRedemptionRepository,
                            private val cloudRemoteRepository: CloudRestCouponRepository,
                            private val tokenRepository: Architecture.TokenRepository) :
        CouponRepository(localRepository, remoteRepository, tokenRepository),
        CloudCouponContract.CloudCouponRepository {

    override fun getCoupons(filterPredicate: Predicate?): Observable<List<Coupon>> {
        return localRepository.getObservableList(Coupon::class.java, filterPredicate)
    }

    /**
     * When logged out, this emits an empty list without any network call. When logged in, the
     * token's token field becomes the Authorization header and the wrapper's results are
     * unwrapped.
     */
    override fun fetchCoupons(): Single<List<Coupon>> = if (tokenRepository.isLoggedIn()) {
        tokenRepository.getToken()
                .observeOn(Schedulers.io())
                .flatMap {
                    // Here map sits before observeOn, so unwrapping runs on io and only the final
                    // list reaches the main thread.
                    cloudRemoteRepository.getCoupons(it.token)
                            .subscribeOn(Schedulers.io())
                            .map { it.results }
                            .observeOn(AndroidSchedulers.mainThread())
                }
    } else Single.just(listOf())

    /**
     * Only the predicate matters; isLimitAndSortPredicate is ignored, so the result is identical
     * to getCoupons(filterPredicate).
     */
    override fun getMyCoupon(filterPredicate: Predicate?,
                             isLimitAndSortPredicate: Boolean): Observable<List<Coupon>> = getCoupons(filterPredicate)

    /**
     * Both branches first request a token or guest token. The logged-in branch sends it to the
     * member campaigns call, while the guest branch ignores it and calls the unauthenticated
     * campaigns endpoint.
     */
    override fun fetchCouponsTypes(): Single<List<CloudCouponType>> = if (tokenRepository.isLoggedIn()) {
        tokenRepository.getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap {
                    // Unlike fetchCoupons, observeOn comes before map here, so the results are
                    // unwrapped on the main thread.
                    cloudRemoteRepository.getCouponTypes(it.token)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { it.results }
                }
    } else {
        tokenRepository.getTokenOrGuest()
                .observeOn(Schedulers.io())
                .flatMap {
                    cloudRemoteRepository.getGuestCouponTypes()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { it.results }
                }
    }

    /**
     * This is the same local query as getCouponsTypes, and the limit-and-sort flag is unused in
     * both.
     */
    override fun getMemberCouponsTypes(filterPredicate: Predicate?, isLimitAndSortPredicate: Boolean): Observable<List<CloudCouponType>> {
        return localRepository.getObservableList(CloudCouponType::class.java, filterPredicate)
    }

    override fun getCouponsTypes(filterPredicate: Predicate?, isLimitAndSortPredicate: Boolean): Observable<List<CloudCouponType>> {
        return localRepository.getObservableList(CloudCouponType::class.java, filterPredicate)
    }

    override fun getCouponType(code: String): Observable<ClmOptional<CloudCouponType>> = localRepository.getObservable(CloudCouponType::class.java, "code", code)

    /**
     * No token is sent; the call goes to the generic coupon type endpoint, and the decoded body is
     * delivered on the main thread.
     */
    override fun fetchCouponType(code: String): Single<CloudCouponType> = cloudRemoteRepository.getCouponType(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The local lookup runs eagerly when getCoupon is called, not on subscription. It matches
     * couponId against the coupon number field.
     */
    override fun getCoupon(couponId: Long): Single<Coupon> = Single.just(localRepository.getByField(Coupon::class.java, couponId, CloudCoupon.FIELD_COUPON_NUMBER))
}
