/*
 * Wires the auctions dashboard component to its model, its renderer builder and its layout. It
 * also declares the two routes the renderer hands to the router.
 */
package com.talronor.clm.mobile.auction.presentation

import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentController
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract

class AuctionsDashboardComponentController(override val componentModel: AuctionsDashboardComponentModel) : BaseDashboardComponentController<List<Auction>>() {
    companion object {
        /**
         * Route to the full auction list. It is a singleton object because it carries no data.
         */
        object AUCTIONS_DASHBOARD_ROUTE : DashboardComponentContract.DashboardRoute

        /**
         * Route to a single auction. The renderer fills id with the auction's code.
         */
        class AUCTION_DASHBOARD_ROUTE(val id: String) : DashboardComponentContract.DashboardRoute
    }

    override fun initBuilder() {
        // The builder throws on build unless its router has been assigned first.
        setRendererBuilder(AuctionsDashboardComponentRenderer.AuctionsDashboardRendererBuilder())
    }

    override fun getLayoutRes() = R.layout.view_auctions_dashboard_component

}
