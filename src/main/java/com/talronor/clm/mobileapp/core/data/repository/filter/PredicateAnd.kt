package com.talronor.clm.mobileapp.core.data.repository.filter

/**
 * Holds when both predicates hold. Search components take their two filters back out of it in this order.
 */
class PredicateAnd(val firstPredicate: Predicate, val secondPredicate: Predicate) : Predicate
