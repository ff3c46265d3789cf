/*
 * Declares the Realm getter and setter pairs for a reward record. Most fields are strings, flags,
 * counts and dates. Price plans and attributes are to-many RealmList links, while resources and
 * the reward supplier are single object links. Category, supplier and partner also appear as plain
 * strings, separate from those object links.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardSupplierImpl;
import com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl;
import com.talronor.clm.mobileapp.core.data.model.realm.AttributeImpl;
import com.talronor.clm.mobileapp.redemption.reward.data.model.realm.PricePlanImpl;

import java.util.Date;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$typeName();
    public void realmSet$typeName(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$statusName();
    public void realmSet$statusName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Each entry in this list is a PricePlanImpl object, so one reward can carry several price
     * plans.
     */
    public RealmList<PricePlanImpl> realmGet$_pricePlansImpl();
    public void realmSet$_pricePlansImpl(RealmList<PricePlanImpl> value);
    /**
     * Primitive boolean flags such as this one can never be null, so an unset value cannot be told
     * apart from false through this accessor.
     */
    public boolean realmGet$isInWishlist();
    public void realmSet$isInWishlist(boolean value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public CloudResourceImpl realmGet$_resources();
    public void realmSet$_resources(CloudResourceImpl value);
    public String realmGet$supplier();
    public void realmSet$supplier(String value);
    public boolean realmGet$nonMaterial();
    public void realmSet$nonMaterial(boolean value);
    public RealmList<AttributeImpl> realmGet$_attributes();
    public void realmSet$_attributes(RealmList<AttributeImpl> value);
    public boolean realmGet$mobileVisible();
    public void realmSet$mobileVisible(boolean value);
    /**
     * Dates are object types and may be null, so code that compares the start and end dates must
     * check for null first.
     */
    public Date realmGet$startDate();
    public void realmSet$startDate(Date value);
    public Date realmGet$endDate();
    public void realmSet$endDate(Date value);
    public String realmGet$deliveryMethod();
    public void realmSet$deliveryMethod(String value);
    public String realmGet$deliveryMethodName();
    public void realmSet$deliveryMethodName(String value);
    public boolean realmGet$orderForRegisteredOnly();
    public void realmSet$orderForRegisteredOnly(boolean value);
    public boolean realmGet$orderSingleOnly();
    public void realmSet$orderSingleOnly(boolean value);
    /**
     * Counts and ordering values use primitive long, so they always hold a number.
     */
    public long realmGet$votesCount();
    public void realmSet$votesCount(long value);
    public long realmGet$categoryOrder();
    public void realmSet$categoryOrder(long value);
    public CloudRewardSupplierImpl realmGet$_rewardSupplier();
    public void realmSet$_rewardSupplier(CloudRewardSupplierImpl value);
    public long realmGet$catalogPosition();
    public void realmSet$catalogPosition(long value);
    public Date realmGet$creationDate();
    public void realmSet$creationDate(Date value);
    public boolean realmGet$orderRequiresApproval();
    public void realmSet$orderRequiresApproval(boolean value);
    public boolean realmGet$forCharity();
    public void realmSet$forCharity(boolean value);
    public String realmGet$partner();
    public void realmSet$partner(String value);
    /**
     * Unlike the primitive long fields above, the boxed Float and Long types let ranking value and
     * filter points be null. Unboxing a null from these getters throws a NullPointerException.
     */
    public Float realmGet$rankingValue();
    public void realmSet$rankingValue(Float value);
    public Long realmGet$filterPoints();
    public void realmSet$filterPoints(Long value);
}
