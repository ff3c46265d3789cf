package com.talronor.clm.mobileapp.walkthrough

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughContract
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughPresenter
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * Factory for Walkthrough presenter. Internal for module
 */
internal object WalkthroughPresenterFactory: (BindingKodein, Pair<WalkthroughContract.WalkthroughView, Fragment>) -> WalkthroughPresenter {
    /**
     * Builds a presenter from a view and its hosting fragment. All other collaborators come from
     * the Kodein container.
     */
    override fun invoke(bindingKodein: BindingKodein, dependency: Pair<WalkthroughContract.WalkthroughView, Fragment>): WalkthroughPresenter {
        val view = dependency.first
        // The view model binding gets the fragment as its argument.
        val viewModel: WalkthroughContract.WalkthroughViewModel =
            bindingKodein.with(dependency.second)
                .instance()
        val router = bindingKodein.instance<Architecture.Router>()
        val localRepository = bindingKodein.instance<Architecture.LocalRepository>()
        val dataConfiguration = bindingKodein.instance<RealmDataConfiguration>()
        val navigator = bindingKodein.instance<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>()
        // The handler binding gets the view as its argument. The explicit type parameter picks the
        // binding keyed on the custom view, as the core module binds it.
        val uiEventHandler = bindingKodein.with<Architecture.CustomView>(dependency.first)
            .Instance(UiEventHandlerType())
        return WalkthroughPresenter(view, viewModel, router, localRepository, dataConfiguration, navigator, uiEventHandler)
    }

}
