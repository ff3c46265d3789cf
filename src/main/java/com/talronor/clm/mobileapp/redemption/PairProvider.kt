/*
 * Emits one pair of empty strings and then completes; the provider context goes unused.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

import io.reactivex.Observable

internal object PairProvider : (NoArgBindingKodein) -> Observable<Pair<String, String>> {
  override fun invoke(provider: NoArgBindingKodein): Observable<Pair<String, String>> =
    Observable.just(Pair("",""))
}
