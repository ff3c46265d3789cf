/*
 * Turns a search hit into navigation to a details screen. A hit arrives either as a serialized id
 * string or as a Triple of reward, coupon and coupon type, and both forms are turned into a
 * CloudRewardCouponId. Both routeTo overloads then hand that id to route, which opens exactly one
 * screen.
 */
package com.talronor.clm.mobile.cloud.redemption.presentation

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract.CloudRewardCouponId
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract

class CloudRewardSearchComponentRouteHandler(
    val router: Architecture.Router
) : SearchContract.SearchComponentRouteHandler {

    override fun routeTo(id: String) {
        val rewardCouponId = CloudRewardCouponId.deserializeRewardCouponId(id)
        route(rewardCouponId)
    }

    override fun routeTo(item: Any) {
        val rewardCouponId: CloudRewardCouponId
        if(item is Triple<*, *, *>) {
            // Each Triple slot is cast to its nullable type, so a null slot gives a null id field.
            // A slot holding any other type throws ClassCastException. The coupon's couponTypeCode
            // is used as its id.
            rewardCouponId = CloudRewardCouponId(
                (item.first as RewardContract.RewardWithPrice?)?.reward?.code,
                (item.second as CloudCoupon?)?.couponTypeCode,
                (item.third as CloudCouponType?)?.code)
        } else {
            // Any item that is not a Triple builds an id with no arguments, so its fields keep
            // their defaults.
            rewardCouponId = CloudRewardCouponId()
        }
        route(rewardCouponId)
    }

    private fun route(rewardCouponId: CloudRewardCouponId) {
        // Fields are checked in priority order. For example, a Triple of a reward coded "A", a
        // coupon and null opens only the reward details for "A". With all three fields null, no
        // branch matches and nothing navigates.
        when {
            rewardCouponId.rewardId != null -> {
                router.nextScreen(CloudRedemptionContract.CloudRewardDetailsRoute(RewardContract.RewardDetailsArgs(rewardCouponId.rewardId)))
            }
            rewardCouponId.couponId != null -> {
                router.nextScreen(CloudRedemptionContract.CloudCouponDetailsRoute(rewardCouponId.couponId))
            }
            rewardCouponId.couponTypeId != null -> {
                router.nextScreen(CloudRedemptionContract.CloudCouponTypeDetailsRoute(rewardCouponId.couponTypeId))
            }
        }
    }

}
