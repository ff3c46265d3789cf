/*
 * Declares the change-password view as a cloud navigation screen that opens with a dialog
 * transition and BackstackOption.WITH.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.changepassword.ChangePasswordScreen

object CHANGE_PASSWORD: CloudScreen(
  Architecture.Navigator.NavigationScreen(
    view = ChangePasswordScreen.ENTRY,
    backstackOption = Architecture.Navigator.BackstackOption.WITH,
    transistionOption = Architecture.Navigator.TransistionOption.DIALOG
  )
)
