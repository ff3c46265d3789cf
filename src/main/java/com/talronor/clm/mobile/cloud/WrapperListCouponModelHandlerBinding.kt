/*
 * Kodein provider that forwards to the container's own binding for
 * ModelHandler<WrapperListCoupon>. It resolves that binding through the matching TypeReference.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.WrapperListCoupon
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object WrapperListCouponModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<WrapperListCoupon> {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): ModelHandler<WrapperListCoupon> = with(noArgBindingKodein) {
        kodein.Instance(WrapperListCouponModelHandlerReference(), null)
    }
}
