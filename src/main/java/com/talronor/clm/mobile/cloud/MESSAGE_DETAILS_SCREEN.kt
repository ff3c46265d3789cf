/*
 * Declares a singleton CloudScreen that opens MessageDetailsScreen.ENTRY with backstack option
 * WITH, leaving isRoot at CloudScreen's default value.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.presentation.details.MessageDetailsScreen
import com.talronor.clm.mobileapp.core.Architecture

object MESSAGE_DETAILS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = MessageDetailsScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
