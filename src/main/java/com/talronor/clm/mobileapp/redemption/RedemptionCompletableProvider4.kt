/*
 * Kodein binding function that ignores the injector and supplies an already completed Completable
 * to subscribers.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object RedemptionCompletableProvider4: (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein) = Completable.complete()
}
