/*
 * Kodein type token for CloudTermsAcceptanceViewModel, captured via an anonymous TypeReference
 * subclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudTermsAcceptanceViewModelTypeRef = object : TypeReference<CloudTermsAcceptanceViewModel>() {}
