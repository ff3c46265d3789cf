package com.talronor.clm.mobileapp.offer.data.model

import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.offer.data.model.realm.OfferImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Offers are stored as OfferImpl: this handler, in the Set<ModelAdapter>, tells the local store so
 * (no tenant module has one of its own).
 */
class OfferModelHandler : ModelHandler<Offer> {

    override fun instantiate(): Offer = OfferImpl()

    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(
        Offer::class.java to OfferImpl::class.java
    )

    @FromJson
    fun toInterface(modelImpl: OfferImpl): Offer = modelImpl

    @ToJson
    fun toImplementation(modelIf: Offer): OfferImpl = modelIf as OfferImpl
}
