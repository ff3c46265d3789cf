/*
 * Builds one predicate per filter row through condition, joins them with and, then wraps the
 * result in the sort the sort row gives. A checked sort option takes precedence over the sort
 * row's own nameField and order. With no sort and no condition, the result is a limit of
 * Long.MAX_VALUE over null.
 */
package com.talronor.clm.mobileapp.core.presentation

import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataExpandViewSingleItem
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate.FilterDataViewInterface

/**
 * Turns the filter rows as the user set them into one repository predicate: each row's condition
 * must hold (an option row: one of its chosen options, all of them for an "and" row; a range: from
 * its start up to its end), sorted as the sort row says. Rows with nothing chosen don't filter.
 */
class CLMMapperPredicateViewToDataBase(val predicateFactory: PredicateFactory) {

    /**
     * Example: a multi-choice row with options A and B checked, plus an active range from 10 with
     * no end, gives and(or(A, B), greaterThanOrEqual(field, 10)), sorted if a sort option is
     * checked.
     */
    fun mapperViewToFilter(filters: List<FilterDataViewInterface>): Predicate {
        val conditions = filters.mapNotNull { condition(it) }
        // With no conditions, filter stays null, and the sort or limit below is built over null.
        val filter = if (conditions.isEmpty()) null else predicateFactory.and(conditions)
        val sort = filters.filterIsInstance<CLMFilterPredicate.SortDataView>().firstOrNull()
        val sortItem = sort?.itemList?.firstOrNull { it.isChecked }
        return when {
            sortItem != null -> predicateFactory.sort(filter, sortItem.nameField, sortItem.order)
            // With no option checked, the row's own nameField is used, ascending when its order is
            // null.
            sort != null && sort.nameField.isNotEmpty() -> predicateFactory.sort(filter, sort.nameField, sort.order ?: Order.ASCENDING)
            filter != null -> filter
            else -> predicateFactory.limit(null, Long.MAX_VALUE)
        }
    }

    /**
     * MultiChoiceFilterAndDataView must be matched before its superclass
     * MultiChoiceFilterDataView, or its options would be joined with or. For a multi-range row,
     * only the first checked option's predicate and its active ranges count.
     */
    private fun condition(filter: FilterDataViewInterface): Predicate? = when (filter) {
        is CLMFilterPredicate.MultiChoiceFilterAndDataView -> all(filter.itemList.filter { it.isChecked }.mapNotNull { it.predicate })
        is CLMFilterPredicate.SingleChoiceFilterDataView -> any(filter.itemList.filter { it.isChecked }.mapNotNull { it.predicate })
        is CLMFilterPredicate.MultiChoiceFilterDataView -> any(filter.itemList.filter { it.isChecked }.mapNotNull { it.predicate })
        is CLMFilterPredicate.MultiChoiceTransactionFilterDataView -> any(filter.itemList.filter { it.isChecked }.mapNotNull { it.predicate })
        is CLMFilterPredicate.MultiChoiceExpandFilterDataView -> any(checkedOptions(filter.itemList).mapNotNull { it.predicate })
        is CLMFilterPredicate.RangeFilterDataView<*> -> range(filter)
        is CLMFilterPredicate.RangeDateFilterDataView -> all(listOfNotNull(
            filter.minValue?.let { predicateFactory.greaterThanOrEqual(filter.nameField, it) },
            filter.maxValue?.let { predicateFactory.lessThanOrEqual(filter.nameField, it) }
        ))
        is CLMFilterPredicate.MultiRangeFilterDataView -> filter.itemList.firstOrNull { it.isChecked }?.let { item ->
            all(listOfNotNull(item.predicate) + item.rangeFilterList.mapNotNull { range(it) })
        }
        else -> null
    }

    /**
     * An inactive range, or one without a field, yields null. Otherwise both bounds are inclusive
     * and either may be missing; with both missing the result is null.
     */
    private fun range(filter: CLMFilterPredicate.RangeFilterDataView<*>): Predicate? {
        if (!filter.isActive || filter.nameField.isEmpty()) return null
        return all(listOfNotNull(
            filter.startNumberValue?.let { predicateFactory.greaterThanOrEqual(filter.nameField, it) },
            filter.endNumberValue?.let { predicateFactory.lessThanOrEqual(filter.nameField, it) }
        ))
    }

    /**
     * Walks the whole tree depth first, each parent before its children. A checked child counts
     * even under an unchecked parent.
     */
    private fun checkedOptions(items: List<FilterDataExpandViewSingleItem>): List<FilterDataExpandViewSingleItem> =
        items.flatMap { (if (it.isChecked) listOf(it) else emptyList()) + checkedOptions(it.subList) }

    /**
     * Empty lists become null, so rows with nothing chosen drop out through mapNotNull.
     */
    private fun any(predicates: List<Predicate>): Predicate? = if (predicates.isEmpty()) null else predicateFactory.or(predicates)

    private fun all(predicates: List<Predicate>): Predicate? = if (predicates.isEmpty()) null else predicateFactory.and(predicates)
}
