/*
 * Adapts a list of offers to a horizontal list, optionally followed by one see-more cell. The
 * position decides the view type. Offer cells render a card and wire its activate button to the
 * callback. Tapping see-more opens the offers dashboard route, and tapping any other cell opens
 * the single-offer route with that offer's code.
 */
package com.talronor.clm.mobileapp.offer.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressButton
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.dashboard.OffersDashboardComponentController.Companion.OFFERS_DASHBOARD_ROUTE
import com.talronor.clm.mobileapp.offer.dashboard.OffersDashboardComponentController.Companion.OFFER_DASHBOARD_ROUTE
import com.talronor.clm.mobileapp.offer.dashboard.OffersDashboardComponentRenderer
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

class OfferHorizontalRenderable(
    val offers: List<Offer>,
    val isMore: Boolean = true,
    val router: Architecture.Router,
    val activate: ((String) -> Unit)?
): Architecture.CLMListView.Renderable {
    /**
     * When isMore is true, the extra cell sits at index offers.size. For example, 3 offers give a
     * size of 4, and index 3 is the see-more cell.
     */
    override val size = if (isMore) offers.size + 1 else offers.size

    override fun bindView(view: View, position: Int) {
        if (getViewTypeForPos(position) == OffersDashboardComponentRenderer.OFFER_VIEW_TYPE) {
            // Here the position always lies within offers, because only the last index with isMore
            // set maps to the see-more type.
            renderOfferCard(view, offers[position])
        } else {
            view.findViewById<CLMLabel>(R.id.offersDashboardComponentSeeMoreButton)
                .setText(R.string.labels_cma_core_action_see_more)
        }
    }

    override fun onItemClick(item: View, position: Int) {
        if (position == size - 1 && isMore) {
            router.nextScreen(OFFERS_DASHBOARD_ROUTE)
        } else {
            offers[position].run {
                router.nextScreen(OFFER_DASHBOARD_ROUTE(Pair(code, null)))
            }
        }
    }

    override fun getViewTypeForPos(position: Int) =
        if (position == size - 1 && isMore) OffersDashboardComponentRenderer.SEE_MORE_VIEW_TYPE
        else OffersDashboardComponentRenderer.OFFER_VIEW_TYPE

    private fun renderOfferCard(view: View, offer: Offer) {
        // A card creator is resolved from the injector on every bind, using the view's context and
        // true as the factory argument.
        val item = view.context.injector.with(Pair(view.context, true))
            .instance<CreatorCardOfferItem>()

        view.findViewById<CLMCardItemView>(R.id.offersDashboardItem)
            .render(item.createItemOffer(offer))

        (view.findViewById<CLMCardItemView>(R.id.offersDashboardItem)
            .findViewById<CLMProgressButton>(R.id.activateButton))?.setOnClickListener {
            activate?.invoke(offer.code)
        }
    }
}
