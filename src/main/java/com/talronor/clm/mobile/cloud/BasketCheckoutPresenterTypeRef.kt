/*
 * Kodein type token for BasketContract.BasketCheckoutPresenter, taken from the superclass type
 * argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

class BasketCheckoutPresenterTypeRef: TypeReference<BasketContract.BasketCheckoutPresenter>()
