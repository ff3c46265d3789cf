package com.talronor.clm.mobileapp.core.data.repository.filter

/**
 * Keeps the first [limit] objects that [predicate] (all when null) gives, in its order.
 */
class PredicateLimit(val predicate: Predicate?, val limit: Long) : Predicate
