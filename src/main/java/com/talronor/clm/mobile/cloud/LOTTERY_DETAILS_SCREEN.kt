/*
 * Declares a singleton CloudScreen that opens LotteryDetailsScreen.ENTRY with backstack option
 * WITH; the trailing comma leaves every other NavigationScreen argument defaulted.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.lottery.presentation.LotteryDetailsScreen

object LOTTERY_DETAILS_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = LotteryDetailsScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.WITH,
    )
)
