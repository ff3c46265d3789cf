/*
 * Stored class of the Address model. It is a Realm object whose constructor defaults let Realm and
 * AddressModelHandler create it with no arguments, and its id is the primary key.
 */
package com.talronor.clm.mobileapp.core.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.Address
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every field has a default (id 0, flags false, text null), so a new instance is blank. Because id
 * is the primary key, it must be unique among stored addresses.
 */
open class AddressImpl(
    @PrimaryKey
    override var id: Long = 0,
    override var additionalInfo: String? = null,
    override var active: Boolean = false,
    override var isActiveForInvoice: Boolean = false,
    override var apartmentNumber: String? = null,
    override var city: String? = null,
    override var country: String? = null,
    override var email: String? = null,
    override var fax: String? = null,
    override var house: String? = null,
    override var latitude: String? = null,
    override var longitude: String? = null,
    override var isLocationAddress: Boolean = false,
    override var mobile: String? = null,
    override var name: String? = null,
    override var phone: String? = null,
    override var phoneCountryPrefix: String? = null,
    override var postAddress: String? = null,
    override var postalCode: String? = null,
    override var region: String? = null,
    override var street: String? = null,
    override var zipCode: String? = null
) : Address, RealmObject()
