/*
 * Dashboard screen object, entered with BackstackOption.CLEAR and marked root, so toggleMenu shows
 * the menu on it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardScreen

object DASHBOARD_SCREEN : CloudScreen(Architecture.Navigator.NavigationScreen(DashboardScreen.ENTRY, Architecture.Navigator.BackstackOption.CLEAR), true)
