/*
 * Builds the cloud messages HTTP client by resolving the shared Retrofit instance from Kodein and
 * letting Retrofit generate an implementation of the repository interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.communication.CloudMessagesRetrofitRepository
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import retrofit2.Retrofit

internal object CloudMessagesRepositoryProvider : (NoArgBindingKodein) -> CloudMessagesRetrofitRepository {
    override fun invoke(kodein: NoArgBindingKodein): CloudMessagesRetrofitRepository {
        return kodein.kodein.Instance(RetrofitTypeRef(), null).create(CloudMessagesRetrofitRepository::class.java)
    }
}

/**
 * Captures Retrofit as the untagged lookup key.
 */
class RetrofitTypeRef : TypeReference<Retrofit>()
