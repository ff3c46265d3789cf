/*
 * Kodein no-argument provider; each call creates a CustomerDetailsTabs that starts with an empty
 * list.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CustomerDetailsTabsDependency : (NoArgBindingKodein) -> MemberContract.CustomerDetailsTabs {
    override fun invoke(receiver: NoArgBindingKodein): MemberContract.CustomerDetailsTabs {
        return MemberContract.CustomerDetailsTabs(emptyList())
    }
}
