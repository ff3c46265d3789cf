/*
 * Captures OfferContract.CouponRepository, the same type as CouponRepositoryToken, with no tag.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

class CouponOfferRepositoryToken : TypeReference<OfferContract.CouponRepository>()
