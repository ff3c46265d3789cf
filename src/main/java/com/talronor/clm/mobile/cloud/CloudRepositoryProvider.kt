/*
 * Constructs the cloud repository for Kodein, resolving all four constructor arguments from the
 * container in parameter order.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.CloudRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

object CloudRepositoryProvider : (NoArgBindingKodein) -> CloudRepository {
    /**
     * Each argument's type must already be bound.
     */
    override fun invoke(binding: NoArgBindingKodein): CloudRepository =
        CloudRepository(
            binding.instance(),
            binding.instance(),
            binding.instance(),
            binding.instance()
        )
}
