/*
 * Turns a chosen search result into navigation to a coupon detail screen. Both routeTo overloads
 * build a CloudCouponTypeCouponId, one by deserializing a string id and one from a coupon and
 * coupon type pair, and hand it to route. route opens the coupon type details when a type code is
 * present, otherwise the coupon details when a coupon id is present, and otherwise navigates
 * nowhere.
 */
package com.talronor.clm.mobile.cloud.coupon.presentation

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract

class CloudCouponSearchRouteHandler (val router: Architecture.Router) : SearchContract.SearchComponentRouteHandler {

    override fun routeTo(id: String) {
        val offerCouponId = CloudCouponContract.CloudCouponTypeCouponId.deserializeOfferCouponId(id)
        route(offerCouponId)
    }

    override fun routeTo(item: Any) {
        val offerCouponId = when (item) {
            is Pair<*, *> -> {
                // The unchecked casts accept nulls but throw ClassCastException when the pair
                // holds other types.
                val couponTypeCode = (item.first as CloudCoupon?)?.couponTypeCode
                CloudCouponContract.CloudCouponTypeCouponId((item.second as CloudCouponType?)?.code, couponTypeCode)
            }
            else -> CloudCouponContract.CloudCouponTypeCouponId()
        }
        route(offerCouponId)
    }

    private fun route(offerCouponId: CloudCouponContract.CloudCouponTypeCouponId) {
        with(offerCouponId) {
            // The type code is checked first, so when both fields are set the type details route
            // wins.
            if(cloudCouponTypeCode != null) {
                router.nextScreen(CloudRedemptionContract.CloudCouponTypeDetailsRoute(cloudCouponTypeCode))
            } else if(couponId != null)
                router.nextScreen(CloudRedemptionContract.CloudCouponDetailsRoute(couponId))
        }
    }
}
