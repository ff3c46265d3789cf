package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for resolving the OfferContract.OfferUseCase binding from the container.
 * Captures the generic OfferUseCase type at runtime so bindings can be keyed by it.
 */
class OfferUseCaseTypeReference(): TypeReference<OfferContract.OfferUseCase>() {
}
