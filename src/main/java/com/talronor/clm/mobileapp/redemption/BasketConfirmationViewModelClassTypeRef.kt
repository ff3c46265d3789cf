/*
 * Kodein type key for the concrete BasketConfirmationViewModel class rather than its contract
 * interface.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketConfirmationViewModel
import com.github.salomonbrys.kodein.TypeReference

class BasketConfirmationViewModelClassTypeRef: TypeReference<BasketConfirmationViewModel>() {}
