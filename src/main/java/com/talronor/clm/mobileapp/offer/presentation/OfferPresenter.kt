/*
 * Presenter for the offers screen. It draws each view state it is given, and it turns the view's
 * actions into routes: to an offer's details, to the filter screen and to the search screen. It
 * keeps no state of its own. The view model owns the state and the router owns the navigation.
 */
package com.talronor.clm.mobileapp.offer.presentation

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.presentation.BasePresenter
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.talronor.clm.mobileapp.offer.domain.OfferSearchComponentModel

open class OfferPresenter(
    val view: OfferContract.OfferView,
    viewModel: OfferContract.OfferViewModel,
    val router: Architecture.Router,
    uiEventHandler: Architecture.UiEventHandler
) : BasePresenter<OfferContract.OfferViewState, OfferContract.OfferViewModel>(viewModel, uiEventHandler), OfferContract.OfferPresenter {

    /**
     * The state is passed to the view whole, so every change redraws the full screen.
     */
    override fun onViewStateChanged(state: OfferContract.OfferViewState) {
        view.render(state)
    }

    /**
     * The triple goes into the details route unchanged. The offers screen fills only its first
     * slot, with the offer code.
     */
    override fun toDetails(offerCouponId: Triple<String?, String?, String?>) {
        router.nextScreen(OfferContract.OfferDetailsRoute(offerCouponId))
    }

    /**
     * The filter screen edits the filters bound under the offer search tag, which the view model
     * follows.
     */
    override fun showFilter() {
        // The filter options carry the view model's class name, the search tag and the Offer model
        // class. canonicalName is non-null here because OfferViewModel is a named top-level class.
        router.nextScreen(
            FilterContract.FilterRoute(
                FilterContract.FilterOptions(
                    OfferViewModel::class.java.canonicalName!!,
                    OfferSearchComponentModel.COMPONENT_TAG,
                    Offer::class.java
                )
            )
        )
    }

    /**
     * The search screen gets the same component tag as the filter screen, so both work on the
     * offer search component.
     */
    override fun onSearchClicked() {
        router.nextScreen(SearchContract.SearchRoute(SearchContract.SearchArgs(OfferSearchComponentModel.COMPONENT_TAG)))
    }
}
