package com.talronor.clm.mobile.cloud.dashboard.promotions.data

import java.util.Date

/**
 * Both period dates are nullable, so callers must handle an open-ended cumulative period.
 */
interface CloudConditionDetails {
    fun getCumulativePeriodEndDate(): Date?
    fun getCumulativePeriodStartDate(): Date?
    fun getConditions(): CloudConditions?
}
