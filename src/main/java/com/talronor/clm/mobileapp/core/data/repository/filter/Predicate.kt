package com.talronor.clm.mobileapp.core.data.repository.filter

/**
 * A condition on stored objects, built by [PredicateFactory]. The local repository turns it into a query of its
 * database.
 */
interface Predicate
