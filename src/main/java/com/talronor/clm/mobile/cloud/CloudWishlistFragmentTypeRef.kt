/*
 * Kodein token capturing plain Fragment via an anonymous TypeReference.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudWishlistFragmentTypeRef = object : TypeReference<Fragment>() {}
