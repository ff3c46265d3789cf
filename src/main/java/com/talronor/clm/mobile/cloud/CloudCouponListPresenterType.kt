/*
 * Kodein type token for CloudCouponContract.CloudCouponListPresenter, so bindings and lookups can
 * name that type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.github.salomonbrys.kodein.TypeReference

class CloudCouponListPresenterType : TypeReference<CloudCouponContract.CloudCouponListPresenter>()
