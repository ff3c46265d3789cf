package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for BasketConfirmationViewModel, paired with the confirmation presenter.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_25 : TypeReference<BasketContract.BasketConfirmationViewModel>()
