package com.talronor.clm.mobileapp.core.data.repository.filter

/**
 * Holds when the field compares with [value] as [comparison] says; an empty field never holds.
 */
class PredicateCompare(val fieldName: String, val value: Any, val comparison: Comparison) : Predicate {

    enum class Comparison { GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL }
}
