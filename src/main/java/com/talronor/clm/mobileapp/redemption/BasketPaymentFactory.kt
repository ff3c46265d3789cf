/*
 * Emits one fixed BasketPayment and then completes, whatever binding context or key is passed in.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.bindings.BindingKodein

import io.reactivex.Observable

internal object BasketPaymentFactory : (BindingKodein, String) -> Observable<BasketContract.BasketPayment> {
  /**
   * The key is never read, so every key yields an equal payment value.
   */
  override fun invoke(factory: BindingKodein, key: String): Observable<BasketContract.BasketPayment> =
    Observable.just(BasketContract.BasketPayment(
    "",
    "",
    null
  ))
}
