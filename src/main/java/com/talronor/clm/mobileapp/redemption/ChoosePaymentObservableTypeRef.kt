/*
 * Kodein type key for an Observable of ChoosePayment; subclassing keeps the element type past
 * erasure.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class ChoosePaymentObservableTypeRef: TypeReference<Observable<BasketContract.ChoosePayment>>() {}
