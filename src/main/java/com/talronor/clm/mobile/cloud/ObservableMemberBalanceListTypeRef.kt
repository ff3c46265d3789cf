/*
 * Keeps the nested generic type Observable<List<MemberContract.MemberBalance>> as a Kodein
 * reference despite erasure.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class ObservableMemberBalanceListTypeRef : TypeReference<Observable<List<MemberContract.MemberBalance>>>()
