/*
 * Kodein type token for CloudTermsAcceptanceContract.CloudTermsAcceptanceViewModel, taken from
 * this class's generic superclass argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceContract
import com.github.salomonbrys.kodein.TypeReference

class CloudTermsAcceptanceViewModelTypeRef2 : TypeReference<CloudTermsAcceptanceContract.CloudTermsAcceptanceViewModel>()
