/*
 * Declares a singleton CloudScreen that opens NavigateScreen.ENTRY with backstack option WITH,
 * leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.location.navigate.NavigateScreen

object LOCATION_NAVIGATE : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = NavigateScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
