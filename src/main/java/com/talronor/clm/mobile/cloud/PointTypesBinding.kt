/*
 * Returns the POINT_TYPES dictionary entries held in the local repository, sorted ascending by
 * code, as whole Dictionary objects. It first starts a getDictionary request for the same domain,
 * ignoring its success and only logging its error. It then reads the repository at once without
 * waiting for that request.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.ParametersContract
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object PointTypesBinding : (NoArgBindingKodein) -> List<Dictionary> {
    override fun invoke(kodein: NoArgBindingKodein): List<Dictionary> {
        val predicateFactory = kodein.kodein.instance<PredicateFactory>()
        // Matches entries whose domain equals POINT_TYPES and orders them by code, so stored codes
        // B, A come back as A, B.
        val condition = predicateFactory.sort(predicateFactory.equal("domain", "POINT_TYPES"), "code", Order.ASCENDING)
        // The returned subscription is not kept, so nothing here can dispose of it.
        kodein.kodein.instance<ParametersContract.ParametersUseCase>().getDictionary("POINT_TYPES").subscribe(
                {
                    // TODO is this really needed?
                }, { ClmLogger.log("ErrorResult: $it") })
        return kodein
                .kodein
                .instance<Architecture.LocalRepository>()
                .getListCopy(Dictionary::class.java, condition)
    }
}
