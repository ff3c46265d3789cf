/*
 * Constructs the cloud use case for Kodein from four arguments resolved from the container, each
 * typed by the constructor parameter it fills.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.domain.CloudUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CloudUseCaseProvider : (NoArgBindingKodein) -> CloudUseCase {
    /**
     * Any missing binding fails here.
     */
    override fun invoke(binding: NoArgBindingKodein): CloudUseCase =
        CloudUseCase(
                binding.instance(),
                binding.instance(),
                binding.instance(),
                binding.instance()
        )
}
