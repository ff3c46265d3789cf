/*
 * Kodein token capturing plain Fragment via an anonymous TypeReference subclass.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardListFragmentTypeRef = object : TypeReference<Fragment>() {}
