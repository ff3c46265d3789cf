/*
 * Wraps the cloud virtual card menu entry in a CloudScreen navigation target with the WITH
 * back-stack option.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.fulfilllment.CloudVirtualCardMenuScreen
import com.talronor.clm.mobileapp.core.Architecture

object VIRTUAL_CARD_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(CloudVirtualCardMenuScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH)
)
