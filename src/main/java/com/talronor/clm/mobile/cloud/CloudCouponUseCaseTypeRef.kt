/*
 * Captures the CloudCouponUseCase type as a Kodein reference for dependency lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.domain.CloudCouponUseCase
import com.github.salomonbrys.kodein.TypeReference

class CloudCouponUseCaseTypeRef : TypeReference<CloudCouponUseCase>()
