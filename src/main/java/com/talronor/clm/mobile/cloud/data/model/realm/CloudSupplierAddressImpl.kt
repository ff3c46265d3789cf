/*
 * Realm-stored supplier address with no primary key. Every field defaults to empty text or false
 * so it can be built with no arguments, and Moshi reads phone from the JSON key mobilePhone.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.squareup.moshi.Json
import io.realm.RealmObject

open class CloudSupplierAddressImpl(
    var email: String = "",
    var name: String = "",
    var country: String = "",
    var street: String = "",
    var house: String = "",
    var postalCode: String = "",
    var city: String = "",
    var region: String = "",
    @field:Json(name = "mobilePhone")
    var phone: String = "",
    var mobile: String = "",
    var fax: String = "",
    var additionalInfo: String = "",
    var active: Boolean = false,
    var zipCode: String = "",
    var postAddress: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var isLocationAddress: Boolean = false,
    var apartmentNumber: String = ""
) : RealmObject()
