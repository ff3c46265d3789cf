/*
 * Declares a singleton CloudScreen that opens RewardDetailsScreen.ENTRY with backstack option
 * WITH, leaving isRoot at CloudScreen's default value.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardDetailsScreen

object REWARD_DETAILS : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = RewardDetailsScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.WITH
    )
)
