/*
 * Gives Kodein a runtime type token for a Pair of the account view and its Fragment.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.member.CloudMemberContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Subclassing keeps both of Pair's type arguments, which erasure would otherwise drop at runtime.
 */
class CloudMyAccountScreenViewFragmentPairType : TypeReference<Pair<CloudMemberContract.CloudMyAccountView, Fragment>>()
