/*
 * Kodein binding without arguments that creates a new CLMCollapsingToolbarStyles on every call and
 * resolves nothing from the container.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.components.styles.CLMCollapsingToolbarStyles
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CLMCollapsingToolbarStylesBinding : (NoArgBindingKodein) -> CLMCollapsingToolbarStyles {

    override fun invoke(binding: NoArgBindingKodein): CLMCollapsingToolbarStyles = CLMCollapsingToolbarStyles()
}
