/*
 * Kodein type key for the BasketConfirmationPresenter contract interface, read from the generic
 * supertype.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class BasketConfirmationPresenterTypeRef : TypeReference<BasketContract.BasketConfirmationPresenter>()
