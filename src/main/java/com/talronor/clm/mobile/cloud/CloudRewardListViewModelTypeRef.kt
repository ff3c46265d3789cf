/*
 * Kodein type token for CloudRewardListViewModel; CloudRewardListViewModelSecondTypeRef captures
 * this same type.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardListViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardListViewModelTypeRef = object : TypeReference<CloudRewardListViewModel>() {}
