/*
 * Names the RewardFilters type to Kodein via a TypeReference, as RewardFiltersTypeRef does.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardFilters
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class RewardFiltersTypeRef2 : TypeReference<RewardFilters>()
