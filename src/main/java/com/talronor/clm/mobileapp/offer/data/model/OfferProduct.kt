package com.talronor.clm.mobileapp.offer.data.model

/**
 * A product covered by a personal offer.
 */
interface OfferProduct {
    val code: String
    val name: String
    val imageId: String?
}
