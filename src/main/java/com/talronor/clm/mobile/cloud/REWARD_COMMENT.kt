/*
 * Declares a singleton CloudScreen that opens RewardCommentScreen.ENTRY with backstack option
 * WITH, leaving isRoot at CloudScreen's default value.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardCommentScreen

object REWARD_COMMENT : CloudScreen(
    Architecture.Navigator.NavigationScreen(
        view = RewardCommentScreen.ENTRY,
        backstackOption = Architecture.Navigator.BackstackOption.WITH
    )
)
