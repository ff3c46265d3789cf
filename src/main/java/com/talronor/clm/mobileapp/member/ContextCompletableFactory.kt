/*
 * Factory binding that accepts a Context and yields a Completable without using either argument.
 */
package com.talronor.clm.mobileapp.member

import android.content.Context
import com.github.salomonbrys.kodein.bindings.BindingKodein
import io.reactivex.Completable

internal object ContextCompletableFactory : (BindingKodein, Context) -> Completable {
    /**
     * An already-completed Completable signals onComplete straight away on subscription.
     */
    override fun invoke(factory: BindingKodein, context: Context) : Completable {
        return Completable.complete()
    }
}
