/*
 * Declares the getter and setter pair through which Realm reads and writes the single
 * _conditionData field of a stored expressions object.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionWrapperExpressionsImpl;

public interface com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudExpressionsImplRealmProxyInterface {
    public CloudConditionWrapperExpressionsImpl realmGet$_conditionData();
    public void realmSet$_conditionData(CloudConditionWrapperExpressionsImpl value);
}
