/*
 * Resolves, through the Kodein container, the instance bound to
 * ModelHandler<TierDataContract.TierRecognition>, with TypeReference keeping that full generic
 * type at runtime.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

val TierRecognitionHandlerBinding = {
    binding: NoArgBindingKodein ->
    binding.kodein.Instance(object : TypeReference<ModelHandler<TierDataContract.TierRecognition>>() {})
}
