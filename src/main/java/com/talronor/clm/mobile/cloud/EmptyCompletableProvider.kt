/*
 * Binding factory that ignores the container and returns an already-completed Completable with no
 * work.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object EmptyCompletableProvider : (NoArgBindingKodein) -> Completable {
    override fun invoke(kodein: NoArgBindingKodein): Completable {
        return Completable.complete()
    }
}
