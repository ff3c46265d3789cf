/*
 * Kodein type token for OfferContract.CouponRepository, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

class CouponRepositoryType : TypeReference<OfferContract.CouponRepository>()
