/*
 * Builds a CloudAvatarRepository for a no-argument Kodein binding, resolving its three constructor
 * dependencies from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.avatar.data.CloudAvatarRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudAvatarRepositoryProvider : (NoArgBindingKodein) -> CloudAvatarRepository {
    override fun invoke(binding: NoArgBindingKodein): CloudAvatarRepository {
        // Each instance() call infers its type from the constructor parameter it fills.
        return CloudAvatarRepository(
            binding.instance(),
            binding.instance(),
            binding.instance()
        )
    }
}
