package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type token for resolving the OfferContract.CouponUseCase binding from the container.
 * Captures the generic CouponUseCase type at runtime so bindings can be keyed by it.
 */
class CouponUseCaseTypeReference(): TypeReference<OfferContract.CouponUseCase>() {
}
