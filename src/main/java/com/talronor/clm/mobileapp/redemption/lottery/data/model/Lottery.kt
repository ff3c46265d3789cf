package com.talronor.clm.mobileapp.redemption.lottery.data.model

import java.util.Date

/**
 * A lottery members join by entering a code during its run.
 */
interface Lottery {
    val code: String
    val name: String
    val description: String
    val smallImageId: String?
    val status: String
    val startDate: Date?
    val endDate: Date?

    /**
     * Field names and values as plain strings for queries; they must follow the property names.
     */
    companion object {
        const val FIELD_CODE = "code"
        const val FIELD_START_DATE = "startDate"
        const val FIELD_END_DATE = "endDate"
        const val STATUS_ACTIVE = "A"
    }
}
