/*
 * Provider lambda giving Completable.complete() on each call, with its Kodein argument left
 * unused.
 */
package com.talronor.clm.mobileapp.core

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Completable

val CompletableCompleteSubProvider = { _: NoArgBindingKodein ->
    Completable.complete()
}
