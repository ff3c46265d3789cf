/*
 * Realm-stored address that implements Address. Every constructor parameter has a default, so
 * Kotlin also generates the no-argument constructor that Realm needs alongside the open class. The
 * JSON keys houseNumber and mobilePhone map onto house and phone.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.Address
import com.squareup.moshi.Json

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudAddressImpl(
    override var email: String? = "",
    @PrimaryKey
    override var id: Long = -2137,
    override var name: String? = "",
    override var country: String? = "",
    override var street: String? = "",
    @field:Json(name = "houseNumber")
    override var house: String? = "",
    override var postalCode: String? = "",
    override var city: String? = "",
    override var region: String? = "",
    @field:Json(name = "mobilePhone")
    override var phone: String? = "",
    override var mobile: String? = "",
    override var fax: String = "",
    override var additionalInfo: String? = "",
    override var active: Boolean = false,
    override var zipCode: String = "",
    override var postAddress: String? = "",
    override var latitude: String? = "",
    override var longitude: String? = "",
    override var isLocationAddress: Boolean = false,
    var isSupplier: Boolean = false,
    override var apartmentNumber: String? = "",
    override var isActiveForInvoice: Boolean = false,
    override var phoneCountryPrefix: String? = ""
) : RealmObject(), Address
