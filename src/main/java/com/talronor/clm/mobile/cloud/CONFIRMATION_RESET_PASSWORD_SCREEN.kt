/*
 * Registers the password-reset confirmation view as a cloud screen with BackstackOption.WITH,
 * leaving the transition at NavigationScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.login.presentation.ConfirmationResettingPasswordScreen

object CONFIRMATION_RESET_PASSWORD_SCREEN : CloudScreen(
  Architecture.Navigator.NavigationScreen(
    view = ConfirmationResettingPasswordScreen.ENTRY,
    backstackOption = Architecture.Navigator.BackstackOption.WITH,
  )
)
