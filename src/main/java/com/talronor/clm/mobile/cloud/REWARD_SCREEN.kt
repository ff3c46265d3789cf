/*
 * Declares a singleton CloudScreen for RewardScreen.ENTRY combining backstack option CLEAR with an
 * explicit isRoot = true, like LOCATION_SCREEN.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardScreen

object REWARD_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = RewardScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.CLEAR
    ), isRoot = true
)
