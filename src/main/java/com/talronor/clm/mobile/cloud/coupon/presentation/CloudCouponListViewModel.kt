/*
 * Backs the coupon list screen with a view state holding either every coupon type or the signed-in
 * user's own coupons, depending on the constructor's argAdapter. On construction it asks the use
 * case to refresh coupon types and coupons, and then subscribes to the matching stream. Each
 * emission is copied into the current state through setState. Every subscription is added to the
 * base class's disposables. Wishlist clicks are passed straight to the wishlist use case.
 */
package com.talronor.clm.mobile.cloud.coupon.presentation

import android.app.Application
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.domain.user.UserContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class CloudCouponListViewModel(
    val app: Application,
    private val argAdapter: Int
) : BaseViewModel<CloudCouponContract.CloudCouponListViewState>(app), CloudCouponContract.CloudCouponListViewModel {

    /**
     * The properties are initialised in declaration order before the init block runs, so the use
     * cases are ready when init subscribes to them.
     */
    private val couponUseCase: OfferContract.CouponUseCase = app.injector.instance()
    private val userUseCase: UserContract.UserUseCase = app.injector.instance()
    private val wishlistUseCase: CloudRedemptionContract.CloudWishlistUseCase = app.injector.instance()

    override val filterPredicate = CLMFilterPredicate()
    override val sortPredicate = CLMSortPredicate()
    private val mapperPredicate: CLMMapperPredicateViewToDataBase = app.injector.instance()

    override fun getDefaultViewState(): CloudCouponContract.CloudCouponListViewState =
        CloudCouponContract.CloudCouponListViewState()

    override fun onAddToWishlistClicked(coupon: Coupon) {
        wishlistUseCase.onAddToWishlistClicked(coupon)
    }

    /**
     * Overload for coupon types, which have no Coupon instance yet; both overloads delegate
     * unchanged.
     */
    override fun onAddToWishlistClicked(coupon: CloudCouponType) {
        wishlistUseCase.onAddToWishlistClicked(coupon)
    }

    // argAdapter: 0 lists all coupon types, 1 lists the user's own coupons
    private fun refreshObserverAndGetCoupons() {
        // Any argAdapter value other than 0 or 1 subscribes to nothing and leaves the default
        // state untouched.
        when (argAdapter) {
            1 -> {
                // Guests get no coupon stream, so coupons keeps its default value while isGuest
                // becomes true.
                if (userUseCase.isLoggedIn()) {
                    (couponUseCase as CloudCouponContract.CloudCouponUseCase).getMyCoupons()
                        .subscribeWith(ViewModelObserver(this) {
                            setState(getState().copy(coupons = it))
                        })
                        .addTo(disposables)
                }
                // Runs whether or not the user is logged in, so isGuest is set even when a coupon
                // stream was started above.
                setState(getState().copy(isGuest = !userUseCase.isLoggedIn()))
            }
            0 -> {
                (couponUseCase as CloudCouponContract.CloudCouponUseCase).getCouponTypes()
                    .subscribeWith(ViewModelObserver(this) {
                        setState(getState().copy(couponTypes = it))
                    })
                    .addTo(disposables)
            }
        }
    }

    /**
     * The casts here and in refreshObserverAndGetCoupons require the injected coupon use case to
     * also implement CloudCouponContract.CloudCouponUseCase.
     */
    init {
        (couponUseCase as CloudCouponContract.CloudCouponUseCase).updateCouponTypes(true)
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
        // Both refreshes are requested with true before the streams are observed, so new data
        // reaches state through the subscriptions set up next.
        couponUseCase.updateCoupons(true)
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
        refreshObserverAndGetCoupons()
    }
}
