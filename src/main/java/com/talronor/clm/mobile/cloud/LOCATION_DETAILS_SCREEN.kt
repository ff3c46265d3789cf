/*
 * Declares a singleton CloudScreen that opens LocationDetailsScreen.ENTRY with backstack option
 * WITH, leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.location.details.LocationDetailsScreen

object LOCATION_DETAILS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = LocationDetailsScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
