/*
 * Kodein binding without arguments that returns a new CLMRangeSeekbarStyle on every call and uses
 * no container dependencies.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.util.components.styles.CLMRangeSeekbarStyle
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CLMRangeSeekbarStyleBinding : (NoArgBindingKodein) -> CLMRangeSeekbarStyle {

    override fun invoke(binding: NoArgBindingKodein): CLMRangeSeekbarStyle = CLMRangeSeekbarStyle()
}
