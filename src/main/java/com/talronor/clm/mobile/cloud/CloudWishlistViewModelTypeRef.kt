/*
 * Kodein type token for CloudWishlistViewModel, captured via an anonymous TypeReference subclass.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.wishlist.CloudWishlistViewModel
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudWishlistViewModelTypeRef = object : TypeReference<CloudWishlistViewModel>() {}
