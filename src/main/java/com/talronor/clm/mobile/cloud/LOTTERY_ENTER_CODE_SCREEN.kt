/*
 * Declares a singleton CloudScreen for LotteryEnterCodeScreen.ENTRY using backstack option
 * WITHOUT, unlike the WITH used by the neighbouring lottery screens.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.lottery.presentation.LotteryEnterCodeScreen

object LOTTERY_ENTER_CODE_SCREEN: CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = LotteryEnterCodeScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.WITHOUT,
    )
)
