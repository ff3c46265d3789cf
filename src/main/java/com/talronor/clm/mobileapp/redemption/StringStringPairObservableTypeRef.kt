/*
 * Captures Observable<Pair<String, String>> for Kodein, keeping its generics past erasure.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class StringStringPairObservableTypeRef: TypeReference<Observable<Pair<String, String>>>() {}
