/*
 * Kodein type token for CloudMyAccountViewModel from the member presentation package.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.presentation.CloudMyAccountViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudMyAccountViewModelTypeRef = object : TypeReference<CloudMyAccountViewModel>() {}
