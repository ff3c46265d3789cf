/*
 * Kodein type token for CloudRewardPresenter from the redemption presentation package.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardPresenter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardPresenterTypeRef = object : TypeReference<CloudRewardPresenter>() {}
