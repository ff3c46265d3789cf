/*
 * Names the RewardFilterProvider type to Kodein as a TypeReference for its bindings.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.domain.RewardFilterProvider
import com.github.salomonbrys.kodein.TypeReference

class RewardFilterProviderTypeRef: TypeReference<RewardFilterProvider>() {}
