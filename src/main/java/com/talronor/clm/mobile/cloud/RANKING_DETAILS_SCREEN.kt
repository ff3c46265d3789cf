/*
 * Declares a singleton CloudScreen that opens RankingDetailsScreen.ENTRY with backstack option
 * WITH, leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.rankings.presentation.RankingDetailsScreen
import com.talronor.clm.mobileapp.core.Architecture

object RANKING_DETAILS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = RankingDetailsScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
