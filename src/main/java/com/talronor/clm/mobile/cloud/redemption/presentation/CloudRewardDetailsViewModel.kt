/*
 * Reuses RewardDetailsViewModel but overrides two hooks: fetching related rewards only writes a
 * fixed log line, and refreshing comments does nothing. Neither calls the base implementation.
 */
package com.talronor.clm.mobile.cloud.redemption.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardDetailsViewModel

class CloudRewardDetailsViewModel(
    app: Application,
    rewardDetailsArgs: RewardContract.RewardDetailsArgs
) : RewardDetailsViewModel(app, rewardDetailsArgs) {

    override fun fetchAndGetRelatedRewards(){
        ClmLogger.log("AMIGO AMIGO")
    }

    override fun refreshComments(){
    }
}
