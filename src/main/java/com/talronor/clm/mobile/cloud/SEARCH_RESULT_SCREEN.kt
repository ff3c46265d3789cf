/*
 * Declares a singleton CloudScreen that opens SearchResultScreen.ENTRY with backstack option WITH,
 * leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.search.SearchResultScreen

object SEARCH_RESULT_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = SearchResultScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
