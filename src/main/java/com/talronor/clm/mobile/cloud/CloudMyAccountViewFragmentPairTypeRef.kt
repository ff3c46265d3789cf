/*
 * Kodein token for Pair<CloudMyAccountView, Fragment>; the view type comes from
 * CloudMemberContract, and subclassing preserves both arguments.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudMyAccountViewFragmentPairTypeRef = object : TypeReference<Pair<CloudMemberContract.CloudMyAccountView, Fragment>>() {}
