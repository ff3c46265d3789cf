/*
 * Persists a used coupon as a Realm object behind the UsedCoupon interface; the class is open and
 * every field defaults to an empty string, which gives the no-argument constructor Realm needs to
 * create instances.
 */
package com.talronor.clm.mobileapp.transaction.data.model.realm

import com.talronor.clm.mobileapp.transaction.data.model.UsedCoupon

import io.realm.RealmObject

open class UsedCouponImpl(override var couponNumber: String = "",
                          override var useResult: String = "",
                          override var status: String = "",
                          override var statusName: String = "",
                          override var type: String = "",
                          override var typeName: String = "",
                          override var externalName: String = "",
                          override var expiryDate: String = ""): UsedCoupon, RealmObject() {

}
