/*
 * Kodein binding without arguments that returns a new CLMProgressBarStyles on every call and uses
 * no container dependencies.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.components.styles.CLMProgressBarStyles
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CLMProgressBarStylesBinding : (NoArgBindingKodein) -> CLMProgressBarStyles {

    override fun invoke(binding: NoArgBindingKodein): CLMProgressBarStyles = CLMProgressBarStyles()
}
