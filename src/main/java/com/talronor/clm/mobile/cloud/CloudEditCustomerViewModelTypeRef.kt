/*
 * Kodein type token for CloudEditCustomerViewModel; every access returns the same top-level object
 * instance.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.member.presentation.CloudEditCustomerViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudEditCustomerViewModelTypeRef = object : TypeReference<CloudEditCustomerViewModel>() {}
