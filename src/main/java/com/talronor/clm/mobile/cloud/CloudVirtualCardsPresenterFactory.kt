/*
 * Builds a CloudVirtualCardsPresenter from a view paired with its hosting Fragment, mixing Kodein
 * lookups with an AndroidX ViewModel. The view goes straight into the presenter and is also the
 * argument for a fourth, view-dependent lookup, while VirtualCardsViewModel comes from the
 * fragment's ViewModel store.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.talronor.clm.mobile.cloud.fulfilllment.CloudVirtualCardsPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract
import com.talronor.clm.mobileapp.fulfillment.presentation.VirtualCardsViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The view is passed typed as Architecture.CustomView, so the matching binding must be a factory
 * keyed on CustomView rather than on VirtualCardsView.
 */
val cloudVirtualCardsPresenterFactory: BindingKodein.(Pair<FulfillmentContract.VirtualCardsView, Fragment>) -> CloudVirtualCardsPresenter = { dependency ->
    // The UI event handler is resolved with the view passed as a CustomView argument
    CloudVirtualCardsPresenter(dependency.first, instance(), ViewModelProviders.of(dependency.second).get(VirtualCardsViewModel::class.java), with<Architecture.CustomView>(dependency.first).instance())
}
