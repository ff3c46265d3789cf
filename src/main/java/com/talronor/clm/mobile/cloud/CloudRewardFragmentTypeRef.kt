/*
 * Kodein token capturing plain Fragment; by type alone it matches the other Fragment references.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardFragmentTypeRef = object : TypeReference<Fragment>() {}
