/*
 * Declares paired realmGet$/realmSet$ accessors for a Realm-stored accrual response: one linked
 * point record plus three String fields for status, status name and comment.
 */
package io.realm;

import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl;

public interface com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxyInterface {

    /**
     * The point field links to a single AccrualResponsePointImpl object, not a list.
     */
    public AccrualResponsePointImpl realmGet$_transactionPoints();
    public void realmSet$_transactionPoints(AccrualResponsePointImpl value);
    public String realmGet$statusName();
    public void realmSet$statusName(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
}
