/*
 * Describes a reward supplier by code, name, status and address, and lists its delivery methods
 * both as a list and as home and POS flags.
 */
package com.talronor.clm.mobile.cloud.data.model

import com.talronor.clm.mobile.cloud.data.model.realm.CloudSupplierAddressImpl
import com.talronor.clm.mobileapp.redemption.reward.RewardContract

interface CloudSupplier {
    var availableDeliveryMethods: List<RewardContract.RewardDeliveryMethod?>
    var deliveryHome: Boolean
    var deliveryPOS: Boolean
    var code: String
    var name: String
    var status: String
    var statusName: String
    var address: CloudSupplierAddressImpl?
}
