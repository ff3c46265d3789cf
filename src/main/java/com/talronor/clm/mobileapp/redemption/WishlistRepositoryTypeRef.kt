/*
 * Names the nested WishlistContract.WishlistRepository type to Kodein as a TypeReference, so
 * bindings can identify it.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class WishlistRepositoryTypeRef : TypeReference<WishlistContract.WishlistRepository>()
