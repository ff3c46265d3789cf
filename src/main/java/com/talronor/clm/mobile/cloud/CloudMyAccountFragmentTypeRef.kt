/*
 * Kodein token capturing plain Fragment, identical in type to the other Fragment references.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudMyAccountFragmentTypeRef = object : TypeReference<Fragment>() {}
