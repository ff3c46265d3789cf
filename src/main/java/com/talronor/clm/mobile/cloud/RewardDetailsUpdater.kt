/*
 * Looks up the reward use case and returns its updateRewardDetails Completable for the given
 * reward id as is, with no added mapping or error handling.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardUseCase
import com.github.salomonbrys.kodein.bindings.BindingKodein
import com.github.salomonbrys.kodein.instance

import io.reactivex.Completable

internal object RewardDetailsUpdater : (BindingKodein, String) -> Completable {

    override fun invoke(kodein: BindingKodein, rewardId: String): Completable {
        val rewardUseCase = kodein.instance<RewardUseCase>()
        return rewardUseCase.updateRewardDetails(rewardId)
    }
}
