/*
 * Kodein module that wires the partner feature. The use case gets the repository, and the
 * repository gets three injected instances. The REST interface is created once from the injected
 * Retrofit. The partner handler is bound as the partner ModelHandler and also added to the
 * ModelAdapter set.
 */
package com.talronor.clm.mobileapp.partner

import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.partner.data.Partner
import com.talronor.clm.mobileapp.partner.data.PartnerHandler
import com.talronor.clm.mobileapp.partner.data.PartnerRepository
import com.talronor.clm.mobileapp.partner.data.PartnerRestRepository
import com.talronor.clm.mobileapp.partner.domain.PartnerUseCase
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.inSet
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.singleton
import retrofit2.Retrofit

/**
 * The partners of the programme: fetched from the server, kept on the device.
 */
val partnerDependency = Kodein.Module {
    // provider builds a new use case on every request. Only the REST interface below is a
    // singleton.
    bind<PartnerContract.PartnerUseCase>() with provider { PartnerUseCase(instance()) }
    bind<PartnerContract.PartnerRepository>() with provider { PartnerRepository(instance(), instance(), instance()) }
    bind<PartnerRestRepository>() with singleton { instance<Retrofit>().create(PartnerRestRepository::class.java) }
    bind<ModelHandler<Partner>>() with provider { PartnerHandler() }
    // The set entry resolves ModelHandler<Partner> each time, so it gets a fresh PartnerHandler on
    // every request.
    bind<ModelAdapter>().inSet() with provider { instance<ModelHandler<Partner>>() }
}
