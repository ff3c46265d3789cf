/*
 * Kodein provider that builds the social repository, resolving all three constructor dependencies
 * from the container.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.social.data.CloudSocialRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudSocialRepositoryProvider :
    (NoArgBindingKodein) -> CloudSocialRepository {

    override fun invoke(provider: NoArgBindingKodein): CloudSocialRepository {
        // Each argument is looked up by its parameter's type, so each of those types must be
        // bound.
        return CloudSocialRepository(
            provider.instance(),
            provider.instance(),
            provider.instance()
        )
    }
}
