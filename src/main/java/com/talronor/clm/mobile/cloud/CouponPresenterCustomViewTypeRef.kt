/*
 * Kodein type token keying the view argument of the coupon handler binding.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CouponPresenterCustomViewTypeRef : TypeReference<Architecture.CustomView>()
