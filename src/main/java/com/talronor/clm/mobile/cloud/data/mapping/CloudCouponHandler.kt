/*
 * Bridges the Coupon interface to CloudCouponImpl for Moshi and for the class mapping. It also
 * adds a rewrite step that copies state from a local coupon onto a fetched one.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudCouponHandler: ModelHandler<Coupon> {

    /**
     * The wishlist flag is taken from the local copy and overwrites whatever the fetched coupon
     * carried for it; every other fetched field is kept.
     */
    override fun rewriteLocalAttributes(localModel: Coupon, fetchedModel: Coupon) {
        fetchedModel.isInWishlist = localModel.isInWishlist
    }

    @FromJson
    fun toInterface(modelImpl: CloudCouponImpl): Coupon {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: Coupon): CloudCouponImpl {
        return modelInterface as CloudCouponImpl
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            Coupon::class.java to CloudCouponImpl::class.java
        )
    }

    override fun instantiate(): Coupon {
        return CloudCouponImpl()
    }
}
