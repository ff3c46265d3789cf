/*
 * Wraps the tiers entry in a CloudScreen navigation target that uses the WITH back-stack option.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.tiers.TiersScreen

object TIERS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(TiersScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH)
)
