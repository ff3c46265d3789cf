package com.talronor.clm.mobileapp.core.data.repository.filter

/**
 * Holds when any of the predicates holds; with none it never holds.
 */
class PredicateOr(val predicates: List<Predicate>) : Predicate
