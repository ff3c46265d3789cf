/*
 * Kodein factory keyed by a Context that ignores both arguments and returns an already completed
 * Completable.
 */
package com.talronor.clm.mobileapp.core

import android.content.Context
import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.reactivex.Completable

val CompletableCompleteFactory = { _: BindingKodein, _: Context ->
    Completable.complete()
}
