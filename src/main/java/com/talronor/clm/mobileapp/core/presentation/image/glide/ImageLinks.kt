package com.talronor.clm.mobileapp.core.presentation.image.glide

/**
 * The member's avatar at the given path of the server.
 */
data class AvatarLink(val link: String)

/**
 * An image at a full address.
 */
data class DirectLink(val link: String)

/**
 * The visual of the coupon with the given id.
 */
data class VisualUrl(val id: Long)
