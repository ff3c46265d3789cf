/*
 * Supplies a no-argument Kodein binding function that builds CloudDeliveryLocationFilters from
 * three dependencies in the container: a Context, a PredicateFactory and a LocationUseCase.
 */
package com.talronor.clm.mobile.cloud

import android.content.Context
import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.list.CloudDeliveryLocationFilters
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.location.LocationContract
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein

/**
 * Builds the filter set from the container passed in as kodein.
 */
object CloudDeliveryLocationFiltersFactory: (NoArgBindingKodein) -> CloudDeliveryLocationFilters {
    override fun invoke(kodein: NoArgBindingKodein): CloudDeliveryLocationFilters {
        // All three are looked up again from the root kodein on every call. The argument order
        // must match the constructor: context, then predicate factory, then location use case.
        return CloudDeliveryLocationFilters(
            kodein.kodein.Instance(object : TypeReference<Context>() {}),
            kodein.kodein.Instance(object : TypeReference<PredicateFactory>() {}),
            kodein.kodein.Instance(object : TypeReference<LocationContract.LocationUseCase>() {}))
    }
}
