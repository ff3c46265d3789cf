/*
 * Kodein type token for the OfferFilter type, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.presentation.OfferFilter
import com.github.salomonbrys.kodein.TypeReference

class OfferFilterType : TypeReference<OfferFilter>()
