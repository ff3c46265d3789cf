/*
 * Concrete coupon wrapper whose results list starts empty until it is filled.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl

class WrapperListCouponImpl : WrapperListCoupon {
    override var results: List<CloudCouponImpl> = listOf()
}
