/*
 * Captures the BasketCheckoutPresenter class as a Kodein TypeReference, giving injection code a
 * type token for it.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketCheckoutPresenter
import com.github.salomonbrys.kodein.TypeReference

class BasketCheckoutPresenterType : TypeReference<BasketCheckoutPresenter>()
