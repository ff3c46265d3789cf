/*
 * Declares the contract for the cloud offer details screen. The view model is typed on
 * CloudOfferDetailsViewState, exposes the offer id and two actions, accept and wish list, and the
 * view draws each state through render. The view also supplies click streams for its active button
 * and its two action images, and has hooks for showing and hiding progress. The presenter adds
 * text copying.
 */
package com.talronor.clm.mobile.cloud.offer

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.Offer

import io.reactivex.Observable

interface CloudOfferContract {

    interface CloudOfferDetailsViewModel : Architecture.ViewModel<CloudOfferDetailsViewState> {
        val offerId: String?
        fun acceptOffer()
        fun addToWishList()
    }

    interface CloudOfferDetailsView : Architecture.Screen<CloudOfferDetailsPresenter>, BaseView {
        fun activeButtonClicks(): Observable<Any>
        fun leftActionImageClicks(): Observable<Any>
        fun rightActionImageClicks(): Observable<Any>

        fun showProgress()
        fun hideProgress()
        fun failedHideProgress()

        fun setCollapsedToolbar()

        fun render(state: CloudOfferDetailsViewState)
    }

    interface CloudOfferDetailsPresenter : Architecture.Presenter {
        fun copyText(value: String)
    }

    /**
     * Every field has a default, so CloudOfferDetailsViewState() is an empty state with null
     * offer, coupon and coupon type and empty sync and network strings. isErrorAccept is the only
     * var, so it can change on an existing instance without copy.
     */
    data class CloudOfferDetailsViewState(
        val offer: Offer? = null,
        override val stateSync: String = "",
        override val stateNetwork: String = "",
        val coupon: Coupon? = null,
        val couponType: CloudCouponType? = null,
        var isErrorAccept: Boolean = false
    ) : BaseViewModel.ApplicationViewState
}
