package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.SearchContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for SearchContract.SearchComponentRenderable.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_38 : TypeReference<SearchContract.SearchComponentRenderable>()
