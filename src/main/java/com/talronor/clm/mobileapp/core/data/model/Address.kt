/*
 * Declares the fields of a postal and contact address, including coordinates stored as strings and
 * flags for invoice and location use. fax and zipCode are read-only, and all other fields are
 * mutable.
 */
package com.talronor.clm.mobileapp.core.data.model

interface Address {
    var active: Boolean
    var country: String?
    var region: String?
    var city: String?
    var street: String?
    var house: String?
    var email: String?
    var phone: String?
    val fax: String?
    var mobile: String?
    var postAddress: String?
    var apartmentNumber: String?
    var postalCode: String?
    val zipCode: String?
    var id: Long
    var latitude: String?
    var longitude: String?
    var additionalInfo: String?
    var name: String?
    var phoneCountryPrefix: String?
    var isActiveForInvoice: Boolean
    var isLocationAddress: Boolean
}
