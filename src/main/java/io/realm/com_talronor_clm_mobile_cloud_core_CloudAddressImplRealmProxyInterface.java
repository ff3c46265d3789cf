/*
 * Declares the accessors Realm uses for each persisted field of an address record: one realmGet$
 * and one realmSet$ per field, covering contact numbers, postal parts, active and supplier flags,
 * and coordinates. Each field's getter and setter share the name after the prefix and use the same
 * type. Adding, renaming or retyping a field therefore means changing both lines together.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxyInterface {
    public String realmGet$email();
    public String realmGet$mobile();
    public String realmGet$phone();
    public String realmGet$phoneCountryPrefix();
    public String realmGet$fax();
    public String realmGet$street();
    public String realmGet$house();
    public String realmGet$apartmentNumber();
    public String realmGet$additionalInfo();
    public String realmGet$zipCode();
    public String realmGet$city();
    public String realmGet$country();
    public String realmGet$name();
    /**
     * id is a primitive long, so unlike the String fields it cannot hold null.
     */
    public long realmGet$id();
    /**
     * The four flags from here on are primitive booleans, so each reads as true or false and never
     * as null.
     */
    public boolean realmGet$isActiveForInvoice();
    public boolean realmGet$isLocationAddress();
    public boolean realmGet$isSupplier();
    public boolean realmGet$active();
    public String realmGet$region();
    public String realmGet$postalCode();
    public String realmGet$postAddress();
    /**
     * Longitude and latitude are stored as String, not as numbers, so any code that computes with
     * them has to parse the text first.
     */
    public String realmGet$longitude();
    public String realmGet$latitude();
    public void realmSet$email(String value);
    public void realmSet$mobile(String value);
    public void realmSet$phone(String value);
    public void realmSet$phoneCountryPrefix(String value);
    public void realmSet$fax(String value);
    public void realmSet$street(String value);
    public void realmSet$house(String value);
    public void realmSet$apartmentNumber(String value);
    public void realmSet$additionalInfo(String value);
    public void realmSet$zipCode(String value);
    public void realmSet$city(String value);
    public void realmSet$country(String value);
    public void realmSet$name(String value);
    public void realmSet$id(long value);
    public void realmSet$isActiveForInvoice(boolean value);
    public void realmSet$isLocationAddress(boolean value);
    public void realmSet$isSupplier(boolean value);
    public void realmSet$active(boolean value);
    public void realmSet$region(String value);
    public void realmSet$postalCode(String value);
    public void realmSet$postAddress(String value);
    public void realmSet$longitude(String value);
    public void realmSet$latitude(String value);
}
