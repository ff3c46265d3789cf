/*
 * Kodein provider that assembles a CloudLocationRepository from local, remote, token and cloud
 * remote repositories, a Location model handler and a predicate factory.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.data.CloudLocationRepository
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.location.data.model.Location
import com.talronor.clm.mobileapp.location.data.repository.LocationRestRepository
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudLocationRepositoryProvider : (NoArgBindingKodein) -> CloudLocationRepository {
    override fun invoke(provider: NoArgBindingKodein): CloudLocationRepository {
        // The first four lookups give explicit types, so they pick the Architecture interfaces and
        // the generic ModelHandler<Location> binding. The last two take their type from the
        // constructor parameter.
        return CloudLocationRepository(
                localRepository = provider.instance<Architecture.LocalRepository>(),
                remoteRepository = provider.instance<LocationRestRepository>(),
                tokenRepository = provider.instance<Architecture.TokenRepository>(),
                locationModelHandler = provider.instance<ModelHandler<Location>>(),
                cloudRemoteRepository = provider.instance(),
                predicateFactory = provider.instance()
        )
    }
}
