/*
 * Kodein provider that resolves the untagged Retrofit instance and lets it generate an
 * implementation of the CloudParametersRestRepository interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.core.CloudParametersRestRepository
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import retrofit2.Retrofit

class CloudParametersRestRepositoryProvider : (NoArgBindingKodein) -> CloudParametersRestRepository {
    /**
     * The same Retrofit lookup also backs the location client.
     */
    override fun invoke(kodein: NoArgBindingKodein): CloudParametersRestRepository  = kodein.kodein.Instance(object : TypeReference<Retrofit>() {}, null).create(
        CloudParametersRestRepository::class.java)
}
