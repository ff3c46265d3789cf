package com.talronor.clm.mobile.cloud.dashboard.promotions.data;

/**
 * A condition and how far the member has come towards it. The counter can be changed, while the
 * wrapped condition is read-only. Declared with plain getters and a setter, which the Realm model
 * implements.
 */
public interface CloudConditionWrapperExpressions {
    CloudConditionExpressions getCondition();

    double getCounterValue();

    void setCounterValue(double value);
}
