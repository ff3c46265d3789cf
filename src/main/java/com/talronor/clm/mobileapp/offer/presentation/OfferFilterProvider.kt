/*
 * Supplies the number of matching offers for filter screens. observeAmount ignores the requested
 * type and passes the view filters, the view-to-database mapper and the OfferFilter to the offer
 * use case.
 */
package com.talronor.clm.mobileapp.offer.presentation

import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.offer.OfferContract
import io.reactivex.Observable

class OfferFilterProvider(
    val useCase: OfferContract.OfferUseCase,
    val mapper: CLMMapperPredicateViewToDataBase,
    val offerFilter: OfferFilter,
) : FilterContract.FilterProvider {
    override fun observeAmount(type: Class<*>, filter: List<CLMFilterPredicate.FilterDataViewInterface>): Observable<Int> {
        return useCase.getOffersAmount(filter, mapper, offerFilter)
    }
}
