/*
 * Kodein type token for binding or looking up WishlistContract.WishlistRepository.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.github.salomonbrys.kodein.TypeReference

class WishlistRepositoryTypeReference : TypeReference<WishlistContract.WishlistRepository>()
