/*
 * Captures an RxJava Observable of ChoosePayment as a TypeReference, keeping its element type for
 * Kodein.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

class ChoosePaymentObservableType : TypeReference<Observable<BasketContract.ChoosePayment>>()
