/*
 * Kodein type key for OrderAddress, the same type as OrderAddressTypeRef.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class OrderAddressTypeRef4 : TypeReference<OrderAddress>()
