package com.talronor.clm.mobile.cloud.dashboard.promotions.data;

import java.util.List;

/**
 * The operator joining the expressions, and the expressions; either may be missing. Declared with
 * plain getters, which the Realm model implements.
 */
public interface CloudConditions {
    String getOperator();

    String getOperatorName();

    List<CloudExpressions> getExpressions();
}
