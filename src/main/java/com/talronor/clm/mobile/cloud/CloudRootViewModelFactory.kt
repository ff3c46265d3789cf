/*
 * Returns the activity-scoped root view model through ViewModelProviders. Callers that pass the
 * same activity get the same instance, and that instance survives configuration changes.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.github.salomonbrys.kodein.bindings.BindingKodein

internal object CloudRootViewModelFactory : (BindingKodein, FragmentActivity) -> CloudRootViewModel {
    override fun invoke(kodein: BindingKodein, activity: FragmentActivity): CloudRootViewModel {
        return ViewModelProviders.of(activity).get(CloudRootViewModel::class.java)

    }
}
