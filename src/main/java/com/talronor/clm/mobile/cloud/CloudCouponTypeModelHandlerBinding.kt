/*
 * Kodein provider that returns the container's existing ModelHandler<CloudCouponType> binding
 * instead of building a handler itself.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudCouponTypeModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<CloudCouponType> {

    /**
     * The cast to KodeinAwareBase reaches the container and throws if the context is some other
     * type. The anonymous TypeReference keeps the generic argument, and the null tag selects the
     * untagged binding.
     */
    override fun invoke(binding: NoArgBindingKodein): ModelHandler<CloudCouponType> =
        (binding as KodeinAwareBase).kodein.Instance(object : TypeReference<ModelHandler<CloudCouponType>>() {}, null)
}
