/*
 * Type token for looking up the BasketContract.BasketCheckoutViewModel binding in Kodein.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

internal class BasketCheckoutViewModelToken : TypeReference<BasketContract.BasketCheckoutViewModel>()
