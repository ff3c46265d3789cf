/*
 * Builds the CloudRestRepository by resolving a CloudRetrofitRestRepository from Kodein and
 * wrapping it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.data.CloudRestRepository
import com.talronor.clm.mobile.cloud.data.CloudRetrofitRestRepository
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudRestRepositoryProvider : (NoArgBindingKodein) -> CloudRestRepository {
    override fun invoke(provider: NoArgBindingKodein): CloudRestRepository = provider.kodein.run {
        // The anonymous TypeReference subclass keeps the generic type at runtime, so the lookup
        // targets the Retrofit-backed binding.
        CloudRestRepository(Instance(object : TypeReference<CloudRetrofitRestRepository>() {}))
    }
}
