/*
 * Shows the offers as a horizontal, snapping list with two row types: offer cards and a trailing
 * "see more" cell. Each render call hands the offers, the router and an activation callback to
 * OfferHorizontalRenderable. The callback calls acceptOffer on the details use case. The builder
 * carries that use case and receives the router later.
 */
package com.talronor.clm.mobileapp.offer.dashboard

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentContract
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.R
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.talronor.clm.mobileapp.offer.presentation.OfferHorizontalRenderable
import io.reactivex.rxkotlin.subscribeBy

/**
 * A horizontal list of offer cards ending with a "see more" cell. The activate button of a card
 * activates its offer.
 */
open class OffersDashboardComponentRenderer(
    val view: View,
    val router: Architecture.Router,
    val useCase: OfferContract.OfferDetailsUseCase
) : DashboardComponentContract.DashboardComponentRenderer<List<Offer>> {

    companion object {
        /**
         * These view-type ids are paired with layouts in setViewTypes, so the two values must stay
         * distinct.
         */
        const val OFFER_VIEW_TYPE = 0
        const val SEE_MORE_VIEW_TYPE = 1
    }

    /**
     * Looked up once and reused for every render.
     */
    private val list: CLMListView = view.findViewById(R.id.offersDashboardComponentList)

    init {
        list.setViewTypes(
            listOf(
                Architecture.CLMListView.ViewType(OFFER_VIEW_TYPE, R.layout.item_offers_dashboard_component),
                Architecture.CLMListView.ViewType(SEE_MORE_VIEW_TYPE, R.layout.item_offers_dashboard_see_more)
            )
        )
        // Switches the list's orientation. It is called only once, at construction.
        list.toggleOrientantionMode()
        // Snaps the scroll position so that one card settles in the centre.
        LinearSnapHelper().attachToRecyclerView(list.getRecyclerView())
    }

    override fun render(state: List<Offer>?) {
        // A null state renders an empty list. Activation failures are only logged. On success the
        // repository updates the stored offer.
        list.render(OfferHorizontalRenderable(state ?: emptyList(), true, router) { code ->
            useCase.acceptOffer(code).subscribeBy(onError = { ClmLogger.log("Offer activation error: $it") })
        })
    }

    class OffersRendererBuilder(val offersDetailsUseCase: OfferContract.OfferDetailsUseCase) :
        DashboardComponentContract.DashboardComponentRenderer.Builder<List<Offer>>,
        DashboardComponentContract.UsesRouter {

        override var router: Architecture.Router? = null

        /**
         * Throws DashboardRendererInitializationException if the router has not been set on the
         * builder before build.
         */
        override fun build(view: View): DashboardComponentContract.DashboardComponentRenderer<List<Offer>> {
            return OffersDashboardComponentRenderer(
                view,
                router ?: throw DashboardComponentContract.DashboardRendererInitializationException,
                offersDetailsUseCase
            )
        }
    }
}
