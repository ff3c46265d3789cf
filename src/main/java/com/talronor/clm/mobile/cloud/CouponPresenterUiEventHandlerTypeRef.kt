/*
 * Kodein type token resolving the Architecture.UiEventHandler built for the coupon presenter's
 * view.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.github.salomonbrys.kodein.TypeReference

class CouponPresenterUiEventHandlerTypeRef : TypeReference<Architecture.UiEventHandler>()
