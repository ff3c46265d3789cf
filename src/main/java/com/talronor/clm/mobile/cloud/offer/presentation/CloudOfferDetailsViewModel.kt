/*
 * Drives a detail screen for one cloud offer, coupon or coupon type, picking which to load from
 * the three ids it is given. Construction subscribes to sync state, then starts one load path: an
 * offer fetch, a coupon-type update plus a live coupon stream, or a coupon-type update plus a live
 * coupon-type stream. Each result is merged into the shared view state with copy, and every
 * subscription is added to disposables so it ends with the view model. acceptOffer and
 * addToWishList act only on what those loads have already put into state, and do nothing before
 * then.
 */
package com.talronor.clm.mobile.cloud.offer.presentation

import android.app.Application
import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobile.cloud.offer.CloudOfferContract
import com.talronor.clm.mobile.cloud.offer.CloudOfferDetailsUseCase
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelSingleObserver
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.observers.DisposableObserver
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlin.Triple

class CloudOfferDetailsViewModel(val app: Application, offerCouponCouponTypeId: Triple<String?, String?, String?>) : BaseViewModel<CloudOfferContract.CloudOfferDetailsViewState>(app),
    CloudOfferContract.CloudOfferDetailsViewModel {
    private val useCase: OfferContract.OfferDetailsUseCase = injector(app).instance()
    private val couponUseCase: CloudCouponContract.CloudCouponUseCase =
        injector(app).instance<OfferContract.CouponUseCase>() as CloudCouponContract.CloudCouponUseCase
    private val wishlistUseCase: CloudRedemptionContract.CloudWishlistUseCase = injector(app).instance()

    override var offerId: String? = null
    var couponId: String? = null
    var couponTypeId: String? = null
    var isFetchedCoupon: Boolean = false

    init {
        val disposable = useCase.getSyncState().subscribeWith(
            object : DisposableObserver<ApplicationContract.ApplicationState.SyncState>() {
                override fun onComplete() {
                    // no-op
                }

                override fun onNext(networkState: ApplicationContract.ApplicationState.SyncState) {
                    // DONE_SYNCING maps to "DONE", SYNCING to "SYNCING", and any other value to
                    // "ERROR SYNCING".
                    state = state.copy(stateSync = if (networkState == ApplicationContract.ApplicationState.SyncState.DONE_SYNCING) "DONE" else if (networkState == ApplicationContract.ApplicationState.SyncState.SYNCING) "SYNCING" else "ERROR SYNCING")
                }

                override fun onError(error: Throwable) {
                    // Errors are only logged, so stateSync keeps its last value and no further
                    // sync updates arrive.
                    ClmLogger.log(error.toString())
                }
            }
        )
        disposable.addTo(disposables)
        // The ids are read after the sync subscription starts. A non-empty offerId takes priority,
        // then a non-null couponId, then a non-null couponTypeId. couponId is checked only for
        // null, so an empty value still takes the coupon path.
        offerId = offerCouponCouponTypeId.first as String?
        couponId = offerCouponCouponTypeId.second as String?
        couponTypeId = offerCouponCouponTypeId.third as String?

        if (!offerId.isNullOrEmpty()) {
            getOffer()
        } else if (couponId != null) {
            getAndUpdateCoupon(couponId!!)
        } else if (couponTypeId != null) {
            // The update is subscribed before the coupon-type stream, and the two run side by
            // side, not one after the other.
            updateCouponType(
                couponTypeId!!,
                CloudCouponContract.CouponTypeEnum.COUPON_TYPE
            )
            getCouponType(couponTypeId!!)
        }
    }


    override fun getDefaultViewState() = CloudOfferContract.CloudOfferDetailsViewState()

    private fun getOffer() {

        // Only called from init after offerId was checked non-empty, so the !! holds.
        val observer = useCase.getOffer(offerId!!).subscribeWith(ViewModelSingleObserver(this){
            state = state.copy(offer = it)
        })

        observer.addTo(disposables)
    }

    private fun updateCouponType(code: String, couponType: CloudCouponContract.CouponTypeEnum){
        // Completion and errors go to ViewModelCompletableObserver, and no state is changed here.
        val observer = couponUseCase.updateCouponType(code, couponType).subscribeWith(ViewModelCompletableObserver(this))
        observer.addTo(disposables)
    }

    private fun getAndUpdateCoupon(couponNumber: String) {
        // The coupon is read synchronously before subscribing; if it is not found or has no type
        // code, the coupon type is not updated.
        ((useCase as CloudOfferDetailsUseCase).getCouponForCouponNumberSingle(couponNumber) as CloudCoupon?)?.couponTypeCode?.let {
            updateCouponType(it, CloudCouponContract.CouponTypeEnum.COUPON)
        }
        // The live stream is subscribed whether or not the synchronous read found a coupon.
        val observer = (useCase as CloudOfferDetailsUseCase).getCouponForCouponNumber(couponNumber)
            .subscribeWith(ViewModelObserver(this){
                // it.value is stored even when null, which clears a coupon already in state,
                // unlike getCouponType, which skips null values.
                state = state.copy(coupon = it.value)
            })
        observer.addTo(disposables)
    }

    private fun getCouponType(couponTypeId: String){
        // A null couponType value leaves the previous couponType in state.
        val observer = couponUseCase.getCouponType(couponTypeId).subscribeWith(ViewModelObserver(this){couponType ->
            couponType.value?.let {
                state = state.copy(couponType = it)
            }
        })
        observer.addTo(disposables)
    }

    override fun acceptOffer() {
        // With no offer loaded yet, nothing happens. An error posts ActivateErrorResult and sets
        // isErrorAccept, and success only posts ActivateSuccessResult, so isErrorAccept is never
        // reset here.
        state.offer?.let { offer ->
            useCase.acceptOffer(offer.code).subscribeBy(
                onError = {
                    postEvent(OfferContract.ActivateErrorResult(it))
                    state = state.copy(
                        isErrorAccept = true
                    )
                },
                onComplete = {
                    postEvent(OfferContract.ActivateSuccessResult())
                }
            ).addTo(disposables)
        }
    }

    override fun addToWishList() {
        // When both couponType and coupon are present, couponType wins.
        if (state.couponType != null) {
            state.couponType?.let {
                wishlistUseCase.onAddToWishlistClicked(it)
            }
        } else if (state.coupon != null) {
            // The coupon in state must be a CloudCoupon for this cast to hold.
            wishlistUseCase.onAddToWishlistClicked(state.coupon as CloudCoupon)
        }
    }
}
