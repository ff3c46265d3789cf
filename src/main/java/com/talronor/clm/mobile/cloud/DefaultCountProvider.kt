/*
 * Supplies the fixed Int 3 each time this binding is resolved.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object DefaultCountProvider : ((NoArgBindingKodein) -> Int) {
    override fun invoke(kodeinAware: NoArgBindingKodein): Int = 3
}
