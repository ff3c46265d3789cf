/*
 * Provides the filter-item BehaviorSubject by looking up CloudDeliveryLocationFilters in the
 * container and returning the result of its initFilters.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.location.presentation.chooseDelivery.list.CloudDeliveryLocationFilters
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.github.salomonbrys.kodein.TypeReference
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.subjects.BehaviorSubject

object CloudDeliveryLocationFiltersSubjectProvider: (NoArgBindingKodein) -> BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> {
    override fun invoke(singleton: NoArgBindingKodein): BehaviorSubject<List<CLMFilterPredicate.FilterDataViewInterface>> {
        // The filters object is looked up on every call, so whether callers share one subject
        // depends on how CloudDeliveryLocationFilters is bound. As a BehaviorSubject, it replays
        // its latest list to each new subscriber.
        return singleton.kodein.Instance(object : TypeReference<CloudDeliveryLocationFilters>() {}).initFilters()
    }
}
