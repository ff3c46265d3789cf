/*
 * Passes the balance use case's isShowMoreBalances stream through unchanged, resolving the use
 * case from the container each time the provider is invoked.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.balance.BalanceContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import io.reactivex.Observable

internal object ShowMoreBalancesProvider : (NoArgBindingKodein) -> Observable<Boolean> {
    override fun invoke(provider: NoArgBindingKodein): Observable<Boolean> =
            provider.instance<BalanceContract.UseCase>().isShowMoreBalances()
}
