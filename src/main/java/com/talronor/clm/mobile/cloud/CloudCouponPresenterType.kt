/*
 * Kodein type token for CloudCouponContract.CloudCouponPresenter, so bindings and lookups can name
 * that type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.github.salomonbrys.kodein.TypeReference

class CloudCouponPresenterType : TypeReference<CloudCouponContract.CloudCouponPresenter>()
