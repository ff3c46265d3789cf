/*
 * Kodein type token for OfferContract.OfferUseCase, the sixth and last argument
 * CloudOfferDetailsUseCaseProvider resolves.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferDetailsUseCaseOfferUseCaseTypeRef : TypeReference<OfferContract.OfferUseCase>()
