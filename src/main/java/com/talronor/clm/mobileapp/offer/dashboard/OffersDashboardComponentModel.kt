/*
 * Each runTasks call starts two independent subscriptions. One refreshes the offers remotely. The
 * other streams the most popular active offers to this component through its observer. Both are
 * added to disposables, where the base model holds them.
 */
package com.talronor.clm.mobileapp.offer.dashboard

import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Offer
import io.reactivex.rxkotlin.addTo

/**
 * Refreshes the offers and lists the most popular ones.
 */
open class OffersDashboardComponentModel(
    val offersUseCase: OfferContract.OfferUseCase,
    val offersDetailsUseCase: OfferContract.OfferDetailsUseCase
) : BaseDashboardComponentModel<List<Offer>>() {

    override fun runTasks() {
        // Update failures are reported by the observer with this prefix. The popular-offers
        // subscription below does not wait for the update to finish.
        offersUseCase.updateOffers()
            .subscribeWith(DashboardComponentCompletableObserver(this, "Offer update error:"))
            .addTo(disposables)

        // The predicate restricts the popular list to the offers the use case reports as active.
        offersUseCase.getMostPopularOffers(offersUseCase.getPredicateActive())
            .subscribeWith(DashboardComponentObserver(this))
            .addTo(disposables)
    }
}
