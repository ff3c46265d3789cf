/*
 * Kodein binding function for customer balances; it ignores the injector and returns a stream that
 * emits one empty list and then completes.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Observable

internal object CustomerBalancesProvider : (NoArgBindingKodein) -> Observable<List<RewardContract.CustomerBalance>> {

    override fun invoke(kodein: NoArgBindingKodein) : Observable<List<RewardContract.CustomerBalance>> {
        return Observable.just(listOf())
    }
}
