/*
 * Exposes the balance use case's balances as an Observable of member balances, mapping every
 * emitted list so each Balance becomes a MemberBalance with its point type, point type name and
 * points.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.balance.BalanceContract
import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.talronor.clm.mobileapp.member.MemberContract.MemberBalance
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

import io.reactivex.Observable

internal object MemberBalancesProvider : (NoArgBindingKodein) -> Observable<List<MemberBalance>> {

    override fun invoke(kodein: NoArgBindingKodein): Observable<List<MemberBalance>> {
        val useCase = kodein.instance<BalanceContract.UseCase>()
        return useCase.getBalances().map { it.toMemberBalances() }
    }

    /**
     * Keeps the list's order and size, so an empty list maps to an empty list.
     */
    private fun List<Balance>.toMemberBalances(): List<MemberBalance> = map {
        MemberBalance(it.pointType, it.pointTypeName, it.points)
    }
}
