/*
 * Subclassing TypeReference keeps the full Single<List<PartnerOffer>> type at runtime, so Kodein
 * can resolve the partner-offers stream passed sixth.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

class CloudOfferUseCasePartnerOffersSingleTypeRef : TypeReference<Single<List<OfferContract.PartnerOffer>>>()
