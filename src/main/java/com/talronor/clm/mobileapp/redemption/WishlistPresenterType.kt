/*
 * Captures the concrete WishlistPresenter class as a Kodein TypeReference for binding.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.wishlist.presentation.WishlistPresenter
import com.github.salomonbrys.kodein.TypeReference

class WishlistPresenterType : TypeReference<WishlistPresenter>()
