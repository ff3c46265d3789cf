/*
 * Fixes the wrapped response element type to CloudCouponTypeImpl.
 */
package com.talronor.clm.mobile.cloud.core

import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl

interface WrapperListCouponType : WrapperResponse<CloudCouponTypeImpl>
