/*
 * Captures the concrete WishlistViewModel class as a Kodein TypeReference for binding.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.redemption.wishlist.presentation.WishlistViewModel
import com.github.salomonbrys.kodein.TypeReference

class WishlistViewModelType : TypeReference<WishlistViewModel>()
