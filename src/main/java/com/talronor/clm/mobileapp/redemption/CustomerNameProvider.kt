/*
 * Kodein binding function that ignores the injector and emits one default-constructed
 * CustomerName, then completes.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Observable

internal object CustomerNameProvider : (NoArgBindingKodein) -> Observable<RewardContract.CustomerName> {
    override fun invoke(kodein: NoArgBindingKodein): Observable<RewardContract.CustomerName> {
        // Each call builds a new Observable holding a newly constructed CustomerName.
        return Observable.just(RewardContract.CustomerName())
    }
}
