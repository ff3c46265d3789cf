/*
 * Declares accessors for a resource record that links one CloudImageImpl as _main and a RealmList
 * of CloudImageImpl as _other.
 */
package io.realm;

import com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl;

public interface com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface {
    RealmList<CloudImageImpl> realmGet$_other();
    CloudImageImpl realmGet$_main();
    void realmSet$_other(RealmList<CloudImageImpl> value);
    void realmSet$_main(CloudImageImpl value);
}
