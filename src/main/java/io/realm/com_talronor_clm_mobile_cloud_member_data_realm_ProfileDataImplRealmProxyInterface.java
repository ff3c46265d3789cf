/*
 * Declares Realm get/set accessor pairs for the member's profile fields: login, first and last
 * name, birth date, and coded gender, language and salutation values.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxyInterface {
    public String realmGet$login();
    public void realmSet$login(String value);
    /**
     * Gender, language and salutation each pair a plain value with a separate ...Name string, and
     * every field here is a String.
     */
    public String realmGet$genderName();
    public void realmSet$genderName(String value);
    public String realmGet$languageName();
    public void realmSet$languageName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$salutation();
    public void realmSet$salutation(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    /**
     * Birth date is a String rather than a date type, so callers must parse it themselves.
     */
    public String realmGet$birthDate();
    public void realmSet$birthDate(String value);
    public String realmGet$salutationName();
    public void realmSet$salutationName(String value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
}
