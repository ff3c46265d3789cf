/*
 * Names the nested WishlistContract.WishlistViewModel type to Kodein as a TypeReference for
 * binding.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.github.salomonbrys.kodein.TypeReference

@Suppress("unused")
class WishlistViewModelTypeRef : TypeReference<WishlistContract.WishlistViewModel>()
