package com.talronor.clm.mobileapp.core.data.repository.filter

/**
 * Holds when [predicate] doesn't.
 */
class PredicateNot(val predicate: Predicate) : Predicate
