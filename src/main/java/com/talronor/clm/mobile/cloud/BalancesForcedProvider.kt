package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object BalancesForcedProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(provider: NoArgBindingKodein): Completable {
        // The lookup is tagged, so only the Completable bound under UPDATE_BALANCE_FORCED (the
        // balance refresh) is returned.
        return provider.kodein.Instance(
            CompletableToken(),
            MemberContract.UPDATE_BALANCE_FORCED
        )
    }
}
