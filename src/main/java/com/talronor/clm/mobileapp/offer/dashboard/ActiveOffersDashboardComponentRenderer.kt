/*
 * Draws the active offers dashboard card on top of the shared offers renderer. It sets the card's
 * title once, at construction. On each render it hides the main layout when there are no offers;
 * otherwise it lets the parent renderer fill the layout and then shows it. The nested builder
 * creates these renderers for a view and needs its router set before build is called.
 */
package com.talronor.clm.mobileapp.offer.dashboard

import android.view.View
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Offer

class ActiveOffersDashboardComponentRenderer(view: View, router: Architecture.Router, useCase: OfferContract.OfferDetailsUseCase)
    : OffersDashboardComponentRenderer(view, router, useCase) {

    init {
        view.findViewById<CLMLabel>(R.id.offersDashboardComponentTitle)
            .setText(R.string.labels_cma_offer_dashboard_offers_active_title)
    }

    override fun render(state: List<Offer>?) {
        // A null list and an empty list are handled the same way: the main layout is hidden and
        // the parent render is skipped.
        if (state.isNullOrEmpty()) {
            view.findViewById<LinearLayout>(R.id.offersDashboardComponentMainLayout)
                .visibility = View.GONE
        } else {
            super.render(state)
            view.findViewById<LinearLayout>(R.id.offersDashboardComponentMainLayout)
                .visibility = View.VISIBLE
        }
    }

    class ActiveOffersRendererBuilder(val offersDetailsUseCase: OfferContract.OfferDetailsUseCase) : DashboardComponentContract.DashboardComponentRenderer.Builder<List<Offer>>,
        DashboardComponentContract.UsesRouter {

        override var router: Architecture.Router? = null

        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<List<Offer>> {
            // Calling build before router has been assigned throws an exception instead of
            // creating a renderer.
            return ActiveOffersDashboardComponentRenderer(view, router ?: throw Exception("Cannot initialize builder"), offersDetailsUseCase)
        }
    }
}
