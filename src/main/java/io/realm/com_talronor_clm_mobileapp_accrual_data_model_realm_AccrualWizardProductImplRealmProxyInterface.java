/*
 * Declares realmGet$/realmSet$ accessor pairs for a wizard product record: its name, code, added
 * date, restricted flag and two linked lists.
 */
package io.realm;

import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl;
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl;

import java.util.Date;

public interface com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface {

    public Date realmGet$addedDate();
    public void realmSet$addedDate(Date value);
    /**
     * Restricted is a primitive boolean, so unlike the String and Date fields it cannot hold null.
     */
    public boolean realmGet$restricted();
    public void realmSet$restricted(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * Items and points are RealmList fields, each holding many linked objects of its own type.
     */
    public RealmList<AccrualWizardProductItemImpl> realmGet$_items();
    public void realmSet$_items(RealmList<AccrualWizardProductItemImpl> value);
    public RealmList<AccrualProductPointImpl> realmGet$_points();
    public void realmSet$_points(RealmList<AccrualProductPointImpl> value);
}
