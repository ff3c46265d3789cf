/*
 * Realm-stored geographic position whose coordinates default to the string "0".
 */
package com.talronor.clm.mobile.cloud.location.data.realm

import com.talronor.clm.mobile.cloud.location.data.CloudGeoPosition

import io.realm.RealmObject

open class CloudGeoPositionImpl (
    override var latitude: String = "0",
    override var longitude: String = "0",
) : RealmObject(), CloudGeoPosition
