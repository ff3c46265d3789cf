/*
 * Factory returning a Completable that signals completion immediately on subscribe.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

val EmptyCompletableBinding = {
    _: NoArgBindingKodein ->
    Completable.complete()
}
