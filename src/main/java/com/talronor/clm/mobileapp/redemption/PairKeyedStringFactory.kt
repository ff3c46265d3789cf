/*
 * Maps any pair of Long values to a Single that emits an empty string.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.bindings.BindingKodein

import io.reactivex.Single

internal object PairKeyedStringFactory : (BindingKodein, Pair<Long, Long>) -> Single<String> {
  override fun invoke(factory: BindingKodein, what: Pair<Long, Long>): Single<String> = Single.just("")
}
