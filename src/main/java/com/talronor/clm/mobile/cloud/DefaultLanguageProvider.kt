/*
 * Supplies the fixed String "EN" each time this binding is resolved, with no container lookup.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object DefaultLanguageProvider : ((NoArgBindingKodein) -> String) {
    override fun invoke(kodeinAware: NoArgBindingKodein): String = "EN"
}
