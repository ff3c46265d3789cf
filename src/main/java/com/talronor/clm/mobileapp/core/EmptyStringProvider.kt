/*
 * Supplies a constant string to a Kodein binding without reading the container.
 */
package com.talronor.clm.mobileapp.core

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object EmptyStringProvider : (NoArgBindingKodein) -> String {
    override fun invoke(kodein: NoArgBindingKodein): String = ""
}
