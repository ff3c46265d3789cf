/*
 * Declares a realmGet$ and realmSet$ pair for each of three String fields, content, contentFile
 * and contentFormat, through which Realm reads and writes them.
 */
package io.realm;

public interface com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxyInterface {

    public void realmSet$content(String value);

    public String realmGet$content();

    public void realmSet$contentFile(String value);

    public String realmGet$contentFile();

    public void realmSet$contentFormat(String value);

    public String realmGet$contentFormat();
}
