package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for BasketCheckoutPresenter, paired with the checkout view model below.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_20 : TypeReference<BasketContract.BasketCheckoutPresenter>()
