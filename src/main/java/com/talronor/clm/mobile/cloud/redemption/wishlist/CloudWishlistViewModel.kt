/*
 * Backs the cloud wishlist screen. On creation it stores whether the screen was opened from the
 * menu, then subscribes to the use case's wishlist stream using a sort built from the
 * reward-applicable sort types. Each emission replaces the list in the view state. Add-to-wishlist
 * clicks for rewards, coupons and coupon types go straight to the use case. One observer is held
 * at a time: it is disposed before a new subscription and again when the view model is cleared.
 */
package com.talronor.clm.mobile.cloud.redemption.wishlist

import android.app.Application

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.github.salomonbrys.kodein.instance

class CloudWishlistViewModel(app: Application,
                             val isFromMenu: Boolean): BaseViewModel<CloudRedemptionContract.CloudWishlistState>(app), CloudRedemptionContract.CloudWishlistViewModel {

    private val useCase: CloudRedemptionContract.CloudWishlistUseCase = app.injector.instance()

    var wishListObserver: ViewModelObserver<List<Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>>>? = null
    val filterPredicate = CLMFilterPredicate()
    val sortPredicate = CLMSortPredicate()
    private val mapperPredicate: CLMMapperPredicateViewToDataBase = app.injector.instance()

    init {
        // The menu flag is written into state before the subscription starts, so any state set by
        // later emissions already carries it.
        setState(getState().copy(isFromMenu = isFromMenu))
        refreshObserverAndGetWishList()
    }

    override fun onAddToWishlistClicked(reward: Reward) {
        useCase.onAddToWishlistClicked(reward)
    }

    override fun onAddToWishlistClicked(coupon: Coupon) {
        useCase.onAddToWishlistClicked(coupon)
    }
    override fun onAddToWishlistClicked(couponType: CloudCouponType) {
        useCase.onAddToWishlistClicked(couponType)
    }

    private fun refreshObserverAndGetWishList(clmSort: CLMSortPredicate? = null) {
        // keep only the sort types that apply to rewards
        val sortDataList = getSort().getTypesSort().filter {pre-> pre.getPackagePredicate().contains(Reward.REWARD,false)
        }
        // When no sort type mentions rewards, sortPredicate keeps whatever field and order it
        // already held.
        if (sortDataList.isNotEmpty()){
            sortPredicate.setTypesSort(sortDataList.toTypedArray())
            val checkedSort=sortPredicate.getTypesSort().filter { data->  data.isChecked }
            // Each checked type overwrites order and field, so if several are checked the last one
            // in the list wins.
            checkedSort.forEach {data->
                sortPredicate.setOrder(data.getOrder())
                sortPredicate.setSortFieldName(data.getNameField())}
        }

        // Disposing the old subscription first keeps two streams from both writing wishlistModels.
        wishListObserver?.dispose()
        // With no sort field name, null is passed and the use case receives no sort. Otherwise a
        // sort predicate is built from the field and the chosen order.
        wishListObserver = useCase.getAllWishlist(sortPredicate.sortFieldName?.let {
                    mapperPredicate.predicateFactory.sort(null, it, sortPredicate.order) }).subscribeWith(
                ViewModelObserver(this) {
                    // Each emission replaces the whole list in state; it is not merged with the
                    // previous one.
                    setState(getState().copy(wishlistModels = it))
                })

    }
    override fun getDefaultViewState(): CloudRedemptionContract.CloudWishlistState {
        return CloudRedemptionContract.CloudWishlistState()
    }

    override fun onCleared() {
        // Stops state updates after the view model is cleared.
        wishListObserver?.dispose()
        super.onCleared()
    }
}
