/*
 * Keeps the full Observable<List<MemberContract.MemberBalance>> type as a Kodein lookup key.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

class MemberBalancesObservableTypeReference :
    TypeReference<Observable<List<MemberContract.MemberBalance>>>()
