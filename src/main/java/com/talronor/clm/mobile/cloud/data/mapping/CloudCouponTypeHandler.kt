/*
 * Connects the CloudCouponType interface and its nested delivery, channel, segment and
 * distribution-mode interfaces to their implementation classes. For Moshi, it converts only the
 * top-level coupon type. Its rewrite step carries two values from a local coupon type onto a
 * fetched one.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.coupon.data.CloudChannel
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.coupon.data.CloudDelivery
import com.talronor.clm.mobile.cloud.coupon.data.CloudDistributionModeData
import com.talronor.clm.mobile.cloud.coupon.data.CloudSegment
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudChannelImpl
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDeliveryImpl
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudSegmentImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudCouponTypeHandler : ModelHandler<CloudCouponType> {

    /**
     * Visual modes and the wishlist flag are copied from the local model over the fetched values;
     * every other field keeps its fetched value.
     */
    override fun rewriteLocalAttributes(localModel: CloudCouponType, fetchedModel: CloudCouponType) {
        fetchedModel.visualModes = localModel.visualModes
        fetchedModel.isInWishlist = localModel.isInWishlist
    }

    @FromJson
    fun toInterface(modelImpl: CloudCouponTypeImpl): CloudCouponType {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: CloudCouponType): CloudCouponTypeImpl {
        // Throws ClassCastException for a CloudCouponType of another implementation.
        return modelInterface as CloudCouponTypeImpl
    }

    /**
     * The nested types appear only in this mapping; the Moshi methods in this class handle only
     * CloudCouponType itself.
     */
    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
            CloudCouponType::class.java to CloudCouponTypeImpl::class.java,
            CloudDelivery::class.java to CloudDeliveryImpl::class.java,
            CloudChannel::class.java to CloudChannelImpl::class.java,
            CloudSegment::class.java to CloudSegmentImpl::class.java,
            CloudSegment::class.java to CloudSegmentImpl::class.java,
            CloudDistributionModeData::class.java to CloudDistributionModeDataImpl::class.java,
        )
    }

    override fun instantiate(): CloudCouponType {
        // Returns a new default-constructed CloudCouponTypeImpl on each call.
        return CloudCouponTypeImpl()
    }
}
