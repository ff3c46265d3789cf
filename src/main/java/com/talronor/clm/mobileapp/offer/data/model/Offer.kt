package com.talronor.clm.mobileapp.offer.data.model

import java.util.Date

/**
 * An offer of the loyalty programme. Interactive offers must be activated by the member before
 * they apply; the others apply to everyone they target.
 */
interface Offer {
    val code: String
    val name: String
    val description: String?
    val type: String
    val partner: String?
    var partnerName: String?
    var partnerImageId: String?
    val smallImageId: String?
    val startDate: Date?
    val endDate: Date?
    val interactive: Boolean
    var acceptedByUser: Boolean
    var optedInDate: Date?
    val advertProbability: Int?
    val personal: Boolean

    /**
     * Field names used in local store queries; they must stay equal to the property names.
     */
    companion object {
        val FIELD_NAME = "name"
        val FIELD_PARTNER = "partner"
        val FIELD_END_DATE = "endDate"
        val FIELD_INTERACTIVE = "interactive"
        val FIELD_OPTED_IN_DATE = "optedInDate"
        val FIELD_PERSONAL = "personal"
        val FIELD_ADVERT_PROBABILITY = "advertProbability"
        /**
         * Offers at or above this probability are never shown as the dashboard advert.
         */
        val MAX_ADVERT_PROBABILITY = 100
    }
}
