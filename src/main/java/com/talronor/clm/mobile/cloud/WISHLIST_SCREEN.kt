/*
 * Wraps the wishlist entry from the redemption package in a CloudScreen target that uses the WITH
 * back-stack option.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.redemption.wishlist.presentation.WishlistScreen

object WISHLIST_SCREEN : CloudScreen(
    Architecture.Navigator.NavigationScreen(WishlistScreen.ENTRY, Architecture.Navigator.BackstackOption.WITH)
)
