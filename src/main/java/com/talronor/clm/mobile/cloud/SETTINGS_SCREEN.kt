/*
 * Wraps the cloud settings entry in a CloudScreen navigation target that uses the WITH back-stack
 * option.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.settings.presentation.CloudSettingsScreen
import com.talronor.clm.mobileapp.core.Architecture

object SETTINGS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(CloudSettingsScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH)
)
