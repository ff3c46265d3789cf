/*
 * Turns the balance use case's stream into lists of MemberContract.MemberBalance, converting each
 * element while keeping the list's length and order.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

import io.reactivex.Observable

internal object CloudMemberBalancesFactory : (NoArgBindingKodein) -> Observable<List<MemberContract.MemberBalance>> {
    override fun invoke(kodein: NoArgBindingKodein): Observable<List<MemberContract.MemberBalance>> {
        return kodein.instance<BalanceContract.UseCase>()
            .getBalances()
            .map { balances ->
                balances.map { balance ->
                    val cloudBalance = balance as CloudBalance
                    // Point type, name and points come from the base balance, and only mainBalance
                    // needs the cloud subtype.
                    MemberContract.MemberBalance(
                        balance.pointType,
                        balance.pointTypeName,
                        balance.points,
                        cloudBalance.mainBalance
                    )
                }
            }
    }
}
