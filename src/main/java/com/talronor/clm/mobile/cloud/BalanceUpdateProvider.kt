/*
 * Supplies a Completable that refreshes balances by asking the container's balance use case to run
 * updateBalances with true.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.balance.BalanceContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Completable

internal object BalanceUpdateProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(provider: NoArgBindingKodein): Completable =
            provider.instance<BalanceContract.UseCase>().updateBalances(true)
}
