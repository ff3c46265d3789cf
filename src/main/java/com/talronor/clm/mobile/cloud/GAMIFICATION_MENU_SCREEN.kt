/*
 * Gamification menu screen object with BackstackOption.WITH; its results go to badges or
 * leaderboard.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.gamification.presentation.menu.GamificationMenuScreen

object GAMIFICATION_MENU_SCREEN : CloudScreen(Architecture.Navigator.NavigationScreen(GamificationMenuScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH))
