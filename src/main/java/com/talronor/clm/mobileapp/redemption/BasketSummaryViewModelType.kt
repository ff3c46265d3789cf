package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketSummaryViewModel
import com.github.salomonbrys.kodein.TypeReference

/**
 * Basket summary
 */

class BasketSummaryViewModelType : TypeReference<BasketSummaryViewModel>()
