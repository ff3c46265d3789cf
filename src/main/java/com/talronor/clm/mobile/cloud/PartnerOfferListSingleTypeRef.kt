/*
 * Keeps Single<List<OfferContract.PartnerOffer>> with generics at runtime for Kodein matching.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

class PartnerOfferListSingleTypeRef :
    TypeReference<Single<List<OfferContract.PartnerOffer>>>()
