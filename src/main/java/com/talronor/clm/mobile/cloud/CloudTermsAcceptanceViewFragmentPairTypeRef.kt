/*
 * Kodein token for a Pair of CloudTermsAcceptanceView and Fragment, with both generic arguments
 * kept by subclassing TypeReference.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.terms.CloudTermsAcceptanceContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudTermsAcceptanceViewFragmentPairTypeRef = object : TypeReference<Pair<CloudTermsAcceptanceContract.CloudTermsAcceptanceView, Fragment>>() {}
