/*
 * Assembles the offer details presenter from a view and its fragment. Four collaborators come
 * straight from the Kodein container. Two come from factory bindings that take the fragment or the
 * view as their argument. The TypeReference subclasses below keep each generic type, such as the
 * navigator's screen parameter, as a lookup key.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.offer.CloudOfferContract
import com.talronor.clm.mobile.cloud.offer.presentation.CloudOfferDetailsPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.analytics.ClmAnalytics
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.With

internal object CloudOfferDetailsPresenterProvider :
    (BindingKodein, Pair<CloudOfferContract.CloudOfferDetailsView, Fragment>) -> CloudOfferDetailsPresenter {
    /**
     * Arguments are positional and must follow the presenter constructor's order; every call
     * builds a new presenter, and a missing binding makes its lookup throw.
     */
    override fun invoke(
        dkai: BindingKodein,
        argAndView: Pair<CloudOfferContract.CloudOfferDetailsView, Fragment>
    ): CloudOfferDetailsPresenter {
        // The view model is resolved for the fragment, the event handler for the view.
        return CloudOfferDetailsPresenter(
            dkai.kodein.Instance(RouterTypeRef(), null),
            dkai.kodein.Instance(NavigatorTypeRef(), null),
            argAndView.first,
            dkai.With(FragmentTypeRef(), argAndView.second).Instance(CloudOfferDetailsViewModelTypeRef(), null),
            dkai.kodein.Instance(ClmAnalyticsTypeRef(), null),
            dkai.With(CustomViewTypeRef(), argAndView.first).Instance(UiEventHandlerTypeRef(), null)
        )
    }

}

class RouterTypeRef : TypeReference<Architecture.Router>()

/**
 * The nested screen type is part of the key, so only a binding declared with that same parameter
 * matches.
 */
class NavigatorTypeRef : TypeReference<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()

class CloudOfferDetailsViewModelTypeRef : TypeReference<CloudOfferContract.CloudOfferDetailsViewModel>()

class ClmAnalyticsTypeRef : TypeReference<ClmAnalytics>()

class UiEventHandlerTypeRef : TypeReference<Architecture.UiEventHandler>()

class FragmentTypeRef : TypeReference<Fragment>()

class CustomViewTypeRef : TypeReference<Architecture.CustomView>()
