/*
 * Kodein provider function that returns a new CloudWrapperListCouponTypeHandler each time it is
 * called. It does not read the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudWrapperListCouponTypeHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudWrapperListCouponTypeHandlerBinding : (NoArgBindingKodein) -> CloudWrapperListCouponTypeHandler {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): CloudWrapperListCouponTypeHandler {
        return CloudWrapperListCouponTypeHandler()
    }
}
