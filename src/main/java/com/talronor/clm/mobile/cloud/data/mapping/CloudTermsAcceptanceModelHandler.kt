/*
 * Binds TermsAcceptance to TermsAcceptanceImpl for creation, class lookup and Moshi conversion.
 * Both merge hooks defer to the ModelHandler defaults and add nothing of their own. toInterface
 * exposes a decoded TermsAcceptanceImpl as its interface, and toImplementation casts back before
 * encoding.
 */
package com.talronor.clm.mobile.cloud.data.mapping

import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class CloudTermsAcceptanceModelHandler : ModelHandler<TermsAcceptance> {
    override fun instantiate(): TermsAcceptance {
        return TermsAcceptanceImpl()
    }

    override fun rewriteDetailsAttributes(detailsAcceptance: TermsAcceptance, fetchedAcceptance: TermsAcceptance) {
        super.rewriteDetailsAttributes(detailsAcceptance, fetchedAcceptance)
    }

    override fun rewriteLocalAttributes(localAcceptance: TermsAcceptance, fetchedAcceptance: TermsAcceptance) {
        super.rewriteLocalAttributes(localAcceptance, fetchedAcceptance)
    }

    override fun getClassMappings(): Map<Class<*>, Class<*>> {
        return mapOf(
                Pair(TermsAcceptance::class.java, TermsAcceptanceImpl::class.java)
        )
    }

    @FromJson
    fun toInterface(modelImpl: TermsAcceptanceImpl): TermsAcceptance {
        return modelImpl
    }

    @ToJson
    fun toImplementation(modelInterface: TermsAcceptance): TermsAcceptanceImpl {
        // Throws ClassCastException if passed a TermsAcceptance implemented by any other class.
        return modelInterface as TermsAcceptanceImpl
    }
}
