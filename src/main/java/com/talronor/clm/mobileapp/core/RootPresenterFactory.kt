/*
 * Builds a RootPresenter for one activity from container bindings; the activity is used only to
 * resolve the root view model.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.FragmentActivity
import com.talronor.clm.mobileapp.core.presentation.RootPresenter
import com.talronor.clm.mobileapp.core.presentation.error.MockUiEventResolver
import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

object RootPresenterFactory : (BindingKodein, FragmentActivity) -> RootPresenter {
    override fun invoke(kodein: BindingKodein, activity: FragmentActivity): RootPresenter = kodein.run {
        // with(activity) passes the activity as the argument to the RootViewModel binding, and the
        // UiEventHandler comes from the binding tagged MockUiEventResolver.TAG.
        RootPresenter(
            instance<Architecture.Router>(),
            with(activity).instance<Architecture.RootViewModel>(),
            instance<ActivityWrapper>(),
            instance<Architecture.UiEventHandler>(MockUiEventResolver.TAG)
        )
    }
}
