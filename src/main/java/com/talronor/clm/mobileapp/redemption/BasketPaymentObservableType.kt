/*
 * Captures an RxJava Observable of BasketPayment as a TypeReference, keeping its element type for
 * Kodein.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

class BasketPaymentObservableType : TypeReference<Observable<BasketContract.BasketPayment>>()
