package com.talronor.clm.mobileapp.transaction.data.model.realm

import io.realm.RealmObject

/**
 * A coupon that a transaction issued to the member.
 */
open class IssuedCouponImpl(
    var couponNumber: String = "",
    var type: String = "",
    var typeName: String = "",
    var externalName: String = "",
    var expiryDate: String = ""
) : RealmObject()
