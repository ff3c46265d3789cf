/*
 * Creates a social delegates manager and registers three delegates resolved from Kodein, each
 * under its own tag, before returning it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.social.SocialDelegatesManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object SocialDelegatesRegistration : (NoArgBindingKodein) -> SocialDelegatesManager {
    override fun invoke(kodein: NoArgBindingKodein): SocialDelegatesManager {
        // also hands back the manager itself once the three registrations have run in the order
        // shown.
        return SocialDelegatesManager().also {
            it.registerDelegate(kodein.kodein.Instance(SocialDelegateTypeToken1(), "A"))
            it.registerDelegate(kodein.kodein.Instance(SocialDelegateTypeToken2(), "T"))
            it.registerDelegate(kodein.kodein.Instance(SocialDelegateTypeToken3(), "S"))
        }
    }
}
