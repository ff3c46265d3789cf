package com.talronor.clm.mobileapp.redemption

import com.github.salomonbrys.kodein.TypeReference

/**
 * Keeps Pair<Long, Long> distinct from other Pair keys despite erasure.
 */
class RedemptionDependencyKtRedemptionDependency1InvokeFactory43: TypeReference<Pair<Long, Long>>() {}
