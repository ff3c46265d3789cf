/*
 * Returns a Completable that completes at once for any key, without reading the binding context.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.bindings.BindingKodein

import io.reactivex.Completable

internal object CompletableFactory : (BindingKodein, String) -> Completable {
  override fun invoke(factory: BindingKodein, key: String): Completable = Completable.complete()
}
