/*
 * Supplies a Completable that completes at once, for bindings needing a no-op completion.
 */
package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object EmptyCompletableProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein): Completable =
        Completable.complete()
}
