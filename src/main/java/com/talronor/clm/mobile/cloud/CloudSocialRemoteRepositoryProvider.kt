/*
 * Kodein provider that builds the social remote repository as a Retrofit service from the
 * container's shared Retrofit instance.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.social.data.CloudSocialRemoteRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

internal object CloudSocialRemoteRepositoryProvider :
    (NoArgBindingKodein) -> CloudSocialRemoteRepository {

    override fun invoke(provider: NoArgBindingKodein): CloudSocialRemoteRepository {
        // Retrofit's create only accepts an interface and throws IllegalArgumentException
        // otherwise.
        return provider
            .instance<Retrofit>()
            .create(CloudSocialRemoteRepository::class.java)
    }
}
