package com.talronor.clm.mobile.cloud.dashboard.promotions.data

import io.realm.RealmList

interface CloudPromotion {

    companion object {
        /**
         * Dotted paths go through _conditionDetails to the cumulative period dates of
         * CloudConditionDetails.
         */
        const val FIELD_PERIOD_END_DATE = "_conditionDetails.cumulativePeriodEndDate"
        const val FIELD_PERIOD_START_DATE = "_conditionDetails.cumulativePeriodStartDate"
    }

    fun getExternalName(): String?
    fun getExternalDescription(): String?
    fun getTriggeredForMember(): Long
    fun getMemberTriggerLimit(): Long
    fun getProgressTrackerTypeIndicator(): String?
    fun getConditionDetails(): CloudConditionDetails?

    fun getImages(): RealmList<String>?

    fun isConditionsMet(): Boolean

    /**
     * This flag is the only setter on this interface.
     */
    fun isDialogShown(): Boolean
    fun setDialogShown(shown: Boolean)
}
