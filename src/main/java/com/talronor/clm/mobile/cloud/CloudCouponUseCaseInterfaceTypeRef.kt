/*
 * Kodein type token for the CloudCouponContract.CloudCouponUseCase interface, via the generic
 * superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.CloudCouponContract
import com.github.salomonbrys.kodein.TypeReference

class CloudCouponUseCaseInterfaceTypeRef: TypeReference<CloudCouponContract.CloudCouponUseCase>()
