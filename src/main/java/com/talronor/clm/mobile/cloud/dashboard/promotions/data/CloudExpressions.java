package com.talronor.clm.mobile.cloud.dashboard.promotions.data;

/**
 * Each expression holds at most one condition wrapper, which may be null. Declared with a plain
 * getter, which the Realm model implements.
 */
public interface CloudExpressions {
    CloudConditionWrapperExpressions getConditionData();
}
