/*
 * Captures the generic type Observable<Boolean> as a Kodein lookup key, which type erasure would
 * otherwise lose.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

class BooleanObservableTypeReference : TypeReference<Observable<Boolean>>()
