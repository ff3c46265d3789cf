/*
 * Kodein token whose captured type is plain Fragment, not a view model.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudTermsAcceptanceViewModelFragmentTypeRef = object : TypeReference<Fragment>() {}
