/*
 * Type key for CloudWishlistView, the first element of the presenter factory's pair.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.github.salomonbrys.kodein.TypeReference

class WishlistViewToken : TypeReference<CloudRedemptionContract.CloudWishlistView>()
