/*
 * Keeps the nested Observable<ClmOptional<OrderAddress>> type at runtime, which erasure would
 * drop, so Kodein can match it exactly.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class OrderAddressOptionalObservableTypeRef :
    TypeReference<Observable<ClmOptional<OrderAddress>>>()
