/*
 * Declares the accessor contract Realm uses for a stored customer-details object: a realmGet$ and
 * realmSet$ method for each persisted field, through which reads and writes reach the object's
 * backing storage. Scalar fields use primitives or strings, single related records are typed as
 * their own model classes, and one-to-many relations use RealmList. Getters and setters pair up by
 * field name, so a field added to one group needs its partner in the other.
 */
package io.realm;

import com.talronor.clm.mobile.cloud.core.CloudAddressImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.SocialNetworkImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.SystemDataImpl;
import com.talronor.clm.mobileapp.core.data.model.realm.PermissionsImpl;
import com.talronor.clm.mobileapp.member.data.model.SendAttributes;

public interface com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface {
    long realmGet$id();

    String realmGet$mobileSystem();

    String realmGet$mobileId();

    boolean realmGet$loanEnabled();

    boolean realmGet$redemptionEnabled();

    /**
     * Fields typed as model classes, like this one, hold a link to a single related object, and
     * that link may be null.
     */
    ProfileDataImpl realmGet$_profileData();

    String realmGet$lastModify();

    int realmGet$sendAvatarAmount();

    String realmGet$avatarImageId();

    /**
     * Unlike the primitive boolean flags, this uses the boxed Boolean, so null can be stored
     * alongside true and false.
     */
    Boolean realmGet$facebookConnected();

    String realmGet$preferredChannel();

    String realmGet$enrolmentChannel();

    String realmGet$type();

    boolean realmGet$childEnrolmentEnabled();

    CloudAddressImpl realmGet$_address();

    boolean realmGet$pointExpirationDisabled();

    SystemDataImpl realmGet$_systemData();

    /**
     * RealmList holds an ordered to-many relation, and its matching setter replaces the whole list
     * rather than adding one element.
     */
    RealmList<SocialNetworkImpl> realmGet$_socialNetworks();

    PermissionsImpl realmGet$_permissions();

    RealmList<SendAttributes> realmGet$_attributes();

    TermsAcceptanceImpl realmGet$_termsAcceptance();

    void realmSet$id(long id);

    void realmSet$mobileSystem(String mobileSystem);

    void realmSet$mobileId(String mobileId);

    void realmSet$loanEnabled(boolean loanEnabled);

    void realmSet$redemptionEnabled(boolean redemptionEnabled);

    void realmSet$_profileData(ProfileDataImpl profileDataImpl);

    void realmSet$lastModify(String lastModify);

    void realmSet$sendAvatarAmount(int sendAvatarAmount);

    void realmSet$avatarImageId(String avatarImageId);

    void realmSet$facebookConnected(Boolean facebookConnected);

    void realmSet$preferredChannel(String preferredChannel);

    void realmSet$enrolmentChannel(String enrolmentChannel);

    void realmSet$type(String type);

    void realmSet$childEnrolmentEnabled(boolean childEnrolmentEnabled);

    void realmSet$_address(CloudAddressImpl cloudAddressImpl);

    void realmSet$pointExpirationDisabled(boolean pointExpirationDisabled);

    void realmSet$_systemData(SystemDataImpl systemDataImpl);

    void realmSet$_socialNetworks(RealmList<SocialNetworkImpl> socialNetworks);

    void realmSet$_permissions(PermissionsImpl permissionsImpl);

    void realmSet$_attributes(RealmList<SendAttributes> attributes);

    void realmSet$_termsAcceptance(TermsAcceptanceImpl termsAcceptanceImpl);
}
