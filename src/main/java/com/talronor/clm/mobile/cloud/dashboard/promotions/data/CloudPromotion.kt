/*
 * Describes a promotion as a read-only set of values; the companion constants are dotted paths
 * that reach the start and end of the cumulative period inside the nested condition details.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions.data

import io.realm.RealmList

interface CloudPromotion {

    companion object {
        /**
         * Each path starts from the underscored name, not the conditionDetails property name, so
         * it only fits where that field name is expected.
         */
        const val FIELD_PERIOD_END_DATE = "_conditionDetails.cumulativePeriodEndDate"
        const val FIELD_PERIOD_START_DATE = "_conditionDetails.cumulativePeriodStartDate"
    }

    val externalName: String
    val externalDescription: String
    val triggeredForMember: Long
    val memberTriggerLimit: Long
    val progressTrackerTypeIndicator: String?
    val conditionDetails: CloudConditionDetails?

    val images: RealmList<String>

    fun isConditionsMet(): Boolean

    /**
     * This flag is the only settable property on this interface.
     */
    var isDialogShown: Boolean
}
