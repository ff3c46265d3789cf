/*
 * Fetches the RootViewModel from the activity's ViewModelProvider, ignoring the container, so
 * calls for the same activity share one instance while its view model store lives.
 */
package com.talronor.clm.mobileapp.core

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.talronor.clm.mobileapp.core.presentation.RootViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

object RootViewModelFactory : (BindingKodein, FragmentActivity) -> RootViewModel {
    override fun invoke(
        kodein: BindingKodein,
        activity: FragmentActivity
    ): RootViewModel = ViewModelProviders.of(activity).get(RootViewModel::class.java)
}
