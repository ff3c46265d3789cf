/*
 * Kodein type key for the concrete BasketConfirmationPresenter class rather than the contract
 * interface.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketConfirmationPresenter
import com.github.salomonbrys.kodein.TypeReference

class BasketConfirmationPresenterClassTypeRef: TypeReference<BasketConfirmationPresenter>() {}
