package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object BalancesForcedProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(provider: NoArgBindingKodein): Completable {
        // The lookup is tagged, so only the Completable bound under UPDATE_BALANCES_FORCED is
        // returned.
        return provider.kodein.Instance(
            CompletableToken(),
            BasketContract.UPDATE_BALANCES_FORCED
        )
    }
}
