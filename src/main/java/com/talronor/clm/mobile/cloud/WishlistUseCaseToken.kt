/*
 * Kodein type key for WishlistUseCase, used when building the cloud menu parameter source.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.github.salomonbrys.kodein.TypeReference

class WishlistUseCaseToken : TypeReference<WishlistContract.WishlistUseCase>()
