/*
 * Kodein type token for CloudRewardListPresenter, captured from an anonymous TypeReference
 * subclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.presentation.CloudRewardListPresenter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardListPresenterTypeRef = object : TypeReference<CloudRewardListPresenter>() {}
