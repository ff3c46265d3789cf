/*
 * Kodein type key for the concrete BasketPromoCodePresenter, captured through this subclass's type
 * argument.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.presentation.promocode.BasketPromoCodePresenter
import com.github.salomonbrys.kodein.TypeReference

class BasketPromoCodePresenterTypeRef: TypeReference<BasketPromoCodePresenter>() {}
