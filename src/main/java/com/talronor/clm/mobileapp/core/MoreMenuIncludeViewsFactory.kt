/*
 * Supplies the list of MoreMenuScreen include views for Kodein, which here is always empty.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.presentation.menu.MoreMenuScreen
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object MoreMenuIncludeViewsFactory : (NoArgBindingKodein) -> List<MoreMenuScreen.IncludeView> {
    override fun invoke(kodein: NoArgBindingKodein): List<MoreMenuScreen.IncludeView> {
        return emptyList()
    }
}
