/*
 * Declares a singleton CloudScreen that opens RankingListScreen.ENTRY with backstack option WITH,
 * leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.rankings.presentation.RankingListScreen
import com.talronor.clm.mobileapp.core.Architecture

object RANKING_LIST_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = RankingListScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
