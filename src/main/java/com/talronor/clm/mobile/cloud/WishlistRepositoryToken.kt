/*
 * Lookup key for the wishlist repository interface, the first CloudWishlistUseCase argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.github.salomonbrys.kodein.TypeReference

class WishlistRepositoryToken : TypeReference<CloudRedemptionContract.CloudWishlistRepository>()
