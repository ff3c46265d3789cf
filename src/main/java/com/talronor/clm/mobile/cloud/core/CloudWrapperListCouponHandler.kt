/*
 * Ties WrapperListCoupon to WrapperListCouponImpl for Moshi. Reading yields the implementation
 * returned as the interface, and writing casts the interface back to the implementation.
 * instantiate and getClassMappings use that same concrete class.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudWrapperListCouponHandler : ModelHandler<WrapperListCoupon> {

    override fun instantiate(): WrapperListCoupon {
        return WrapperListCouponImpl()
    }

    @FromJson
    fun toInterface(modelImpl: WrapperListCouponImpl): WrapperListCoupon {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: WrapperListCoupon): WrapperListCouponImpl {
        // Only a WrapperListCouponImpl passes this cast; any other WrapperListCoupon throws
        // ClassCastException.
        return modelInterface as WrapperListCouponImpl
    }

    override fun rewriteLocalAttributes(old: WrapperListCoupon, new: WrapperListCoupon) {
        super.rewriteLocalAttributes(old, new)
    }

    override fun rewriteDetailsAttributes(old: WrapperListCoupon, new: WrapperListCoupon) {
        super.rewriteDetailsAttributes(old, new)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                WrapperListCoupon::class.java to WrapperListCouponImpl::class.java
        )
    }

}
