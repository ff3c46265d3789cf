/*
 * Declares a singleton CloudScreen that opens RequestIdentifierScreen.ENTRY with backstack option
 * WITH, leaving isRoot at CloudScreen's default value.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.member.presentation.requestIdentifier.RequestIdentifierScreen

object REQUEST_IDENTIFIER_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = RequestIdentifierScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
