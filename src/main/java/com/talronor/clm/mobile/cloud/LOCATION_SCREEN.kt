/*
 * Declares a singleton CloudScreen for LocationScreen.ENTRY that combines backstack option CLEAR
 * with an explicit isRoot = true.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.location.main.LocationScreen

object LOCATION_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = LocationScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.CLEAR),
    isRoot = true
)
