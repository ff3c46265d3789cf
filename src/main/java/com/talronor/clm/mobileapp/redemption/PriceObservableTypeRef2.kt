/*
 * Kodein type key for an Observable of Price, the same full type as PriceObservableTypeRef.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

@Suppress("unused")
class PriceObservableTypeRef2 : TypeReference<Observable<Price>>()
