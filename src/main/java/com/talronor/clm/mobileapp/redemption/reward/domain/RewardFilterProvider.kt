/*
 * Counts active rewards that match view-level filters: the mapper turns the filters into data
 * predicates, the use case queries with them, and each emitted list becomes its size.
 */
package com.talronor.clm.mobileapp.redemption.reward.domain

import com.talronor.clm.mobileapp.core.FilterContract
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.redemption.reward.RewardContract

import io.reactivex.Observable

class RewardFilterProvider(
        val useCase: RewardContract.RewardUseCase,
        val mapper: CLMMapperPredicateViewToDataBase
) : FilterContract.FilterProvider {

    /**
     * The type argument is not used, so the count depends only on the filters.
     */
    override fun observeAmount(type: Class<out Any>, filter: List<CLMFilterPredicate.FilterDataViewInterface>): Observable<Int> {
        val predicates = mapper.mapperViewToFilter(filter)

        return useCase.getActiveRewards(predicates, "")
                .map { return@map it.size }
    }
}
