/*
 * Builds a CloudAvatarUseCase for a no-argument Kodein binding, pulling its four constructor
 * dependencies from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.avatar.domain.CloudAvatarUseCase
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudAvatarUseCaseProvider : (NoArgBindingKodein) -> CloudAvatarUseCase {

    override fun invoke(binding: NoArgBindingKodein): CloudAvatarUseCase {
        // The four instance() calls take their types from the matching constructor parameters.
        return CloudAvatarUseCase(
            binding.instance(),
            binding.instance(),
            binding.instance(),
            binding.instance()
        )
    }
}
