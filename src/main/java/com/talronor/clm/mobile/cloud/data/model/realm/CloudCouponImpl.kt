/*
 * Realm-persisted coupon record that implements CloudCoupon and is also read by Moshi. The Json
 * field annotations map the JSON keys visualModes and externalDescription onto the private backing
 * list and description. Every constructor parameter has a default, so a no-argument constructor
 * exists, which Realm requires. The public visualModes property wraps the RealmList held in the
 * private field.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * couponNumber is the primary key, not id, so two coupons with the same number identify the same
 * stored row.
 */
open class CloudCouponImpl(

    override var id: Long = 0,

    @PrimaryKey
    override var couponNumber: String = "",

    override var expiryDate: Date? = null,

    override var typeName: String? = null,

    override var identifierNo: String = "",

    override var type: String = "",

    override var status: String = "",

    override var visualUrl: String = "",

    override var typeImageId: String? = null,

    override var isInWishlist: Boolean = false,

    override var couponTypeCode: String = "",

    override var couponTypeName: String = "",

    override var smallImageId: String? = null,

    override var couponTypeLargeImageId: String? = null,

    override var couponTypeSmallImageId: String? = null,

    override var dynamicQuantity: Boolean = false,

    override var isPublicCoupon: Boolean = false,

    override var statusName: String = "",

    override var distributionMode: String = "",

    override var distributionModeName: String = "",

    override var externalName: String = "",

    @field:Json(name = "visualModes")
    private var _visualModes: RealmList<String> = RealmList(),

    @field:Json(name = "externalDescription")
    override var description: String = "",

    override var validityStartDate: Date? = null,

    override var issuedByPromotion: Int? = null
    ) : RealmObject(), CloudCoupon {

    // A null value leaves the stored list unchanged.
    override var visualModes: List<String>?
        get() = _visualModes
        set(value) {
            if (value != null) {
                // filterIsInstance drops any element that is not a String at runtime, such as a
                // null let in through an unchecked cast. require then throws
                // IllegalArgumentException, so ["a", null] (size 2, 1 mode) is rejected rather
                // than stored shortened.
                val modes = value.filterIsInstance<String>()
                require(modes.size == value.size)
                val realmModes = RealmList<String>()
                realmModes.addAll(modes)
                // A new RealmList receives the elements and replaces the field, rather than the
                // caller's list being stored directly.
                _visualModes = realmModes
            }
        }
}
