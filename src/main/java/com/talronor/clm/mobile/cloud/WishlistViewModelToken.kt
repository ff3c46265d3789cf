/*
 * Lookup key for the wishlist view model, which is resolved with a Fragment argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.github.salomonbrys.kodein.TypeReference

class WishlistViewModelToken : TypeReference<CloudRedemptionContract.CloudWishlistViewModel>()
