/*
 * Declares getter and setter pairs through which Realm reads and writes each stored promotion
 * field, one pair per field, covering condition details, dialog state, images, texts and trigger
 * counts.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.model.CloudConditionDetailsImpl;

public interface com_talronor_clm_mobile_cloud_dashboard_promotions_data_model_CloudPromotionImplRealmProxyInterface {
    public CloudConditionDetailsImpl realmGet$_conditionDetails();
    public void realmSet$_conditionDetails(CloudConditionDetailsImpl value);
    public boolean realmGet$isDialogShown();
    public void realmSet$isDialogShown(boolean value);
    /**
     * Images are held as a RealmList of strings, Realm's own list type, rather than a plain Java
     * List.
     */
    public RealmList<String> realmGet$images();
    public void realmSet$images(RealmList<String> value);
    public String realmGet$externalName();
    public void realmSet$externalName(String value);
    public String realmGet$externalDescription();
    public void realmSet$externalDescription(String value);
    public String realmGet$progressTrackerTypeIndicator();
    public void realmSet$progressTrackerTypeIndicator(String value);
    /**
     * Both trigger counters are primitive longs, so unlike the String fields they cannot hold
     * null.
     */
    public long realmGet$memberTriggerLimit();
    public void realmSet$memberTriggerLimit(long value);
    public long realmGet$triggeredForMember();
    public void realmSet$triggeredForMember(long value);
}
