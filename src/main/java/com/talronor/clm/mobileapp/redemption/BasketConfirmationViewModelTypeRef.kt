/*
 * Kodein type key for the BasketConfirmationViewModel contract interface, read from the generic
 * supertype.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class BasketConfirmationViewModelTypeRef : TypeReference<BasketContract.BasketConfirmationViewModel>()
