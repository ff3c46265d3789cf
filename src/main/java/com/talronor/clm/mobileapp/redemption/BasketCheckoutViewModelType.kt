package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketCheckoutViewModel
import com.github.salomonbrys.kodein.TypeReference

/**
 * Transaction basket
 */

class BasketCheckoutViewModelType : TypeReference<BasketCheckoutViewModel>()
