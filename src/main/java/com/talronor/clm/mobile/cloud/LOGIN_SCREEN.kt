/*
 * Declares a singleton CloudScreen for LoginScreen.ENTRY with backstack option WITH;
 * REFRESH_LOGIN_SCREEN reuses this view with CLEAR instead.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.login.presentation.LoginScreen

object LOGIN_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = LoginScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.WITH
    ), isRoot = false
)
