package com.talronor.clm.mobileapp.location.data.model

import java.util.Date

/**
 * An offer of a location's partner, shown as a card on the location.
 */
interface LocationRelatedItem {
    val code: String
    val title: String
    val type: String
    val endDate: Date?
    val smallImageId: String?
}

data class LocationRelatedItemImpl(
    override val code: String,
    override val title: String,
    override val type: String,
    override val endDate: Date?,
    override val smallImageId: String?
) : LocationRelatedItem
