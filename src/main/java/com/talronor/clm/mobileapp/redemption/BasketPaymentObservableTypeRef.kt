/*
 * Kodein type key for an Observable of BasketPayment; the subclass keeps the element type past
 * erasure.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class BasketPaymentObservableTypeRef: TypeReference<Observable<BasketContract.BasketPayment>>() {}
