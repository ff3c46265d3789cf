/*
 * Captures RewardContract.RewardDetailsViewModel as a runtime type token for Kodein lookup.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

class RewardDetailsViewModelTypeRef : TypeReference<RewardContract.RewardDetailsViewModel>()
