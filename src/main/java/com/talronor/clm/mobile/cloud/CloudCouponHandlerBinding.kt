/*
 * Kodein provider function that builds a new CloudCouponHandler on each call and ignores its
 * binding context.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.mapping.CloudCouponHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudCouponHandlerBinding : (NoArgBindingKodein) -> CloudCouponHandler {

    override fun invoke(binding: NoArgBindingKodein): CloudCouponHandler = CloudCouponHandler()
}
