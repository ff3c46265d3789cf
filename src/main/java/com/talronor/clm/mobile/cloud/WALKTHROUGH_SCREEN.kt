/*
 * Wraps the cloud walkthrough entry in a CloudScreen navigation target whose back-stack option is
 * CLEAR.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.walkthrough.CloudWalkthroughScreen
import com.talronor.clm.mobileapp.core.Architecture

object WALKTHROUGH_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(CloudWalkthroughScreen.ENTRY, Architecture.Navigator.BackstackOption.CLEAR)
)
