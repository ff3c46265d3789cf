/*
 * Kodein provider for CloudWrapperTransactionHandler, a class nested inside
 * CloudWrapperListCouponTypeHandler. Each invocation constructs a new handler without an outer
 * instance.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudWrapperListCouponTypeHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object CloudWrapperTransactionHandlerBinding : (NoArgBindingKodein) -> CloudWrapperListCouponTypeHandler.CloudWrapperTransactionHandler {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): CloudWrapperListCouponTypeHandler.CloudWrapperTransactionHandler {
        return CloudWrapperListCouponTypeHandler.CloudWrapperTransactionHandler()
    }
}
