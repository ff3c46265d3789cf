/*
 * Declares a singleton CloudScreen for CloudAddressDetailsScreen.ENTRY, opened with
 * BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.presentation.CloudAddressDetailsScreen
import com.talronor.clm.mobileapp.core.Architecture

object ADDRESS_DETAILS_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(
        CloudAddressDetailsScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH))
