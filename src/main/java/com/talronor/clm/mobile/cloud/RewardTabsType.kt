/*
 * Kodein type token for RewardContract.RewardTabs, used as a binding and lookup key.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

class RewardTabsType : TypeReference<RewardContract.RewardTabs>()
