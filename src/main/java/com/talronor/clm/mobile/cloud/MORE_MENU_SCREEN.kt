/*
 * Declares a singleton CloudScreen for MoreMenuScreen.ENTRY with backstack option CLEAR, passing
 * true positionally as CloudScreen's second argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.menu.MoreMenuScreen

object MORE_MENU_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = MoreMenuScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.CLEAR),
    true
)
