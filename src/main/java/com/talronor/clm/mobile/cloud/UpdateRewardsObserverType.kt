/*
 * Kodein type token for the nested CloudRewardListViewModel.Observers.UpdateRewardsObserver type,
 * so container bindings and lookups can name it.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

class UpdateRewardsObserverType : TypeReference<CloudRewardListViewModel.Observers.UpdateRewardsObserver>()
