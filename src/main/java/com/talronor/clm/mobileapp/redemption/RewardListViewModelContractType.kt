package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Contracts
 */

class RewardListViewModelContractType : TypeReference<RewardContract.RewardListViewModel>()
