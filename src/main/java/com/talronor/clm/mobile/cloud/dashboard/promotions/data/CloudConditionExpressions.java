package com.talronor.clm.mobile.cloud.dashboard.promotions.data;

/**
 * The threshold is always set, while type and name may be null. Declared with plain getters,
 * which the Realm model implements.
 */
public interface CloudConditionExpressions {
    String getConditionType();

    String getConditionTypeName();

    double getThreshold();
}
