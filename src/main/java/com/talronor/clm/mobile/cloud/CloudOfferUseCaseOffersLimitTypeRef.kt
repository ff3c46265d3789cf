/*
 * Kodein type token for OffersLimit, the ninth and last argument CloudOfferUseCaseProvider
 * resolves.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.domain.OffersLimit
import com.github.salomonbrys.kodein.TypeReference

class CloudOfferUseCaseOffersLimitTypeRef : TypeReference<OffersLimit>()
