/*
 * Reuses the change password entry with BackstackOption.WITH and DIALOG transition; back from it
 * goes to the dashboard.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.changepassword.ChangePasswordScreen

object EXPIRED_PASSWORD_SCREEN : CloudScreen(Architecture.Navigator.NavigationScreen(ChangePasswordScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH, Architecture.Navigator.TransistionOption.DIALOG))
