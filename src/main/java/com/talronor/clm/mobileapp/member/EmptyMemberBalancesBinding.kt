/*
 * Factory producing an Observable that emits one empty MemberBalance list and then completes.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Observable

val EmptyMemberBalancesBinding = {
    _: NoArgBindingKodein ->
    Observable.just(emptyList<MemberContract.MemberBalance>())
}
