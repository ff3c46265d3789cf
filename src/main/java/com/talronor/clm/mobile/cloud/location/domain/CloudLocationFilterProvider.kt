/*
 * Counts the locations matching the filter-view selections by mapping the view predicates to a
 * data filter and emitting the size of each list. The type argument is ignored, and the use case
 * must be a CloudLocationUseCase.
 */
package com.talronor.clm.mobile.cloud.location.domain

import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.location.LocationContract
import io.reactivex.Observable

class CloudLocationFilterProvider(
    val useCase: LocationContract.LocationUseCase,
    val mapper: CLMMapperPredicateViewToDataBase
    ):FilterContract.FilterProvider
{
      override  fun  observeAmount(type:Class<*>, filterfilter:List<CLMFilterPredicate.FilterDataViewInterface>):Observable<Int>{
          return (useCase as CloudLocationUseCase).getPOSLocationObservableList(mapper.mapperViewToFilter(filterfilter)).map { it.size }

      }
}
