package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.FilterContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for the FilterContract.FilterProvider interface.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_46 : TypeReference<FilterContract.FilterProvider>()
