package com.talronor.clm.mobileapp.core.data.repository.filter

/**
 * Holds when the field equals one of [values].
 */
class PredicateIn(val fieldName: String, val values: Collection<Any?>) : Predicate
