/*
 * Captures an Observable of String pairs as a TypeReference, keeping its generic arguments.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

import kotlin.Pair

class StringPairObservableType : TypeReference<Observable<Pair<String, String>>>()
