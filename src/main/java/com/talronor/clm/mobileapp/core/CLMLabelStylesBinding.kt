/*
 * Kodein binding without arguments that creates a new CLMLabelStyles on every call and resolves
 * nothing from the container.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CLMLabelStylesBinding : (NoArgBindingKodein) -> CLMLabelStyles {

    override fun invoke(binding: NoArgBindingKodein): CLMLabelStyles = CLMLabelStyles()
}
