/*
 * Wraps the tier details entry in a CloudScreen navigation target that uses the WITH back-stack
 * option.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.tiers.details.TierDetailsScreen

object TIER_DETAILS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(TierDetailsScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH)
)
