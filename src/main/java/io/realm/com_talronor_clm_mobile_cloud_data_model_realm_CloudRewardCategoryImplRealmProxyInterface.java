/*
 * Declares Realm getter and setter pairs for six string fields of a reward category. The parent
 * category is held as a plain string rather than an object link, so turning it into a category
 * object needs a separate lookup.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardCategoryImplRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$shortDescription();
    public void realmSet$shortDescription(String value);
    public String realmGet$parentCategory();
    public void realmSet$parentCategory(String value);
    public String realmGet$imageId();
    public void realmSet$imageId(String value);
}
