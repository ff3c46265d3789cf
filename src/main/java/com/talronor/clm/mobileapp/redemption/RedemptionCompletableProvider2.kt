/*
 * Kodein binding function that ignores the injector and hands back a Completable that completes
 * immediately on subscription.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object RedemptionCompletableProvider2: (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein) = Completable.complete()
}
