package com.talronor.clm.mobile.cloud.dashboard.promotions.data;

import java.util.Date;

/**
 * The conditions of a promotion and its cumulative period. Both period dates may be null, so
 * callers must handle an open-ended period. Declared with plain getters, which the Realm model
 * implements; Kotlin callers read them as properties.
 */
public interface CloudConditionDetails {
    Date getCumulativePeriodEndDate();

    Date getCumulativePeriodStartDate();

    CloudConditions getConditions();
}
