package com.talronor.clm.mobileapp.redemption.basket.data

import com.talronor.clm.mobileapp.core.util.SINGLETON_ID

/**
 * Plain address sent in an [OrderRequest].
 */
open class OrderAddressImpl(
    override var name: String = "",
    override var country: String = "",
    override var region: String = "",
    override var city: String = "",
    override var street: String = "",
    override var house: String? = "",
    override var postalCode: String = "",
    override var email: String? = "",
    override var apartmentNumber: String? = "",
    @Transient override var id: Long = SINGLETON_ID
) : OrderAddress
