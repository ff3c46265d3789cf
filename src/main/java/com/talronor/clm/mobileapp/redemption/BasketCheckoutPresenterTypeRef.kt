/*
 * Carries BasketCheckoutPresenter as a Kodein type key, read from this subclass's generic
 * supertype.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class BasketCheckoutPresenterTypeRef : TypeReference<BasketContract.BasketCheckoutPresenter>()
