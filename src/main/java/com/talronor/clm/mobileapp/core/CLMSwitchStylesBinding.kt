/*
 * Kodein binding without arguments that returns a new CLMSwitchStyles on every call and uses no
 * container dependencies.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.components.styles.CLMSwitchStyles
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CLMSwitchStylesBinding : (NoArgBindingKodein) -> CLMSwitchStyles {

    override fun invoke(binding: NoArgBindingKodein): CLMSwitchStyles {
        return CLMSwitchStyles()
    }
}
