package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for BasketUseCase, keyed by the basket contract interface.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_28 : TypeReference<BasketContract.BasketUseCase>()
