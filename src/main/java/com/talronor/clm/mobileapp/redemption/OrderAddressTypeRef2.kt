/*
 * Kodein type key for OrderAddress, taken from this subclass's type argument.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.github.salomonbrys.kodein.TypeReference

class OrderAddressTypeRef2: TypeReference<OrderAddress>() {}
