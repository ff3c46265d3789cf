/*
 * Kodein type token for an Observable of optional order addresses, keeping the full generic type
 * for binding and lookup.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class ObservableOrderAddressTypeReference : TypeReference<Observable<ClmOptional<OrderAddress>>>()
