/*
 * Stores an order address as an open Realm object implementing OrderAddress; every constructor
 * parameter has a default, giving the no-argument constructor Realm needs.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.data

import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudOrderAddressImpl(
        @Transient @PrimaryKey override var id: Long = SINGLETON_ID,
        override var name: String = "",
        override var country: String = "",
        override var region: String = "",
        override var city: String = "",
        override var street: String = "",
        override var house: String? = "",
        override var postalCode: String = "",
        override var email: String? = "",
        override var apartmentNumber: String? = "",
        var additionalInfo: String? = ""
): OrderAddress, RealmObject() {

    // Alias for house
    var houseNumber: String?
        get() = house
        set(value) { house = value }

}
