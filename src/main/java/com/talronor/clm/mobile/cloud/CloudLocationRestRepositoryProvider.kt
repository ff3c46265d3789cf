/*
 * Kodein provider that resolves the bound Retrofit instance and has it generate an implementation
 * of the CloudLocationRestRepository interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.data.CloudLocationRestRepository
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import retrofit2.Retrofit

class CloudLocationRestRepositoryProvider : (NoArgBindingKodein) -> CloudLocationRestRepository {
    /**
     * The null tag asks for the Retrofit binding registered without a tag.
     */
    override fun invoke(kodein: NoArgBindingKodein): CloudLocationRestRepository  = kodein.kodein.Instance(object : TypeReference<Retrofit>() {}, null).create(
        CloudLocationRestRepository::class.java)
}
