/*
 * Declares Realm getter and setter pairs for a supplier address. It has two primitive boolean
 * flags, active and isLocationAddress, and seventeen string fields covering name, street, house
 * and apartment, postal and zip codes, city, region, country, phone, fax, mobile, email,
 * coordinates, a post address and additional info.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_data_model_realm_CloudSupplierAddressImplRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public boolean realmGet$isLocationAddress();
    public void realmSet$isLocationAddress(boolean value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$house();
    public void realmSet$house(String value);
    public String realmGet$apartmentNumber();
    public void realmSet$apartmentNumber(String value);
    /**
     * postalCode and zipCode are declared as separate fields with their own accessors, so code
     * that fills one must decide whether to fill the other as well.
     */
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$fax();
    public void realmSet$fax(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * Latitude and longitude are stored as strings, so map or distance code has to parse them
     * before numeric use and must handle null or non-numeric text.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$postAddress();
    public void realmSet$postAddress(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public String realmGet$additionalInfo();
    public void realmSet$additionalInfo(String value);
}
