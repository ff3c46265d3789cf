/*
 * Supplies the coupon tabs, each a titled BaseFragment inflating the same coupon-list layout.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudCouponTabsProvider : (NoArgBindingKodein) -> CloudCouponContract.CloudCouponTabs {
    /**
     * The container is unused, and the list is always these two tabs in this order. Only the
     * second newInstance argument, 0 or 1, tells the two fragments apart.
     */
    override fun invoke(provider: NoArgBindingKodein) = CloudCouponContract.CloudCouponTabs(
        listOf(
            CloudCouponContract.CloudCouponTab(
                R.string.labels_cma_offer_coupons_title,
                BaseFragment.newInstance(R.layout.screen_coupons_list, 0)
            ),
            CloudCouponContract.CloudCouponTab(
                R.string.labels_cloud_rewards_my_coupons,
                BaseFragment.newInstance(R.layout.screen_coupons_list, 1)
            )
        )
    )
}
