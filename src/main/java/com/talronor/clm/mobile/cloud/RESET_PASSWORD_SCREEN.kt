/*
 * Declares a singleton CloudScreen that opens ResetPasswordScreen.ENTRY with backstack option
 * WITH, leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.login.presentation.ResetPasswordScreen

object RESET_PASSWORD_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = ResetPasswordScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
