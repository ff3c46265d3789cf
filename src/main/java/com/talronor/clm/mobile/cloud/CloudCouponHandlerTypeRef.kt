/*
 * Kodein type token for CloudCouponHandler, used to look up its bound instance.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudCouponHandler
import com.github.salomonbrys.kodein.TypeReference

class CloudCouponHandlerTypeRef: TypeReference<CloudCouponHandler>()
