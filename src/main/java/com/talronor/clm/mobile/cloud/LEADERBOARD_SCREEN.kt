/*
 * Declares a singleton CloudScreen that opens LeaderboardsScreen.ENTRY with backstack option WITH
 * and CloudScreen's default for every other argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.gamification.presentation.leaderboard.LeaderboardsScreen

object LEADERBOARD_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = LeaderboardsScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
