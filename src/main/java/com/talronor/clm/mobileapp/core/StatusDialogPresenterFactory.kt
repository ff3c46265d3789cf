/*
 * Creates a StatusDialogPresenter for a dialog view and its fragment, taking the view from the
 * pair, the router directly from Kodein, and the view model and UI event handler from
 * argument-keyed Kodein lookups.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogContract
import com.talronor.clm.mobileapp.core.presentation.dialog.StatusDialogPresenter
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

object StatusDialogPresenterFactory : (BindingKodein, Pair<StatusDialogContract.StatusDialogView, Fragment>) -> StatusDialogPresenter {
    override fun invoke(factory: BindingKodein, data: Pair<StatusDialogContract.StatusDialogView, Fragment>): StatusDialogPresenter {
        // The fragment is the Kodein argument for the view model, while the view, typed as
        // Architecture.CustomView, selects the event handler binding.
        return StatusDialogPresenter(
            router = factory.instance(),
            view = data.first,
            viewModel = factory.with(data.second).instance(),
            uiEventHandler = factory.with<Architecture.CustomView>(data.first).instance()
        )
    }

}
