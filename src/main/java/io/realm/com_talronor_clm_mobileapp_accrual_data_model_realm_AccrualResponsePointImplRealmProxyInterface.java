/*
 * Declares realmGet$/realmSet$ accessor pairs for a point record holding a list of product points
 * and an integer count of basic points.
 */
package io.realm;

import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl;

public interface com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxyInterface {

    public RealmList<AccrualProductPointImpl> realmGet$_points();
    public void realmSet$_points(RealmList<AccrualProductPointImpl> value);
    public int realmGet$basicPoints();
    public void realmSet$basicPoints(int value);
}
