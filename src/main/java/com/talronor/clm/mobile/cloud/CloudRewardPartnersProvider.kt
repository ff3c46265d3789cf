/*
 * Exposes the partners from the partner use case as reward partners, through a no-argument Kodein
 * provider that returns the use case's Observable mapped per emission.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.partner.PartnerContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable

internal object CloudRewardPartnersProvider : (NoArgBindingKodein) -> Observable<List<RewardContract.RewardPartner>> {

    override fun invoke(bindingKodein: NoArgBindingKodein): Observable<List<RewardContract.RewardPartner>> =
        bindingKodein
            .instance<PartnerContract.PartnerUseCase>()
            .getPartners()
            .map { partners ->
                partners.map {
                    RewardContract.RewardPartner(
                        it.code,
                        it.logoSflId
                    )
                }
            }

}
