/*
 * Builds a CloudWalkthroughPresenter from a caller-supplied view and its hosting fragment, plus
 * dependencies resolved through Kodein. It takes a Pair in addition to the binding, so callers
 * supply the view and the fragment. The fragment is then passed as the factory argument for the
 * view model lookup. The view goes to the presenter directly and also keys the UI event handler
 * lookup.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.walkthrough.CloudWalkthroughPresenter
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.RealmDataConfiguration
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughContract
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

internal object CloudWalkthroughPresenterFactory : (BindingKodein, Pair<WalkthroughContract.WalkthroughView, Fragment>) -> CloudWalkthroughPresenter {
    override fun invoke(bind: BindingKodein, dependency: Pair<WalkthroughContract.WalkthroughView, Fragment>): CloudWalkthroughPresenter {
        // Destructuring takes the view first and the fragment second, following the Pair's type
        // order.
        val (view, fragment) = dependency
        return CloudWalkthroughPresenter(
            view,
            with(bind) { with<Fragment>(fragment).instance<WalkthroughContract.WalkthroughViewModel>() },
            with(bind) { instance<Architecture.Router>() },
            with(bind) { instance<Architecture.LocalRepository>() },
            with(bind) { instance<RealmDataConfiguration>() },
            with(bind) { instance<Architecture.Navigator<Architecture.Navigator.NavigationScreen>>() },
            // the event handler factory takes the view as a CustomView argument
            with(bind) { with<Architecture.CustomView>(view).instance<Architecture.UiEventHandler>() }
        )
    }
}
