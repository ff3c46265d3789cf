/*
 * Declares get/set accessor pairs for a location record, which links one AddressImpl object and a
 * RealmList of AttributeImpl objects, and also holds a RealmList of String entries alongside its
 * scalar fields.
 */
package io.realm;

import com.talronor.clm.mobileapp.core.data.model.realm.AddressImpl;
import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl;

public interface com_talronor_clm_mobileapp_location_data_model_realm_LocationImplRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$partnerCode();
    public void realmSet$partnerCode(String value);
    public boolean realmGet$automaticRewardSupply();
    public void realmSet$automaticRewardSupply(boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$nameAndAddress();
    public void realmSet$nameAndAddress(String value);
    /**
     * The address is a single linked AddressImpl object, so reading it returns that object, or
     * null when none is set.
     */
    public AddressImpl realmGet$address();
    public void realmSet$address(AddressImpl value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$statusName();
    public void realmSet$statusName(String value);
    public boolean realmGet$rewardPOSDelivery();
    public void realmSet$rewardPOSDelivery(boolean value);
    /**
     * Distance is a boxed Float, so it can be null.
     */
    public Float realmGet$distance();
    public void realmSet$distance(Float value);
    public RealmList<String> realmGet$typeImageId();
    public void realmSet$typeImageId(RealmList<String> value);
    public String realmGet$partnerName();
    public void realmSet$partnerName(String value);
    /**
     * The attributes list holds linked AttributeImpl objects, the same type whose accessors are
     * declared in the attribute interface.
     */
    public RealmList<AttributeImpl> realmGet$attributes();
    public void realmSet$attributes(RealmList<AttributeImpl> value);
}
