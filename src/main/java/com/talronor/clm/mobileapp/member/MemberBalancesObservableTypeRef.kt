/*
 * Kodein type token for an Observable stream of member balance lists.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class MemberBalancesObservableTypeRef : TypeReference<Observable<List<MemberContract.MemberBalance>>>()
