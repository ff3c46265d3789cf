/*
 * Declares a singleton CloudScreen for LotteryRegisteredScreen.ENTRY using backstack option CLEAR,
 * while leaving isRoot at CloudScreen's default rather than true.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.lottery.presentation.LotteryRegisteredScreen

object LOTTERY_REGISTERED_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = LotteryRegisteredScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.CLEAR
    )
)
