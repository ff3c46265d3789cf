package com.talronor.clm.mobileapp.offer.data.model

import com.talronor.clm.mobileapp.core.data.model.Parameter
import java.util.Date

/**
 * An offer made for this member alone, with the products it covers.
 */
interface PersonalOffer {
    val id: Long
    val name: String
    val startDate: Date?
    val endDate: Date?
    val partner: String
    var parameters: List<Parameter>
    var products: List<OfferProduct>
    val offerId: String
}
