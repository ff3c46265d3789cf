/*
 * Realm-persisted, JSON-mapped location record with an address and a geographic position. Setting
 * geoPos copies its coordinates into the address, so both stay in agreement.
 */
package com.talronor.clm.mobile.cloud.location.data.realm

import com.talronor.clm.mobile.cloud.core.CloudAddressImpl
import com.talronor.clm.mobile.cloud.location.data.CloudGeoPosition
import com.talronor.clm.mobile.cloud.location.data.CloudLocation
import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, so Kotlin generates the no-argument constructor Realm
 * needs.
 */
open class CloudLocationImpl(
    @Index
    @PrimaryKey
    override var code: String = "",
    override var name: String = "",
    override var status: String = "",
    override var statusName: String = "",
    override var description: String = "",
    @field:Json(name = "partner")
    override var partnerCode: String = "",
    override var id: Long = 0,
    override var address: CloudAddressImpl? = CloudAddressImpl(),
    override var partnerName: String = "",
    override var typeImageId: RealmList<String> = RealmList(),
    override var attributes: RealmList<AttributeImpl> = RealmList(),
    override var automaticRewardSupply: Boolean = false,
    override var distance: Float? = null,
    @field:Json(name = "geoPos")
    var _geoPos: CloudGeoPositionImpl? = CloudGeoPositionImpl(),
    override var rewardPOSDelivery: Boolean = false,
    override var nameAndAddress: String = ""
) : RealmObject(), CloudLocation {

    // Also copies the coordinates into the address
    override var geoPos: CloudGeoPosition?
        get() = _geoPos
        set(value) {
            // Throws IllegalArgumentException for null or any other CloudGeoPosition
            // implementation; after this check the value is smart-cast, which allows the field
            // reads below.
            require(value is CloudGeoPositionImpl)
            // If the address is null, the coordinates are not copied, but _geoPos is still
            // replaced.
            address?.latitude = value.latitude
            address?.longitude = value.longitude
            // The field is stored last, so a rejected value leaves both the address and _geoPos
            // unchanged.
            _geoPos = value
        }
}
