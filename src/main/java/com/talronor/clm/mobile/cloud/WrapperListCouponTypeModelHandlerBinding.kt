/*
 * Kodein provider that looks up ModelHandler<WrapperListCouponType> in the same container through
 * its TypeReference, using the untagged binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.WrapperListCouponType
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

object WrapperListCouponTypeModelHandlerBinding : (NoArgBindingKodein) -> ModelHandler<WrapperListCouponType> {
    override fun invoke(noArgBindingKodein: NoArgBindingKodein): ModelHandler<WrapperListCouponType> = with(noArgBindingKodein) {
        kodein.Instance(WrapperListCouponTypeModelHandlerReference(), null)
    }
}
