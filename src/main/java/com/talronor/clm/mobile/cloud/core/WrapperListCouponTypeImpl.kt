/*
 * Concrete coupon type wrapper whose results list starts empty until it is filled.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl

class WrapperListCouponTypeImpl : WrapperListCouponType {
    override var results: List<CloudCouponTypeImpl> = listOf()
}
