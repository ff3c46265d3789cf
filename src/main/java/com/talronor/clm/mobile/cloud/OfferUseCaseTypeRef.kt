/*
 * Module-internal Kodein type token for OfferContract.OfferUseCase, bound by type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

internal class OfferUseCaseTypeRef : TypeReference<OfferContract.OfferUseCase>()
