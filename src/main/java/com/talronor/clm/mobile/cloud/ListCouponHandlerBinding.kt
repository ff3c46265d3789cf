/*
 * Builds a new CloudWrapperListCouponHandler on every call, resolving nothing from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudWrapperListCouponHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal val listCouponHandlerBinding: NoArgBindingKodein.() -> CloudWrapperListCouponHandler = {
    CloudWrapperListCouponHandler()
}
