/*
 * Kodein type token for OfferContract.CouponUseCase, the eighth argument CloudOfferUseCaseProvider
 * resolves.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferUseCaseCouponUseCaseTypeRef : TypeReference<OfferContract.CouponUseCase>()
