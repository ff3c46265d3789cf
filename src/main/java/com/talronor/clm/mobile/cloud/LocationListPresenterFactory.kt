/*
 * Builds a LocationListPresenter for a factory binding whose argument pairs the list screen with
 * its fragment. The fragment drives the view-model lookup. The screen serves both as the view and
 * as the argument for the UI event handler lookup. The router, navigator, callbacks handler and
 * local repository come from plain bindings resolved by type.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.location.LocationContract
import com.talronor.clm.mobileapp.location.list.LocationListPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

import kotlin.Pair

internal object LocationListPresenterFactory : (BindingKodein,
    Pair<LocationContract.LocationListScreen, Fragment>) -> LocationListPresenter {
    /**
     * The explicit CustomView type argument makes the uiEventHandler lookup use a factory keyed on
     * CustomView rather than on LocationListScreen.
     */
    override fun invoke(
        kodeinAware: BindingKodein,
        param: Pair<LocationContract.LocationListScreen, Fragment>
    ): LocationListPresenter = LocationListPresenter(
        view = param.first,
        router = kodeinAware.instance(),
        navigator = kodeinAware.instance(),
        viewModel = kodeinAware.with(param.second).instance(),
        callbacksHandler = kodeinAware.instance(),
        uiEventHandler = kodeinAware.with<Architecture.CustomView>(param.first).instance(),
        localRepository = kodeinAware.instance()
    )
}
