/*
 * Kodein token for an Observable emitting lists of MemberContract.MemberBalance, generics
 * preserved.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class MemberBalanceListObservableTypeRef2: TypeReference<Observable<List<MemberContract.MemberBalance>>>()
