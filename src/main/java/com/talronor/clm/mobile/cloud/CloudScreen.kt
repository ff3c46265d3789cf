/*
 * Base of the app's screen objects: copies a NavigationScreen's point, backstack option and
 * transition, and keeps isRoot as menuVisible, which toggleMenu reads.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture

sealed class CloudScreen(navigationScreen: Architecture.Navigator.NavigationScreen, isRoot: Boolean = false) : Architecture.Navigator.NavigationScreen(navigationScreen.navigationPoint, navigationScreen.backstackOption, navigationScreen.transistionOption) {
    val menuVisible: Boolean = isRoot
}
