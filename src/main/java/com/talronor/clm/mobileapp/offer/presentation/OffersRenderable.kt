/*
 * Adapts a list of offers to the list view's Renderable. The size is the offer count. Each row is
 * bound by rendering a card item built from its offer, and a tap passes the offer at that position
 * to the callback.
 */
package com.talronor.clm.mobileapp.offer.presentation

import android.view.View
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * One full-size offer card per offer; a tap hands the offer to onOfferClick.
 */
class OffersRenderable(
    val offers: List<Offer>,
    val onOfferClick: (Offer) -> Unit
) : Architecture.CLMListView.Renderable {

    override val size: Int
        get() = offers.size

    override fun bindView(view: View, position: Int) {
        // A card creator is fetched from the injector on every bind, with the view's context and
        // false as its factory argument.
        val creator = view.context.injector.with(Pair(view.context, false)).instance<CreatorCardOfferItem>()
        view.findViewById<CLMCardItemView>(R.id.offersDashboardItem).render(creator.createItemOffer(offers[position]))
    }

    override fun onItemClick(item: View, position: Int) {
        onOfferClick(offers[position])
    }
}
