/*
 * Draws the dashboard's list of auction cards with one "more" item after the last card. init
 * toggles the list's orientation mode, registers the two view types with their layouts and
 * attaches a snap helper. render then supplies a Renderable that maps each position either to an
 * auction or to the more item. Tapping a card routes to the single-auction route with that
 * auction's code. Tapping more routes to the auction list. The nested builder creates the renderer
 * and requires a router.
 */
package com.talronor.clm.mobile.auction.presentation

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobile.auction.presentation.AuctionsDashboardComponentController.Companion.AUCTIONS_DASHBOARD_ROUTE
import com.talronor.clm.mobile.auction.presentation.AuctionsDashboardComponentController.Companion.AUCTION_DASHBOARD_ROUTE
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.util.components.CLMLabel

class AuctionsDashboardComponentRenderer(val view: View, val router: Architecture.Router) : DashboardComponentContract.DashboardComponentRenderer<List<Auction>> {
    companion object {
        /**
         * These type ids must match those registered in init and those returned by
         * getViewTypeForPos.
         */
        const val AUCTION_VIEW_TYPE = 0
        const val MORE_VIEW_TYPE = 1
    }

    override fun render(state: List<Auction>?) {
        // A null state renders nothing and leaves the list as it was.
        state ?: return
        view.findViewById<CLMListView>(R.id.auctionsDashboardComponentList)
            .render(object : Architecture.CLMListView.Renderable {
                // One extra position for the "more" item at the end
                override val size = state.size + 1

                override fun bindView(view: View, position: Int) {
                    when (getViewTypeForPos(position)) {
                        AUCTION_VIEW_TYPE -> renderAuctionItem(state[position], view)
                        MORE_VIEW_TYPE -> renderMoreItem(view)
                    }
                }

                // Only the last position is the more item. With 3 auctions, size is 4: positions 0
                // to 2 are cards and 3 is more. With an empty list, size is 1 and position 0 is
                // more, so state is never indexed.
                override fun getViewTypeForPos(position: Int) =
                    when (position) {
                        size - 1 -> MORE_VIEW_TYPE
                        else -> AUCTION_VIEW_TYPE
                    }

                // The image is the reward's first image. It is null when there is no reward, no
                // images or an empty image list. endDate feeds both the time left and the active
                // end date.
                private fun renderAuctionItem(auction: Auction, view: View) {
                    view.findViewById<CLMCardItemView>(R.id.auctionsDashboardItem)
                        .render(
                            CLMCardItem(
                                itemName = auction.name,
                                itemImageId = auction.reward?.images?.getOrNull(0)?.imageId,
                                isInWishlist = false,
                                auctionTimeLeft = auction.endDate,
                                isAuction = true,
                                auctionType = auction.type,
                                itemNameMaxLine = 1,
                                activeEndDate = auction.endDate,
                                isSmallVersion = true
                            )
                        )
                    // The listener is set again on every bind, so it captures the auction bound at
                    // this position.
                    view.findViewById<CLMCardItemView>(R.id.auctionsDashboardItem)
                        .setOnClickListener {
                            router.nextScreen(AUCTION_DASHBOARD_ROUTE(auction.code))
                        }
                }

                private fun renderMoreItem(view: View) {
                    view.findViewById<CLMLabel>(R.id.auctionsDashboardComponentMoreButton)
                        .setOnClickListener {
                            router.nextScreen(AUCTIONS_DASHBOARD_ROUTE)
                        }
                }
            })
    }

    /**
     * Runs once at construction and sets up the list before any render call.
     */
    init {
        view.findViewById<CLMListView>(R.id.auctionsDashboardComponentList)
            .toggleOrientantionMode()
        view.findViewById<CLMListView>(R.id.auctionsDashboardComponentList)
            .setViewTypes(
                listOf(
                    Architecture.CLMListView.ViewType(
                        type = AUCTION_VIEW_TYPE,
                        layoutId = R.layout.item_auctions_dashboard_component
                    ),
                    Architecture.CLMListView.ViewType(
                        type = MORE_VIEW_TYPE,
                        layoutId = R.layout.item_auctions_dashboard_component_more
                    ))
            )
        // LinearSnapHelper makes a scroll settle with the item nearest the centre aligned to the
        // centre.
        LinearSnapHelper()
            .attachToRecyclerView(view.findViewById<CLMListView>(R.id.auctionsDashboardComponentList).recyclerView)
    }

    class AuctionsDashboardRendererBuilder : DashboardComponentContract.DashboardComponentRenderer.Builder<List<Auction>>, DashboardComponentContract.UsesRouter {
        override var router: Architecture.Router? = null
        /**
         * The router has to be assigned before build. A null router throws
         * DashboardRendererInitializationException instead of creating a renderer.
         */
        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<List<Auction>> {
            return AuctionsDashboardComponentRenderer(
                view = view,
                router = router ?: throw DashboardComponentContract.DashboardRendererInitializationException)
        }
    }
}
