/*
 * Factory binding keyed by a string that always produces an immediately completing Completable.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.reactivex.Completable

internal object StringCompletableFactory : (BindingKodein, String) -> Completable {
    /**
     * The callId argument is not used in building the result.
     */
    override fun invoke(factory: BindingKodein, callId: String): Completable {
        return Completable.complete()
    }

}
