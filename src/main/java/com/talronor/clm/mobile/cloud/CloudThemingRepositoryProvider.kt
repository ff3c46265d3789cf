/*
 * Builds a CloudThemingRepository from three dependencies resolved in the Kodein container: the
 * cloud theming REST client, the general theming REST client and the local repository. Nothing is
 * cached here, and each invoke performs fresh lookups.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.domain.CloudThemingRepository
import com.talronor.clm.mobile.cloud.domain.CloudThemingRestRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.domain.theme.ThemingRestRepository
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

internal object CloudThemingRepositoryProvider : (NoArgBindingKodein) -> CloudThemingRepository {
  override fun invoke(provider: NoArgBindingKodein): CloudThemingRepository {
    // Arguments are passed by position, so their order has to follow the CloudThemingRepository
    // constructor.
    return CloudThemingRepository(
        provider.kodein.Instance(object : TypeReference<CloudThemingRestRepository>() {}),
        provider.kodein.Instance(object : TypeReference<ThemingRestRepository>() {}),
        provider.kodein.Instance(object : TypeReference<Architecture.LocalRepository>() {})
    )
  }
}
