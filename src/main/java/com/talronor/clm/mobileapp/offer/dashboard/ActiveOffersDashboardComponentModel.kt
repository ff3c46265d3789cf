/*
 * Loads data for the active offers dashboard component. runTasks starts an offers update and a
 * stream of active offers, and ties both to this model's disposables.
 */
package com.talronor.clm.mobileapp.offer.dashboard

import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.offer.OfferContract
import io.reactivex.rxkotlin.addTo

class ActiveOffersDashboardComponentModel(
    offersUseCase: OfferContract.OfferUseCase,
    offerDetailsUseCase: OfferContract.OfferDetailsUseCase
) : OffersDashboardComponentModel(offersUseCase, offerDetailsUseCase) {

    override fun runTasks() {
        // An update failure goes to the completable observer with this message prefix, as a
        // subscription separate from the active-offers stream below.
        offersUseCase.updateOffers()
            .subscribeWith(DashboardComponentCompletableObserver(this, "Offer update error:"))
            .addTo(disposables)

        offersUseCase.getActiveOffers()
            .subscribeWith(DashboardComponentObserver(this))
            .addTo(disposables)
    }
}
