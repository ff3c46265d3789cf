/*
 * Kodein token capturing plain Fragment through an anonymous TypeReference.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudOfferFragmentTypeRef = object : TypeReference<Fragment>() {}
