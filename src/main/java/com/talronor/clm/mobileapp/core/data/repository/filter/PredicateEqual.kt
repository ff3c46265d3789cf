package com.talronor.clm.mobileapp.core.data.repository.filter

/**
 * Holds when the field equals [value]; a null value matches an empty field.
 */
class PredicateEqual(val fieldName: String, val value: Any?) : Predicate
