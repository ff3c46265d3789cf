/*
 * Each call returns a new Observable that emits one ChoosePayment with both fields empty and then
 * completes.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

import io.reactivex.Observable

internal object ChoosePaymentProvider : (NoArgBindingKodein) -> Observable<BasketContract.ChoosePayment> {
  /**
   * No dependencies are read from the provider context.
   */
  override fun invoke(provider: NoArgBindingKodein): Observable<BasketContract.ChoosePayment> =
    Observable.just(BasketContract.ChoosePayment("", ""))
}
