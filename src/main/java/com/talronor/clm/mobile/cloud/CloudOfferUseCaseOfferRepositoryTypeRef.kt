/*
 * Kodein type token for OfferContract.OfferRepository, the second argument
 * CloudOfferUseCaseProvider resolves.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferUseCaseOfferRepositoryTypeRef : TypeReference<OfferContract.OfferRepository>()
