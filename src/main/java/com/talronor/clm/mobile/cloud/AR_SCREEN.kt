/*
 * Declares a singleton CloudScreen built on NavigationPoint(-1), opened with
 * BackstackOption.WITHOUT.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture

object AR_SCREEN: CloudScreen(Architecture.Navigator.NavigationScreen(Architecture.Navigator.NavigationPoint(-1),
        Architecture.Navigator.BackstackOption.WITHOUT))
