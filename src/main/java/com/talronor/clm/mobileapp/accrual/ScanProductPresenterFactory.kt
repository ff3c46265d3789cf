/*
 * Builds a ScanProductPresenter from a scan view paired with its fragment, using the same view,
 * router, view model and event handler wiring as the other accrual presenters. It also pulls a
 * media provider and a CLM callbacks handler from the container.
 */
package com.talronor.clm.mobileapp.accrual

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.accrual.presentation.scan.ScanProductPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.media.MediaContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

object ScanProductPresenterFactory : (BindingKodein, Pair<AccrualContract.ScanProductView, Fragment>) -> ScanProductPresenter {
    override fun invoke(
        bind: BindingKodein,
        dependency: Pair<AccrualContract.ScanProductView, Fragment>
    ): ScanProductPresenter {
        // The last two arguments are plain container lookups with no key, so every scan presenter
        // receives whatever the media provider and callbacks handler bindings return.
        return ScanProductPresenter(
                dependency.first,
                bind.instance<Architecture.Router>(),
                bind.with<Fragment>(dependency.second)
                        .instance<AccrualContract.ScanProductViewModel>(),
                bind.with<Architecture.CustomView>(dependency.first)
                        .instance<Architecture.UiEventHandler>(),
                bind.instance<MediaContract.MediaProvider>(),
                bind.instance<Architecture.CLMCallbacksHandler>()
            )
    }
}
