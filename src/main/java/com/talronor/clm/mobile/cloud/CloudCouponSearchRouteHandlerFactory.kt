/*
 * Creates the coupon search route handler around whichever Router is bound in Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.presentation.CloudCouponSearchRouteHandler
import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudCouponSearchRouteHandlerFactory : (NoArgBindingKodein) -> CloudCouponSearchRouteHandler {
    override fun invoke(kodein: NoArgBindingKodein): CloudCouponSearchRouteHandler {
        // Since the handler receives the Router interface, tests can bind a different router here.
        return CloudCouponSearchRouteHandler(kodein.instance<Architecture.Router>())
    }
}
