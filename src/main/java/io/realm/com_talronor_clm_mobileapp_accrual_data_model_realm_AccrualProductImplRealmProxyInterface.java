/*
 * Declares paired accessors for a stored accrual product: code, description, name, category and
 * external codes, a partner String, the boolean resticted flag, and a RealmList of
 * AccrualProductPointImpl records under _points.
 */
package io.realm;

import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl;

public interface com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxyInterface {
    String realmGet$code();
    String realmGet$description();
    String realmGet$name();
    String realmGet$categoryCode();
    String realmGet$externalCode();
    String realmGet$partner();
    /**
     * resticted is a primitive boolean, so it reads false until set and cannot be null.
     */
    boolean realmGet$resticted();
    RealmList<AccrualProductPointImpl> realmGet$_points();
    void realmSet$code(String value);
    void realmSet$description(String value);
    void realmSet$name(String value);
    void realmSet$categoryCode(String value);
    void realmSet$externalCode(String value);
    void realmSet$partner(String value);
    void realmSet$resticted(boolean value);
    void realmSet$_points(RealmList<AccrualProductPointImpl> value);
}
