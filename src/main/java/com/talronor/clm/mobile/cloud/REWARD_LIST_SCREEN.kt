/*
 * Declares a singleton CloudScreen that opens RewardListScreen.ENTRY with backstack option WITH
 * and CloudScreen's default for every other argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListScreen

object REWARD_LIST_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = RewardListScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.WITH,
    )
)
