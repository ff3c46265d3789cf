package com.talronor.clm.mobileapp.core.data.repository.filter.realm

import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate

/**
 * Sorts what [predicate] (all objects when null) gives by one field.
 */
class RealmPredicateSort(val predicate: Predicate?, val fieldName: String, val order: Order) : Predicate
