/*
 * Captures RewardFilters as a runtime type token for Kodein lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardFilters
import com.github.salomonbrys.kodein.TypeReference

class RewardFiltersTypeRef : TypeReference<RewardFilters>()
