/*
 * Fixes the wrapped response element type to CloudCouponImpl.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl

interface WrapperListCoupon : WrapperResponse<CloudCouponImpl>
