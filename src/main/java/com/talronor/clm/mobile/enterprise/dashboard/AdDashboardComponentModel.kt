/*
 * Loads the advert offer for the dashboard card. It narrows the use case's stream to present
 * offers and feeds them to a DashboardComponentObserver bound to this model.
 */
package com.talronor.clm.mobile.enterprise.dashboard

import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Offer
import io.reactivex.rxkotlin.addTo

class AdDashboardComponentModel(
    val useCase: OfferContract.OfferUseCase
) : BaseDashboardComponentModel<Offer>() {

    override fun runTasks() {
        useCase.getAdvertOffer()
            .filter { it.value != null }
            .map { it.value as Offer }
            .subscribeWith(DashboardComponentObserver(this))
            .addTo(disposables)
    }
}
