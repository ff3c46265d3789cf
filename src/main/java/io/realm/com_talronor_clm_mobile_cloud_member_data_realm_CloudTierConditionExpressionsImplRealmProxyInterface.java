/*
 * Declares paired get and set accessors for a tier condition's double threshold and two strings,
 * through which Realm reads and writes the stored object.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_member_data_realm_CloudTierConditionExpressionsImplRealmProxyInterface {
    double realmGet$upgradeConditionThreshold();

    String realmGet$conditionType();

    String realmGet$conditionTypeName();

    void realmSet$upgradeConditionThreshold(double upgradeConditionThreshold);

    void realmSet$conditionType(String conditionType);

    void realmSet$conditionTypeName(String conditionTypeName);
}
