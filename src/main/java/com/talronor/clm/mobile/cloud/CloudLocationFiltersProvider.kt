/*
 * Builds CloudLocationFilters from a Kodein container. Each of its three arguments is resolved
 * from the declared type of its constructor parameter, so a missing binding fails only when the
 * provider runs.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.presentation.main.CloudLocationFilters
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object CloudLocationFiltersProvider : (NoArgBindingKodein) -> CloudLocationFilters {
    override operator fun invoke(kodeinAware: NoArgBindingKodein) = CloudLocationFilters(
        context = kodeinAware.instance(),
        predicateFactory = kodeinAware.instance(),
        useCase = kodeinAware.instance()
    )
}
