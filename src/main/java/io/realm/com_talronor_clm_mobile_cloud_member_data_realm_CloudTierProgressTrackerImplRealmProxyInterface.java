/*
 * Declares the paired realmGet$/realmSet$ accessors through which Realm reads and writes each
 * persisted field of the tier progress tracker: a long id, a dialog-shown flag and a type
 * indicator string.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudTierNextTierImpl;

public interface com_talronor_clm_mobile_cloud_member_data_realm_CloudTierProgressTrackerImplRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    /**
     * The current tier and the next tier are links to separate Realm model objects, not copied
     * values.
     */
    public CloudTierImpl realmGet$_currentTier();
    public void realmSet$_currentTier(CloudTierImpl value);
    public CloudTierNextTierImpl realmGet$_nextTier();
    public void realmSet$_nextTier(CloudTierNextTierImpl value);
    public boolean realmGet$isDialogShown();
    public void realmSet$isDialogShown(boolean value);
    public String realmGet$progressTrackerTypeIndicator();
    public void realmSet$progressTrackerTypeIndicator(String value);
}
