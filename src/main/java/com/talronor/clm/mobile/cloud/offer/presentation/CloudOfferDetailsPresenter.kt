/*
 * Presents the offer details screen. Construction sets the collapsed toolbar and binds the view's
 * three click streams: one to add to the wish list, one to go back and one to accept the offer.
 * Each subscription goes into the inherited disposables. Every new view state is passed straight
 * to view.render. The progress indicator is shown when acceptance starts and hidden again by the
 * success or error handlers before they defer to BasePresenter. On start it logs an analytics
 * event, and copyText puts text on the clipboard.
 */
package com.talronor.clm.mobile.cloud.offer.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.offer.CloudOfferContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.offer.OfferContract

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class
CloudOfferDetailsPresenter(
    val router: Architecture.Router,
    val navigator: Architecture.Navigator<Architecture.Navigator.NavigationScreen>,
    val view: CloudOfferContract.CloudOfferDetailsView,
    viewModel: CloudOfferContract.CloudOfferDetailsViewModel,
    val analytics: ClmAnalytics,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<CloudOfferContract.CloudOfferDetailsViewState,
        CloudOfferContract.CloudOfferDetailsViewModel>(viewModel, uiEventHandler), CloudOfferContract.CloudOfferDetailsPresenter {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Runs each time the observed lifecycle reaches ON_START, so coming back to the screen
        // logs the event again with the current offerId.
        analytics.logEvent("offer details", Bundle().apply { putString("id", viewModel.offerId) })
    }

    // These bindings are made once per presenter instance, and the base class's disposables hold
    // them.
    init {
        view.let {
            it.setCollapsedToolbar()

            it.leftActionImageClicks().subscribeBy(
                onNext = { viewModel.addToWishList() }
            )
                .addTo(disposables)

            it.rightActionImageClicks().subscribeBy(
                onNext = { router.previousScreen() }
            ).addTo(disposables)

            // Progress is shown before acceptOffer so it is visible while acceptance runs, and the
            // result handlers below hide it again.
            it.activeButtonClicks().subscribeBy(
                onNext = {
                    view.showProgress()
                    viewModel.acceptOffer()
                }
            ).addTo(disposables)
        }
    }

    override fun onViewStateChanged(state: CloudOfferContract.CloudOfferDetailsViewState) {
        view.render(state)
    }

    override fun handleSuccessEvent(successResult: SuccessResult) {
        // Only ActivateSuccessResult hides progress here, and every success result still reaches
        // the base handler.
        when (successResult) {
            is OfferContract.ActivateSuccessResult -> view.hideProgress()
        }
        super.handleSuccessEvent(successResult)
    }

    override fun handleErrorEvent(errorResult: ErrorResult) {
        // Any error hides progress through failedHideProgress, whatever its type, before the base
        // class handles it.
        view.failedHideProgress()
        super.handleErrorEvent(errorResult)
    }

    override fun copyText(value: String) {
        // The cast is nullable, so a null service lookup skips the copy below, while the toast
        // still appears.
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Copied", value)
        view.showToast(view.context.getString(R.string.labels_cma_offers_offerDetailsView_copy))
        clipboard?.setPrimaryClip(clip)
    }
}
