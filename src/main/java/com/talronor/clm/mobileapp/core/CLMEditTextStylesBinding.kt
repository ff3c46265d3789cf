/*
 * Kodein binding without arguments that returns a new CLMEditTextStyles on every call and uses no
 * container dependencies.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.components.styles.CLMEditTextStyles
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CLMEditTextStylesBinding : (NoArgBindingKodein) -> CLMEditTextStyles {

    override fun invoke(binding: NoArgBindingKodein): CLMEditTextStyles = CLMEditTextStyles()
}
