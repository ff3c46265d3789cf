package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object BalancesForcedProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(provider: NoArgBindingKodein): Completable {
        // The member's balances fetched again, forced, as the coupons and the customer beside it
        // are.
        return provider.kodein.Instance(
            BalanceUseCaseToken(),
            null
        ).updateBalances(true)
    }
}
