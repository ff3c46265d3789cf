/*
 * Names the RewardFilters type to Kodein as a TypeReference for binding.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardFilters
import com.github.salomonbrys.kodein.TypeReference

class RewardFiltersTypeRef: TypeReference<RewardFilters>() {}
