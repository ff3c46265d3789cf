/*
 * Mutable contact and postal address record; every field is a nullable string that defaults to
 * null, so any subset can be set after construction.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

/**
 * Because this is a data class, equality and copy cover all seventeen properties.
 */
data class CloudSendAddress(
    var email: String? = null,
    var street: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var mobilePhone: String? = null,
    var houseNumber: String? = null,
    var country: String? = null,
    var name: String? = null,
    var mobile: String? = null,
    var region: String? = null,
    var phone: String? = null,
    var apartmentNumber: String? = null,
    var postAddress: String? = null,
    var fax: String? = null,
    var house: String? = null,
    var phoneCountryPrefix: String? = null,
    var additionalInfo: String? = null
)
