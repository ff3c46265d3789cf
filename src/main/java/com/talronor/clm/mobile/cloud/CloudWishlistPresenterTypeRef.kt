/*
 * Kodein type token for CloudWishlistPresenter from the redemption wishlist package.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.redemption.wishlist.CloudWishlistPresenter
import com.github.salomonbrys.kodein.TypeReference

@Suppress("PrivatePropertyName")
val CloudWishlistPresenterTypeRef = object : TypeReference<CloudWishlistPresenter>() {}
