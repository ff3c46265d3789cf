/*
 * Holds the editable fields of a redemption address, used for both delivery and invoice; house,
 * email and apartment number may be null.
 */
package com.talronor.clm.mobileapp.redemption.basket.data

/**
 * Address a redemption is delivered to.
 */
interface OrderAddress {
    var id: Long
    var name: String
    var country: String
    var region: String
    var city: String
    var street: String
    var house: String?
    var postalCode: String
    var email: String?
    var apartmentNumber: String?
}
