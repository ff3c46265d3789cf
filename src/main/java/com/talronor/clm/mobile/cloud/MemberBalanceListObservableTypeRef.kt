/*
 * Keeps Observable<List<MemberContract.MemberBalance>> intact at runtime despite erasure, so
 * Kodein matches it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.member.MemberContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class MemberBalanceListObservableTypeRef : TypeReference<Observable<List<MemberContract.MemberBalance>>>()
