/*
 * Declares paired realmGet$ and realmSet$ accessors for a stored transaction type record, with its
 * code, name, description, status fields and three flags.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_transaction_data_CloudTransactionTypeImplRealmProxyInterface {

    String realmGet$code();
    String realmGet$name();
    String realmGet$description();
    /**
     * genericEvent, promotable and b2cDefaultMemberVisibility are primitive booleans, so they are
     * never null and read false until set.
     */
    boolean realmGet$genericEvent();
    boolean realmGet$promotable();
    boolean realmGet$b2cDefaultMemberVisibility();
    String realmGet$status();
    String realmGet$statusName();

    void realmSet$code(String value);
    void realmSet$name(String value);
    void realmSet$description(String value);
    void realmSet$genericEvent(boolean value);
    void realmSet$promotable(boolean value);
    void realmSet$b2cDefaultMemberVisibility(boolean value);
    void realmSet$status(String value);
    void realmSet$statusName(String value);
}
