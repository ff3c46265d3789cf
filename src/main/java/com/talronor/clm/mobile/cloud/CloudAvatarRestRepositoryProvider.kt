/*
 * Supplies CloudAvatarRestRepository to Kodein by resolving the bound Retrofit instance and having
 * Retrofit generate an implementation of that interface.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.avatar.data.CloudAvatarRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance
import retrofit2.Retrofit

internal object CloudAvatarRestRepositoryProvider : (NoArgBindingKodein) -> CloudAvatarRestRepository {
    override fun invoke(kodein: NoArgBindingKodein): CloudAvatarRestRepository =
        with(kodein) { instance<Retrofit>() }.create(CloudAvatarRestRepository::class.java)
}
