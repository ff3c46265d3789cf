/*
 * Factory binding taking a pair of strings and returning a Completable that is already complete.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.reactivex.Completable

internal object PairCompletableFactory : (BindingKodein, Pair<String, String>) -> Completable {
    /**
     * Neither string in the pair is read, so any values give the same result.
     */
    override fun invoke(factory: BindingKodein, callId: Pair<String, String>): Completable {
        return Completable.complete()
    }
}
