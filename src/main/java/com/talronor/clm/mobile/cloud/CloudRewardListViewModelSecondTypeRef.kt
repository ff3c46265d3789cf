/*
 * Kodein token for CloudRewardListViewModel, the same type that CloudRewardListViewModelTypeRef
 * captures, held as a separate object.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardListViewModelSecondTypeRef = object : TypeReference<CloudRewardListViewModel>() {}
