/*
 * Exposes the balance use case's balances as a stream of reward-side CustomerBalance lists.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable

internal object CustomerBalancesProvider : (NoArgBindingKodein) -> Observable<List<RewardContract.CustomerBalance>> {
    /**
     * Every emitted list is converted element by element, keeping only pointType and points in the
     * same order, so an empty list becomes an empty list.
     */
    override fun invoke(provider: NoArgBindingKodein): Observable<List<RewardContract.CustomerBalance>> =
        provider.instance<BalanceContract.UseCase>().getBalances().map { balances ->
            balances.map { RewardContract.CustomerBalance(it.pointType, it.points) }
        }
}
