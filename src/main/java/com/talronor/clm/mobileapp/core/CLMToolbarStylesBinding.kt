/*
 * Kodein binding without arguments that returns a new CLMToolbarStyles on every call and uses no
 * container dependencies.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarStyles
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CLMToolbarStylesBinding : (NoArgBindingKodein) -> CLMToolbarStyles {

    override fun invoke(binding: NoArgBindingKodein): CLMToolbarStyles = CLMToolbarStyles()
}
