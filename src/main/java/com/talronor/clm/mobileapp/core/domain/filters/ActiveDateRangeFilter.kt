/*
 * Builds a predicate that keeps records whose start and end date fields bracket the moment of the
 * call, with either bound left open when its field equals null, optionally combined with a
 * caller's existing predicate.
 */
package com.talronor.clm.mobileapp.core.domain.filters

import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import java.util.Date

object ActiveDateRangeFilter {

    fun create(
        startDateFieldName: String,
        endDateFieldName: String,
        currentFilterPredicate: Predicate? = null,
        predicateFactory: PredicateFactory
    ): Predicate {
        val activeFromPredicate = predicateFactory.or(
            predicateFactory.equal(startDateFieldName, null as Date?),
            predicateFactory.lessThanOrEqual(startDateFieldName, Date())
        )

        val activeToPredicate = predicateFactory.or(
            predicateFactory.equal(endDateFieldName, null as Date?),
            predicateFactory.greaterThanOrEqual(endDateFieldName, Date())
        )
        val activePredicate = predicateFactory.and(activeFromPredicate, activeToPredicate)

        // With no current predicate the date condition is returned alone; otherwise both must
        // hold.
        return currentFilterPredicate?.let { existingPredicate ->  predicateFactory.and(existingPredicate, activePredicate) } ?: activePredicate
    }
}
