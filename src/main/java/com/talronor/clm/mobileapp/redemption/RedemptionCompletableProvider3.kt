/*
 * Kodein binding function returning a Completable that completes immediately; the injector
 * argument is not consulted.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object RedemptionCompletableProvider3: (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein) = Completable.complete()
}
