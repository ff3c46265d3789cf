package com.talronor.clm.mobile.cloud.data.model

import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl

interface CloudDeliveryLocation {
    var active: Boolean
    /**
     * Typed to the concrete CloudOrderAddressImpl rather than an interface.
     */
    var locationAddress: CloudOrderAddressImpl
    var locationCode: String
    var partnerCode: String

    companion object {
        const val ACTIVE = "active"
        const val CODE = "locationCode"
    }
}
