/*
 * Kodein type token for CloudOfferViewModel, captured via an anonymous TypeReference subclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.offer.presentation.CloudOfferViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudOfferViewModelTypeRef = object : TypeReference<CloudOfferViewModel>() {}
