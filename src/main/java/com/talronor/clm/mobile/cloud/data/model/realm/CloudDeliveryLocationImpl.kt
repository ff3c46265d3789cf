/*
 * Realm-persisted delivery location keyed by locationCode, exposing its fields through the
 * CloudDeliveryLocation getter and setter interface. The address setter is the only one that
 * checks its input: it rejects null and ignores an address that Realm reports as no longer valid,
 * so the stored address keeps its previous value.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudDeliveryLocationImpl(
    @PrimaryKey
    private var locationCode: String = "",
    private var partnerCode: String = "",
    private var _locationAddress: CloudOrderAddressImpl? = null,
    private var active: Boolean = false
) : RealmObject(), CloudDeliveryLocation {
    override fun getLocationCode(): String {
        return locationCode
    }

    override fun setLocationCode(value: String) {
        locationCode = value
    }

    override fun getPartnerCode(): String {
        return partnerCode
    }

    override fun setPartnerCode(value: String) {
        partnerCode = value
    }

    override fun getActive(): Boolean {
        return active
    }

    override fun setActive(value: Boolean) {
        active = value
    }

    override fun getLocationAddress(): CloudOrderAddressImpl? {
        return _locationAddress
    }

    override fun setLocationAddress(
        value: CloudOrderAddressImpl?
    ) {
        // A null address throws IllegalArgumentException, so the address cannot be cleared through
        // this setter even though the field is nullable.
        require(value != null)
        // An invalid (e.g. deleted) Realm address leaves the current one untouched
        if (value.isValid) {
            _locationAddress = value
        }
    }
}
