/*
 * Provider binding whose only result is a Completable that finishes at once.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

internal object EmptyCompletableProvider : (NoArgBindingKodein) -> Completable {
    /**
     * The provider argument is ignored and no work runs before completion.
     */
    override fun invoke(provider: NoArgBindingKodein): Completable {
        return Completable.complete()
    }
}
