/*
 * Renders search results as a list of auction cards. initializeListView sets the card layout and a
 * vertical divider. setData swaps in the AuctionRenderableData whose auctions list drives size and
 * bindView. Each card shows the reward's name, rating and first image when the auction has a
 * reward, and falls back to the auction name otherwise. The price is shown with the points suffix.
 * The class is open and renderableData is protected, so subclasses can use it.
 */
package com.talronor.clm.mobile.auction.presentation

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.talronor.clm.mobile.auction.AuctionContract
import com.talronor.clm.mobile.auction.R
import com.talronor.clm.mobile.auction.data.model.Auction
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.ClmDateFormatter
import com.talronor.clm.mobileapp.core.util.view.ClmTextUtils

open class AuctionsRenderable(val imageRenderer: ImageRenderer,
                              val dateFormatter: ClmDateFormatter) :
    SearchContract.SearchComponentRenderable {

    /**
     * Holds a default instance until setData is called.
     */
    protected var renderableData = AuctionContract.AuctionRenderableData()
    override fun initializeListView(clmListView: CLMListView) {
        clmListView.setLayout(layoutId = R.layout.item_auction_card)
        val decoration = DividerItemDecoration(clmListView.context, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be loaded.
        decoration.setDrawable(ContextCompat.getDrawable(clmListView.context, R.drawable.divider_horizontal)!!)
        clmListView.addItemDecoration(decoration)
    }

    override fun setData(data: SearchContract.SearchResultData) {
        // The cast throws ClassCastException for any other SearchResultData, so callers must pass
        // AuctionRenderableData.
        renderableData = data as AuctionContract.AuctionRenderableData
    }

    override val size: Int get()  = renderableData.auctions.size

    override fun bindView(view: View, position: Int) {
        val auction = renderableData.auctions[position] as Auction


        // Shows the highest bid when there is one and the opening price otherwise. For example,
        // currentMaxBid 1200 gives 1200, and a null currentMaxBid with openingPrice 500 gives 500.
        val price = with(auction) {
            if(this.currentMaxBid != null) this.currentMaxBid else this.openingPrice
        }

        val formattedPrice = ClmTextUtils
            .getNumberFormattedString(
                number = price,
                suffix = view.context.getString(R.string.labels_cma_core_common_points_sign),
                separate = true
            )


        // Unlike the dashboard card, the rating and the reward name come from the reward when it
        // exists, and the image id is passed as a string.
        view.findViewById<CLMCardItemView>(R.id.auctionCardItem).render(
            CLMCardItem(rating = auction.reward?.rewardRankingValue?.toFloat(),
                itemName =  auction.reward?.name ?: auction.name,
                itemImageId = auction.reward?.images?.getOrNull(0)?.imageId?.toString(),
                isInWishlist = false,
                auctionTimeLeft = auction.endDate,
                isAuction = true,
                auctionType = auction.type,
                activeEndDate = auction.endDate,
                price = SpannableStringBuilder(formattedPrice),
                auctionStartDate = auction.startDate
                )
        )
    }
}
