/*
 * Kodein type token for CloudRewardViewModel, built as a top-level anonymous TypeReference object.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardViewModelTypeRef = object : TypeReference<CloudRewardViewModel>() {}
