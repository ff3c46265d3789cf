/*
 * Declares a singleton CloudScreen that opens MessageBoardScreen.ENTRY with backstack option WITH,
 * leaving isRoot at CloudScreen's default.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.communication.presentation.MessageBoardScreen
import com.talronor.clm.mobileapp.core.Architecture

object MESSAGE_BOARD_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(view = MessageBoardScreen.ENTRY, backstackOption = Architecture.Navigator.BackstackOption.WITH)
)
