/*
 * For each customer value from the member use case, emits the member's email wrapped as a
 * RewardContract.CustomerName.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable

internal object RewardCustomerNameProvider : (NoArgBindingKodein) -> Observable<RewardContract.CustomerName> {
    /**
     * A null value, address or email yields an empty string, so the wrapped string is never null.
     */
    override fun invoke(provider: NoArgBindingKodein): Observable<RewardContract.CustomerName> =
        provider.instance<MemberContract.MemberUseCase>().getCustomer().map { RewardContract.CustomerName((it.value?.address?.email) ?: ("")) }
}
