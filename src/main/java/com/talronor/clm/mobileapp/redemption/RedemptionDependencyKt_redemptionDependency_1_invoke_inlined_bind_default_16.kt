package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.github.salomonbrys.kodein.TypeReference

/**
 * Type reference for WishlistPresenter, the first of the wishlist keys.
 */
@Suppress("unused")
class RedemptionDependencyKt_redemptionDependency_1_invoke_inlined_bind_default_16 : TypeReference<WishlistContract.WishlistPresenter>()
