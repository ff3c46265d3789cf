/*
 * Returns a Completable that completes as soon as it is subscribed; the provider context is never
 * read.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

import io.reactivex.Completable

internal object CompletableProvider : (NoArgBindingKodein) -> Completable {
  override fun invoke(provider: NoArgBindingKodein): Completable = Completable.complete()

}
