/*
 * Declares a singleton CloudScreen for BadgesNavigationScreen.ENTRY, opened with
 * BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.gamification.presentation.badge.BadgesNavigationScreen

object BADGES_NAVIGATION_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(BadgesNavigationScreen.ENTRY,
        Architecture.Navigator.BackstackOption.WITH))
