/*
 * Kodein type token resolving the CloudCouponViewModel contract type for the coupon presenter.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.github.salomonbrys.kodein.TypeReference

class CouponPresenterViewModelTypeRef : TypeReference<CloudCouponContract.CloudCouponViewModel>()
