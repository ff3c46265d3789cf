/*
 * Declares a singleton CloudScreen for CloudPointDetailsScreen.ENTRY using backstack option
 * WITHOUT, leaving isRoot at CloudScreen's default value.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.presentation.CloudPointDetailsScreen
import com.talronor.clm.mobileapp.core.Architecture

object POINT_DETAILS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = CloudPointDetailsScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITHOUT)
)
