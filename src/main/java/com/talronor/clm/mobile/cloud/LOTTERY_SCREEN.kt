/*
 * Declares a singleton CloudScreen that opens LotteriesScreen.ENTRY with backstack option WITH and
 * CloudScreen's default for every other argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.lottery.presentation.LotteriesScreen

object LOTTERY_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = LotteriesScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.WITH,
    ),
)
