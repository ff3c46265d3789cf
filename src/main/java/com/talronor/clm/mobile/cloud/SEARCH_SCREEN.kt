/*
 * Wraps the search screen's entry in a CloudScreen navigation target that uses the WITHOUT
 * back-stack option.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.search.SearchScreen

object SEARCH_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(SearchScreen.ENTRY, Architecture.Navigator.BackstackOption.WITHOUT)
)
