/*
 * Reads the codes of Dictionary entries in the POINT_TYPES domain from the local Kodein-bound
 * repository, ordered ascending by code.
 */
package com.talronor.clm.mobileapp.core

import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * Wraps an equality predicate on domain in an ascending sort on code, fetches matching records
 * through getListCopy, and maps them to their codes, so no matches yields an empty list.
 */
val PointTypeCodesProvider = { kodein: NoArgBindingKodein ->
    val predicateFactory: PredicateFactory = kodein.instance()
    val predicate = predicateFactory.sort(
        predicateFactory.equal("domain", "POINT_TYPES"),
        "code",
        Order.ASCENDING
    )
    val list = kodein.instance<Architecture.LocalRepository>().getListCopy(
        Dictionary::class.java,
        predicate
    )
    val transaction = list.map { it.code }
    transaction
}
