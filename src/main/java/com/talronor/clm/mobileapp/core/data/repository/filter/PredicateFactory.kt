package com.talronor.clm.mobileapp.core.data.repository.filter

import com.talronor.clm.mobileapp.core.data.repository.filter.realm.RealmPredicateSort
import com.talronor.clm.mobileapp.core.data.repository.filter.realm.RealmPredicateSortMultiple

/**
 * Builds the predicates that Architecture.LocalRepository's getList, getObservableList and delete take. Field names
 * are those of the stored classes; a dotted name such as "_reward.supplier" follows a link, and a condition on a list
 * field holds when it holds for any element.
 */
open class PredicateFactory {

    fun equal(fieldName: String, value: Any?): Predicate = PredicateEqual(fieldName, value)

    fun contains(fieldName: String, text: String): Predicate = PredicateConstains(fieldName, text)

    fun `in`(fieldName: String, values: Collection<Any?>): Predicate = PredicateIn(fieldName, values)

    fun greaterThan(fieldName: String, value: Any): Predicate =
        PredicateCompare(fieldName, value, PredicateCompare.Comparison.GREATER)

    fun greaterThanOrEqual(fieldName: String, value: Any): Predicate =
        PredicateCompare(fieldName, value, PredicateCompare.Comparison.GREATER_OR_EQUAL)

    fun lessThan(fieldName: String, value: Any): Predicate =
        PredicateCompare(fieldName, value, PredicateCompare.Comparison.LESS)

    fun lessThanOrEqual(fieldName: String, value: Any): Predicate =
        PredicateCompare(fieldName, value, PredicateCompare.Comparison.LESS_OR_EQUAL)

    fun and(firstPredicate: Predicate, secondPredicate: Predicate): Predicate = PredicateAnd(firstPredicate, secondPredicate)

    /**
     * The predicates joined pairwise from the left: and(a, b, c) is and(and(a, b), c).
     */
    fun and(predicates: List<Predicate>): Predicate = predicates.reduce { first, second -> PredicateAnd(first, second) }

    fun or(firstPredicate: Predicate, secondPredicate: Predicate): Predicate = PredicateOr(listOf(firstPredicate, secondPredicate))

    fun or(predicates: List<Predicate>): Predicate = PredicateOr(predicates)

    fun not(predicate: Predicate): Predicate = PredicateNot(predicate)

    fun sort(predicate: Predicate?, fieldName: String, order: Order): Predicate = RealmPredicateSort(predicate, fieldName, order)

    fun sort(predicate: Predicate?, fieldNames: Array<String>, orders: Array<Order>): Predicate =
        RealmPredicateSortMultiple(predicate, fieldNames, orders)

    fun limit(predicate: Predicate?, limit: Number): Predicate = PredicateLimit(predicate, limit.toLong())
}
