/*
 * Keeps the nested Pair<String, String> argument of this RxJava Observable for use as a binding
 * key.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

class ObservableStringPairType : TypeReference<Observable<Pair<String, String>>>()
