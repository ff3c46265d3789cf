package com.talronor.clm.mobileapp.core.data.repository.filter.realm

import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate

/**
 * Sorts what [predicate] (all objects when null) gives by several fields, the first deciding first; each field has
 * the order at its index.
 */
class RealmPredicateSortMultiple(val predicate: Predicate?, val fieldNames: Array<String>, val orders: Array<Order>) : Predicate
