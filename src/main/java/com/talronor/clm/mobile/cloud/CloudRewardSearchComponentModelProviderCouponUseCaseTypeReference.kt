/*
 * Subclassing TypeReference captures OfferContract.CouponUseCase as a type token readable at
 * runtime by Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

private class CloudRewardSearchComponentModelProviderCouponUseCaseTypeReference : TypeReference<OfferContract.CouponUseCase>()
