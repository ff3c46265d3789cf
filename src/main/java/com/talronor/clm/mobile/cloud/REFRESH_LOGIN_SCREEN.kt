/*
 * Declares a singleton CloudScreen reusing LoginScreen.ENTRY, like LOGIN_SCREEN, but with
 * backstack option CLEAR and isRoot false.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.login.presentation.LoginScreen

object REFRESH_LOGIN_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = LoginScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.CLEAR
    ), isRoot = false
)
