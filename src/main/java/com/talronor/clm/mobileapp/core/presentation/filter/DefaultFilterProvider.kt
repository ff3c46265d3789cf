/*
 * Counts the stored records of a given type that match a list of view-level filters. The filters
 * are first mapped into the repository's filter form, and the matching list is observed so that a
 * new count is emitted with every list update.
 */
package com.talronor.clm.mobileapp.core.presentation.filter

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import io.reactivex.Observable

class DefaultFilterProvider(val localRepository: Architecture.LocalRepository,
                            val mapper: CLMMapperPredicateViewToDataBase): FilterContract.FilterProvider {

    override fun observeAmount(type: Class<*>, filter: List<CLMFilterPredicate.FilterDataViewInterface>): Observable<Int> {

        val fieldList = mapper.mapperViewToFilter(filter)
        // Only the size of each emitted list is passed on, so each repository emission becomes one
        // count.
        return localRepository.getObservableList(type, fieldList).map { it.size }
    }

}
