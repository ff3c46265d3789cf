/*
 * Builds a new ContactCallProvider on each invocation around the ActivityWrapper that Kodein
 * resolves at that moment, taking no argument from the caller.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.ActivityWrapper
import com.talronor.clm.mobileapp.core.util.ContactCallProvider
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Kodein binding for [ContactCallProvider] built on the current [ActivityWrapper].
 */
object ContactCallProviderBinding : (NoArgBindingKodein) -> ContactCallProvider {
    override fun invoke(binding: NoArgBindingKodein): ContactCallProvider {
       return ContactCallProvider(binding.instance<ActivityWrapper>())
    }
}
