/*
 * Uses the same change-password view and dialog transition as CHANGE_PASSWORD, but with
 * BackstackOption.WITHOUT, which is the only difference between the two.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.changepassword.ChangePasswordScreen

object CHANGE_PASSWORD_FOR_URL_SCREEN: CloudScreen(
  Architecture.Navigator.NavigationScreen(
    view = ChangePasswordScreen.ENTRY,
    backstackOption = Architecture.Navigator.BackstackOption.WITHOUT,
    transistionOption = Architecture.Navigator.TransistionOption.DIALOG
  )
)
