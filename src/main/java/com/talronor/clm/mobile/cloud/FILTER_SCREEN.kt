/*
 * Filter screen object with BackstackOption.WITHOUT, opened with filter options as args; no menu.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.filter.FilterScreen

object FILTER_SCREEN : CloudScreen(Architecture.Navigator.NavigationScreen(FilterScreen.ENTRY, Architecture.Navigator.BackstackOption.WITHOUT))
