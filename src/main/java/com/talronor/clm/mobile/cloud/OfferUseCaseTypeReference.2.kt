package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Captures the generic OfferUseCase type at runtime so bindings can be keyed by it.
 */
private class OfferUseCaseTypeReference : TypeReference<OfferContract.OfferUseCase>()
