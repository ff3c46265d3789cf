/*
 * Constructs the cloud social use case for Kodein, filling its six constructor arguments from the
 * container by their inferred types, one new instance per call.
 */
package com.talronor.clm.mobile.cloud

import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CloudSocialUseCaseProvider : (NoArgBindingKodein) -> CloudSocialUseCase {
    override fun invoke(binding: NoArgBindingKodein): CloudSocialUseCase =
        CloudSocialUseCase(
                binding.instance(),
                binding.instance(),
                binding.instance(),
                binding.instance(),
                binding.instance(),
                binding.instance()
        )
}
