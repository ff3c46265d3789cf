/*
 * Feeds the auctions dashboard component. runTasks subscribes to the use case's auction list and
 * passes its events to a DashboardComponentObserver bound to this model. The subscription is kept
 * in disposables, and each call adds a new subscription.
 */
package com.talronor.clm.mobile.auction.presentation

import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import io.reactivex.rxkotlin.addTo

class AuctionsDashboardComponentModel(val useCase: AuctionContract.AuctionUseCase): BaseDashboardComponentModel<List<Auction>>() {
    override fun runTasks() {
        useCase.getAuctions()
            .subscribeWith(DashboardComponentObserver(this)).addTo(disposables)
    }
}
