/*
 * Returns the fixed string "Default" on every call, ignoring the Kodein binding it receives.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudDefaultStringProvider : (NoArgBindingKodein) -> String {
    override fun invoke(bind: NoArgBindingKodein): String = "Default"
}
