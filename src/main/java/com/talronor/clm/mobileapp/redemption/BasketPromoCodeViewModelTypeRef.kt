/*
 * Kodein type key for the concrete BasketPromoCodeViewModel, captured through this subclass's type
 * argument.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.presentation.promocode.BasketPromoCodeViewModel
import com.github.salomonbrys.kodein.TypeReference

class BasketPromoCodeViewModelTypeRef: TypeReference<BasketPromoCodeViewModel>() {}
