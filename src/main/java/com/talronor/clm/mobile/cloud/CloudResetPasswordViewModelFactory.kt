/*
 * Gets CloudResetPasswordViewModel from the given Fragment's AndroidX ViewModel store instead of
 * constructing it, so its lifetime follows that fragment.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.talronor.clm.mobile.cloud.login.CloudResetPasswordViewModel
import com.github.salomonbrys.kodein.bindings.BindingKodein

/**
 * Repeated calls for the same fragment return the instance its ViewModelStore already holds.
 */
val cloudResetPasswordViewModelFactory: BindingKodein.(Fragment) -> CloudResetPasswordViewModel =
    { fragment: Fragment -> ViewModelProviders.of(fragment).get(CloudResetPasswordViewModel::class.java) }
