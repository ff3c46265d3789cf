/*
 * Carries BasketCheckoutViewModel as a Kodein type key through this subclass's type argument.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class BasketCheckoutViewModelTypeRef : TypeReference<BasketContract.BasketCheckoutViewModel>()
