/*
 * Kodein type token for androidx Fragment, captured through an anonymous TypeReference subclass.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudCouponFragmentTypeRef = object : TypeReference<Fragment>() {}
