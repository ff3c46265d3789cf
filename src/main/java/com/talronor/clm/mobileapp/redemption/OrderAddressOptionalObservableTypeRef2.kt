/*
 * Kodein type key for an Observable of ClmOptional OrderAddress, the same full type as
 * OrderAddressOptionalObservableTypeRef.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class OrderAddressOptionalObservableTypeRef2: TypeReference<Observable<ClmOptional<OrderAddress>>>() {}
