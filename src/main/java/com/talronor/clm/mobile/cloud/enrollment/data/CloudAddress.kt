package com.talronor.clm.mobile.cloud.enrollment.data

import com.talronor.clm.mobileapp.enrollment.data.CLMAddress

/**
 * The address part of the enrolment request; the mobile phone and its country prefix travel apart.
 */
class CloudAddress : CLMAddress() {
    var postalCode: String? = null
    var apartmentNumber: String? = null
    var region: String? = null
    var country: String? = null
    var street: String? = null
    var city: String? = null
    var houseNumber: String? = null
    var additionalInfo: String? = null
    var mobilePhone: String? = null
    var phoneCountryPrefix: String? = null
}
