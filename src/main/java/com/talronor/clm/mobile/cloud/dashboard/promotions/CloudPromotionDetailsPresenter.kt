/*
 * Presenter for the promotion details screen, built on BasePresenter with the view model and UI
 * event handler passed to it. Its constructor subscribes to right-action image clicks on the view,
 * and each click navigates to the previous screen. Every view state from the base presenter is
 * passed straight to the view's render.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CloudPromotionDetailsPresenter constructor(
        val view: CloudPromotionsContract.CloudPromotionDetailsView,
        val router: Architecture.Router,
        viewModelCloud: CloudPromotionsContract.CloudPromotionDetailsViewModel,
        uiEventHandler: Architecture.UiEventHandler
) : CloudPromotionsContract.CloudPromotionDetailsPresenter, BasePresenter<CloudPromotionsContract.CloudPromotionDetailsViewState, CloudPromotionsContract.CloudPromotionDetailsViewModel>(viewModelCloud, uiEventHandler) {

    init {
        view.rightActionImageClicks().subscribeBy(
                onNext = {
                    router.previousScreen()
                }
        ).addTo(disposables)
    }

    override fun onViewStateChanged(state: CloudPromotionsContract.CloudPromotionDetailsViewState) = view.run {
        render(state)
    }
}
