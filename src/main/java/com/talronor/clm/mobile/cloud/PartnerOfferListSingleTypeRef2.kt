/*
 * Kodein token for a Single emitting a list of OfferContract.PartnerOffer.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Single

class PartnerOfferListSingleTypeRef2 : TypeReference<Single<List<OfferContract.PartnerOffer>>>()
