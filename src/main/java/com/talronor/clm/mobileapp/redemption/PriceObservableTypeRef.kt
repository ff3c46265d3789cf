/*
 * Kodein type key for an Observable of Price; subclassing keeps the element type.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class PriceObservableTypeRef: TypeReference<Observable<Price>>() {}
