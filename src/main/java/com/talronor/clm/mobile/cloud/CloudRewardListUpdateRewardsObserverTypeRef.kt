/*
 * Kodein type token for the nested UpdateRewardsObserver type declared inside
 * CloudRewardListViewModel.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardListUpdateRewardsObserverTypeRef = object : TypeReference<CloudRewardListViewModel.UpdateRewardsObserver>() {}
