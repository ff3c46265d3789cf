/*
 * Lookup key for the coupon repository that CloudWishlistUseCase receives fourth.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.offer.OfferContract
import com.github.salomonbrys.kodein.TypeReference

class CouponRepositoryToken : TypeReference<OfferContract.CouponRepository>()
