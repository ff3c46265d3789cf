/*
 * Declares matching get/set accessor pairs for an address record's fields: a long id, four
 * booleans and the rest Strings, with each setter taking exactly the type its getter returns.
 */
package io.realm;

public interface com_talronor_clm_mobileapp_core_data_model_realm_AddressImplRealmProxyInterface {
    /**
     * The id is a primitive long, so it always has a value and cannot be null.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$additionalInfo();
    public void realmSet$additionalInfo(String value);
    /**
     * The boolean flags are primitive, so each always reads as true or false and never null.
     */
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public boolean realmGet$isActiveForInvoice();
    public void realmSet$isActiveForInvoice(boolean value);
    public String realmGet$apartmentNumber();
    public void realmSet$apartmentNumber(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$fax();
    public void realmSet$fax(String value);
    public String realmGet$house();
    public void realmSet$house(String value);
    /**
     * Latitude and longitude are held as Strings, not numbers, so callers must parse them before
     * any numeric use, and a null or unparseable value shows up only at that point.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public boolean realmGet$isLocationAddress();
    public void realmSet$isLocationAddress(boolean value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$phoneCountryPrefix();
    public void realmSet$phoneCountryPrefix(String value);
    public String realmGet$postAddress();
    public void realmSet$postAddress(String value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public String realmGet$region();
    public void realmSet$region(String value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
}
