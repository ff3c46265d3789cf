/*
 * Kodein token for Pair<CloudRewardsListView, Fragment>; the anonymous subclass keeps both Pair
 * arguments that erasure would drop.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudRewardsListViewFragmentPairTypeRef = object : TypeReference<Pair<CloudRedemptionContract.CloudRewardsListView, Fragment>>() {}
