package com.talronor.clm.mobileapp.walkthrough

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.util.viewModelOf
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughContract
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughViewModel
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.factory

/**
 * The generic walkthrough; the cloud module binds its own presenter and view model over these.
 */
val walkThroughDependency = Kodein.Module {

    // Keyed by view and fragment: the fragment scopes the view model, and the view selects the UI
    // event handler.
    bind<WalkthroughContract.WalkthroughPresenter>() with factory { dependency: Pair<WalkthroughContract.WalkthroughView, Fragment> ->
        WalkthroughPresenterFactory(this, dependency)
    }

    bind<WalkthroughContract.WalkthroughViewModel>() with factory { fragment: Fragment ->
        viewModelOf(fragment, WalkthroughViewModel::class.java)
    }
}
