package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for SearchContract.SearchComponentRouteHandler.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_37 : TypeReference<SearchContract.SearchComponentRouteHandler>()
