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

/**
 * A public image at the given path of the server, loaded without the member's headers.
 */
data class GuestLink(val link: String)

/**
 * The address of a link under the server's base address; an address that is already full stays
 * as it is.
 */
internal fun resolveLink(baseUrl: String, link: String): String =
    if (link.startsWith("http://") || link.startsWith("https://")) link
    else baseUrl.trimEnd('/') + "/" + link.trimStart('/')
