/*
 * Kodein provider that ignores its argument and returns a Completable that completes at once.
 */
package com.talronor.clm.mobileapp.core

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

val CompletableCompleteProvider = { _: NoArgBindingKodein ->
    Completable.complete()
}
