/*
 * Declares get/set accessor pairs for an attribute record's fields; unlike the other records here,
 * its id is a String, and its list of values is held as a RealmList of Strings.
 */
package io.realm;

public interface com_talronor_clm_mobileapp_core_data_model_realm_AttributeImplRealmProxyInterface {
    /**
     * A String id may be null, which the primitive long ids of the other records cannot be.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$blackListValues();
    public void realmSet$blackListValues(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$defaultValue();
    public void realmSet$defaultValue(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$dictDomain();
    public void realmSet$dictDomain(String value);
    public String realmGet$domain();
    public void realmSet$domain(String value);
    public boolean realmGet$editable();
    public void realmSet$editable(boolean value);
    public String realmGet$filterValue();
    public void realmSet$filterValue(String value);
    public String realmGet$formField();
    public void realmSet$formField(String value);
    public String realmGet$localCode();
    public void realmSet$localCode(String value);
    public boolean realmGet$mandatory();
    public void realmSet$mandatory(boolean value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Order is a primitive int, and nothing in these accessors limits its range or requires it to
     * be unique.
     */
    public int realmGet$order();
    public void realmSet$order(int value);
    public boolean realmGet$predefined();
    public void realmSet$predefined(boolean value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$valueType();
    public void realmSet$valueType(String value);
    public boolean realmGet$visible();
    public void realmSet$visible(boolean value);
    /**
     * The values list is a RealmList<String>, so entries are stored as plain strings rather than
     * linked objects, and the setter replaces the whole list rather than adding single entries.
     */
    public RealmList<String> realmGet$_valuesList();
    public void realmSet$_valuesList(RealmList<String> value);
}
