package com.talronor.clm.mobileapp.offer.data.model

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.offer.data.model.realm.CouponImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * The base module's handler of coupons (CouponImpl). A tenant module binds its own in its place;
 * this one is not added to the Set<ModelAdapter>, so the tenant's adapter is the only one Moshi has
 * for Coupon.
 */
class CouponModelHandler : ModelHandler<Coupon> {

    /** The wishlist flag is the app's own: a fetched coupon keeps the stored one's. */
    override fun rewriteLocalAttributes(old: Coupon, new: Coupon) {
        new.isInWishlist = old.isInWishlist
    }

    override fun instantiate(): Coupon = CouponImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        Coupon::class.java to CouponImpl::class.java
    )

    @FromJson
    fun toInterface(modelImpl: CouponImpl): Coupon = modelImpl

    @ToJson
    fun toImplementation(modelIf: Coupon): CouponImpl = modelIf as CouponImpl
}
