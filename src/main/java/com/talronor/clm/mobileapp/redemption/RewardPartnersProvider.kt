/*
 * Supplies reward partners as an Observable that emits one empty list and then completes.
 * Subscribers therefore receive no partners, and the container goes unused.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Observable

internal object RewardPartnersProvider : (NoArgBindingKodein) -> Observable<List<RewardContract.RewardPartner>> {
    override fun invoke(kodein: NoArgBindingKodein): Observable<List<RewardContract.RewardPartner>> =
        Observable.just(listOf())
}
