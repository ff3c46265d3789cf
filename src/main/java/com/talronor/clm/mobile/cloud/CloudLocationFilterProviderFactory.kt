/*
 * Supplies a no-argument binding function that builds CloudLocationFilterProvider from the
 * container's LocationUseCase and its predicate view-to-database mapper.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.domain.CloudLocationFilterProvider
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Builds the provider from the container passed in as kodein.
 */
object CloudLocationFilterProviderFactory: (NoArgBindingKodein) -> CloudLocationFilterProvider {
    override fun invoke(kodein: NoArgBindingKodein): CloudLocationFilterProvider {
        // Both dependencies are looked up from the root kodein on every call. The use case comes
        // first and the mapper second, matching the provider's constructor.
        return CloudLocationFilterProvider(
            kodein.kodein.Instance(object : TypeReference<LocationContract.LocationUseCase>() {}),
            kodein.kodein.Instance(object : TypeReference<CLMMapperPredicateViewToDataBase>() {}))
    }
}
