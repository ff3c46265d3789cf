/*
 * Kodein token for Pair<CloudWishlistView, Fragment>; the anonymous subclass records both
 * arguments for runtime lookup.
 */
package com.talronor.clm.mobile.cloud

import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudWishlistViewFragmentPairTypeRef = object : TypeReference<Pair<CloudRedemptionContract.CloudWishlistView, Fragment>>() {}
