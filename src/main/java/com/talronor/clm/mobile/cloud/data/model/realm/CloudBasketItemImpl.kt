/*
 * Realm-stored basket entry. The interface-typed reward, address and location properties have
 * custom accessors and no backing field, so Realm stores only the underscore fields of concrete
 * Realm types. Each setter uses require to reject any other implementation.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudBasketItemImpl(
    @PrimaryKey
    override var id: String = "",
    var _reward: CloudRewardImpl? = null,
    override var quantity: Int = 1,
    private var _deliveryAddress: CloudOrderAddressImpl? = null,
    private var _deliveryLocation: CloudDeliveryLocationImpl? = null,
    override var selectDeliveryMethod: String? = ""
) : RealmObject(), CloudBasketItem {
    /**
     * Null or a non-Realm reward fails require with IllegalArgumentException, so the reward cannot
     * be cleared through this property.
     */
    override var reward: Reward?
        get() = _reward
        set(value) {
            require(value is CloudRewardImpl)
            _reward = value
        }

    // Invalid (deleted or closed) Realm objects are ignored
    override var deliveryAddress: OrderAddress?
        get() = _deliveryAddress
        set(value) {
            // Null also fails require, so this setter can replace the address but never clear it.
            require(value is CloudOrderAddressImpl)
            if (value.isValid())
                _deliveryAddress = value
        }

    // Invalid (deleted or closed) Realm objects are ignored
    override var deliveryLocation: CloudDeliveryLocation?
        get() = _deliveryLocation
        set(value) {
            require(value is CloudDeliveryLocationImpl)
            if (value.isValid())
                _deliveryLocation = value
        }
}
