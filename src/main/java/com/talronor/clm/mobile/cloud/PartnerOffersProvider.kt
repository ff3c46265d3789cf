/*
 * Kodein provider that turns the repository's partner list into partner offers. Each Partner
 * yields one PartnerOffer built from its logoSflId, code and name, so two partners give two offers
 * in the same order. An error from the fetch or the mapping is replaced by an empty list.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.partner.PartnerContract
import com.talronor.clm.mobileapp.partner.data.Partner
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import io.reactivex.Single

internal object PartnerOffersProvider : (NoArgBindingKodein) -> Single<List<OfferContract.PartnerOffer>> {
    override fun invoke(provider: NoArgBindingKodein): Single<List<OfferContract.PartnerOffer>> {
        val partnerRepository: PartnerContract.PartnerRepository = provider.kodein.Instance(PartnerRepositoryToken(), null)

        return partnerRepository.fetchPartner()
            .map(::toPartnerOffers)
            .onErrorResumeNext(::emptyOffersOnError)
    }

    private fun toPartnerOffers(partners: List<Partner>): List<OfferContract.PartnerOffer> {
        return partners.map { partner ->
            OfferContract.PartnerOffer(partner.logoSflId, partner.code, partner.name)
        }
    }

    /**
     * Drops the Throwable, so callers cannot tell a failure from no partners.
     */
    private fun emptyOffersOnError(it: Throwable): Single<List<OfferContract.PartnerOffer>> {
        return Single.just(emptyList())
    }
}
