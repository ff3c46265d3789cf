package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for BasketConfirmationPresenter, paired with the confirmation view model.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_24 : TypeReference<BasketContract.BasketConfirmationPresenter>()
