/*
 * Kodein binding without arguments that returns a new CLMToolbarBigStyles on every call and uses
 * no container dependencies.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.components.styles.CLMToolbarBigStyles
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CLMToolbarBigStylesBinding : (NoArgBindingKodein) -> CLMToolbarBigStyles {

    override fun invoke(binding: NoArgBindingKodein): CLMToolbarBigStyles = CLMToolbarBigStyles()
}
