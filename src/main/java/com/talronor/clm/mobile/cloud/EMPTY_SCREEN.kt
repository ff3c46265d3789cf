/*
 * Splash placeholder at navigation point -1 with BackstackOption.CLEAR; nextScreen routes away
 * from it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture

object EMPTY_SCREEN : CloudScreen(Architecture.Navigator.NavigationScreen(Architecture.Navigator.NavigationPoint(-1), Architecture.Navigator.BackstackOption.CLEAR))
