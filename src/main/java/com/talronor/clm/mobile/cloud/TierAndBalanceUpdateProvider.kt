/*
 * Produces a Single<Boolean> that first fetches the tier progress tracker and then emits the
 * balance use case's isBalancesUpdated result.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.domain.CloudTierUseCase
import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.member.TierContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Single

object TierAndBalanceUpdateProvider: (NoArgBindingKodein) -> Single<Boolean> {
    override fun invoke(kodein: NoArgBindingKodein): Single<Boolean> {
        // The cast requires the TierUseCase binding to be a CloudTierUseCase; otherwise it throws
        // ClassCastException.
        val tierUseCase = kodein.instance<TierContract.TierUseCase>() as CloudTierUseCase
        val balanceUseCase: BalanceContract.UseCase = kodein.instance()
        // The balance check is subscribed only after fetchProgressTracker completes; if the fetch
        // errors, the Single errors and the balance check does not run.
        return tierUseCase.fetchProgressTracker().andThen(balanceUseCase.isBalancesUpdated())
    }
}
