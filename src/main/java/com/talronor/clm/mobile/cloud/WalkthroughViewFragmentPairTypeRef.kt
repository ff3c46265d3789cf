/*
 * Kodein token for Pair<WalkthroughView, Fragment>; the anonymous subclass keeps both Pair
 * arguments available at runtime.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.walkthrough.view.WalkthroughContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val WalkthroughViewFragmentPairTypeRef = object : TypeReference<Pair<WalkthroughContract.WalkthroughView, Fragment>>() {}
