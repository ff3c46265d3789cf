/*
 * Kodein type token resolving the Architecture.Router handed to the coupon presenter.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CouponPresenterRouterTypeRef : TypeReference<Architecture.Router>()
