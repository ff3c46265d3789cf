package com.talronor.clm.mobileapp.core.data.repository.filter

/**
 * Holds when the text field contains [text], whatever the case, as search queries need.
 */
class PredicateConstains(val fieldName: String, val text: String) : Predicate
