/*
 * Names the RewardListViewModel type to Kodein as a TypeReference for its bindings.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

class RewardListViewModelTypeRef: TypeReference<RewardListViewModel>() {}
