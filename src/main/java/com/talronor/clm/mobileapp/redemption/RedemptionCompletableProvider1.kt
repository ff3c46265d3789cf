/*
 * Kodein binding function that ignores the injector and returns an already completed Completable,
 * so subscribers finish at once.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object RedemptionCompletableProvider1: (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein) = Completable.complete()

}
