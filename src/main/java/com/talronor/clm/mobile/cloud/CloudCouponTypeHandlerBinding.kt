/*
 * Provides a Kodein no-argument binding returning a new CloudCouponTypeHandler per call, with the
 * context argument left unused.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudCouponTypeHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudCouponTypeHandlerBinding : (NoArgBindingKodein) -> CloudCouponTypeHandler {
    override fun invoke(kodein: NoArgBindingKodein) = CloudCouponTypeHandler()
}
