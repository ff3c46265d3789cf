package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for BasketCheckoutViewModel, paired with the checkout presenter above.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_21 : TypeReference<BasketContract.BasketCheckoutViewModel>()
