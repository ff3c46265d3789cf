package com.talronor.clm.mobileapp.offer.data.model.realm

import com.talronor.clm.mobileapp.offer.data.model.Coupon
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm needs an open class with a no-arg constructor, which the all-default parameters generate;
 * id is the primary key.
 */
open class CouponImpl(
    @PrimaryKey
    override var id: Long = 0,
    override var couponNumber: String = "",
    override var expiryDate: Date? = null,
    override var typeName: String? = null,
    override var identifierNo: String = "",
    override var type: String = "",
    override var status: String = "",
    override var visualUrl: String = "",
    override var typeImageId: String? = null,
    override var smallImageId: String? = null,
    override var description: String = "",
    override var isInWishlist: Boolean = false
) : RealmObject(), Coupon
