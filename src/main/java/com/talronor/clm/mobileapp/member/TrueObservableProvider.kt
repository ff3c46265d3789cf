/*
 * Supplies an Observable that emits true once and then completes, for bindings that need a
 * constant boolean stream.
 */
package com.talronor.clm.mobileapp.member

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

import io.reactivex.Observable

internal object TrueObservableProvider : (NoArgBindingKodein) -> Observable<Boolean>
{
    override fun invoke(provider: NoArgBindingKodein): Observable<Boolean> = Observable.just(true)
}
