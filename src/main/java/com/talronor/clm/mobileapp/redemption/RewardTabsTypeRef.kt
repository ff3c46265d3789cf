/*
 * Names the nested RewardContract.RewardTabs type to Kodein as a TypeReference for binding.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class RewardTabsTypeRef : TypeReference<RewardContract.RewardTabs>()
