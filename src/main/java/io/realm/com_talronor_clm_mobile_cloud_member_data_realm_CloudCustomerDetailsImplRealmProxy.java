/*
 * Maps CloudCustomerDetailsImpl objects onto rows of a Realm table with 21 persisted columns. A
 * proxy instance reads and writes its row through a ProxyState, using column positions that are
 * resolved once into a CloudCustomerDetailsImplColumnInfo. Static helpers build managed objects
 * from a JSONObject or a JsonReader, copy or update unmanaged objects, bulk-insert them by row
 * index, and detach managed objects back into plain ones. Proxies are created by filling the
 * thread-local BaseRealm object context, calling the constructor, then clearing the context.
 * Linked objects and lists are passed on to the proxies of the linked classes, sharing identity
 * caches so an object met twice is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.mobile.cloud.core.CloudAddressImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.CloudCustomerDetailsImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.ProfileDataImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.SocialNetworkImpl;
import com.talronor.clm.mobile.cloud.member.data.realm.SystemDataImpl;
import com.talronor.clm.mobileapp.core.data.model.realm.PermissionsImpl;
import com.talronor.clm.mobileapp.member.data.model.SendAttributes;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for CloudCustomerDetailsImpl once an object is managed, so every field read or write
 * goes to the underlying row instead of plain Java fields. It also carries the static import, copy
 * and export helpers for this type. Instances are only valid while their ProxyState points at a
 * row of a usable Realm.
 */
@SuppressWarnings("all")
public class com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy extends CloudCustomerDetailsImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface {

    /**
     * Holds the column position of each persisted field for one schema. Accessors read these
     * positions on every get and set instead of looking columns up by name. One instance can be
     * duplicated through copy(boolean), which the base ColumnInfo uses to produce mutable or
     * immutable snapshots.
     */
    static final class CloudCustomerDetailsImplColumnInfo extends ColumnInfo {
        /**
         * Each *Index field holds the column position that addColumnDetails returned for the
         * matching property name; the positions depend on the opened schema, so they are never
         * hard-coded.
         */
        long typeIndex;
        long idIndex;
        long _addressIndex;
        long childEnrolmentEnabledIndex;
        long enrolmentChannelIndex;
        long lastModifyIndex;
        long loanEnabledIndex;
        long pointExpirationDisabledIndex;
        long preferredChannelIndex;
        long redemptionEnabledIndex;
        long _permissionsIndex;
        long _attributesIndex;
        long mobileIdIndex;
        long mobileSystemIndex;
        long sendAvatarAmountIndex;
        long _profileDataIndex;
        long _systemDataIndex;
        long avatarImageIdIndex;
        long _socialNetworksIndex;
        long _termsAcceptanceIndex;
        long facebookConnectedIndex;
        /**
         * Highest column position in the table, passed to OsObjectBuilder in copy and update so
         * the builder can size its column buffer.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all 21 column positions from a live schema. The count passed to super must
         * match the number of addColumnDetails calls that follow, which is 21 here.
         */
        CloudCustomerDetailsImplColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // The lookup is by the internal class name, so it must match the name used in
            // createExpectedObjectSchemaInfo and getSimpleClassName, or the table is not found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CloudCustomerDetailsImpl");
            // Both arguments are the same because the Java field name and the stored property name
            // are identical for every column of this class.
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this._addressIndex = addColumnDetails("_address", "_address", objectSchemaInfo);
            this.childEnrolmentEnabledIndex = addColumnDetails("childEnrolmentEnabled", "childEnrolmentEnabled", objectSchemaInfo);
            this.enrolmentChannelIndex = addColumnDetails("enrolmentChannel", "enrolmentChannel", objectSchemaInfo);
            this.lastModifyIndex = addColumnDetails("lastModify", "lastModify", objectSchemaInfo);
            this.loanEnabledIndex = addColumnDetails("loanEnabled", "loanEnabled", objectSchemaInfo);
            this.pointExpirationDisabledIndex = addColumnDetails("pointExpirationDisabled", "pointExpirationDisabled", objectSchemaInfo);
            this.preferredChannelIndex = addColumnDetails("preferredChannel", "preferredChannel", objectSchemaInfo);
            this.redemptionEnabledIndex = addColumnDetails("redemptionEnabled", "redemptionEnabled", objectSchemaInfo);
            this._permissionsIndex = addColumnDetails("_permissions", "_permissions", objectSchemaInfo);
            this._attributesIndex = addColumnDetails("_attributes", "_attributes", objectSchemaInfo);
            this.mobileIdIndex = addColumnDetails("mobileId", "mobileId", objectSchemaInfo);
            this.mobileSystemIndex = addColumnDetails("mobileSystem", "mobileSystem", objectSchemaInfo);
            this.sendAvatarAmountIndex = addColumnDetails("sendAvatarAmount", "sendAvatarAmount", objectSchemaInfo);
            this._profileDataIndex = addColumnDetails("_profileData", "_profileData", objectSchemaInfo);
            this._systemDataIndex = addColumnDetails("_systemData", "_systemData", objectSchemaInfo);
            this.avatarImageIdIndex = addColumnDetails("avatarImageId", "avatarImageId", objectSchemaInfo);
            this._socialNetworksIndex = addColumnDetails("_socialNetworks", "_socialNetworks", objectSchemaInfo);
            this._termsAcceptanceIndex = addColumnDetails("_termsAcceptance", "_termsAcceptance", objectSchemaInfo);
            this.facebookConnectedIndex = addColumnDetails("facebookConnected", "facebookConnected", objectSchemaInfo);
            // Read after all columns are registered so it reflects the table as opened, including
            // any columns beyond the ones listed here.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); super(src, mutable) copies the base state, and
         * copy(src, this) then transfers the type-specific positions, which the base class cannot
         * know about.
         */
        CloudCustomerDetailsImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column info with the same positions; the mutable flag decides whether
         * the base class allows later changes to the copy.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CloudCustomerDetailsImplColumnInfo(this, mutable);
        }

        /**
         * Field-by-field copy between two column infos of this type. The casts fail with
         * ClassCastException if either argument belongs to another model class. Any column added
         * to the class must also be added here, or copies keep a stale position.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CloudCustomerDetailsImplColumnInfo src = (CloudCustomerDetailsImplColumnInfo) rawSrc;
            final CloudCustomerDetailsImplColumnInfo dst = (CloudCustomerDetailsImplColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.idIndex = src.idIndex;
            dst._addressIndex = src._addressIndex;
            dst.childEnrolmentEnabledIndex = src.childEnrolmentEnabledIndex;
            dst.enrolmentChannelIndex = src.enrolmentChannelIndex;
            dst.lastModifyIndex = src.lastModifyIndex;
            dst.loanEnabledIndex = src.loanEnabledIndex;
            dst.pointExpirationDisabledIndex = src.pointExpirationDisabledIndex;
            dst.preferredChannelIndex = src.preferredChannelIndex;
            dst.redemptionEnabledIndex = src.redemptionEnabledIndex;
            dst._permissionsIndex = src._permissionsIndex;
            dst._attributesIndex = src._attributesIndex;
            dst.mobileIdIndex = src.mobileIdIndex;
            dst.mobileSystemIndex = src.mobileSystemIndex;
            dst.sendAvatarAmountIndex = src.sendAvatarAmountIndex;
            dst._profileDataIndex = src._profileDataIndex;
            dst._systemDataIndex = src._systemDataIndex;
            dst.avatarImageIdIndex = src.avatarImageIdIndex;
            dst._socialNetworksIndex = src._socialNetworksIndex;
            dst._termsAcceptanceIndex = src._termsAcceptanceIndex;
            dst.facebookConnectedIndex = src.facebookConnectedIndex;
            // maxColumnIndexValue is copied too, so builders created from a copied column info
            // size their buffers the same way.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; every accessor dereferences it, so
     * it must be filled before any getter or setter runs.
     */
    private CloudCustomerDetailsImplColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded field names for this proxy; null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<CloudCustomerDetailsImpl> proxyState;
    /**
     * Lazily created wrapper around the row's _attributes list, kept so repeated reads return the
     * same RealmList instance.
     */
    private RealmList<SendAttributes> _attributesRealmList;
    /**
     * Same lazy cache as the attributes list, for the _socialNetworks column.
     */
    private RealmList<SocialNetworkImpl> _socialNetworksRealmList;

    /**
     * Package-private, so proxies come only from the static helpers in this class, which set the
     * object context before calling it. Marking construction finished switches all setters from
     * the default-value branch to the normal managed-write branch.
     */
    com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy. Returns at once if proxyState is
     * already set, so a second call never replaces the row or Realm the proxy was first bound to.
     * The context must have been filled by objectContext.set beforehand; otherwise the values read
     * here are whatever the context last held.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The object context is thread-local, so each thread sees only the values it set itself.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CloudCustomerDetailsImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CloudCustomerDetailsImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied per proxy because the context is cleared right after construction and later
        // setter calls still need these flags.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the non-nullable type string straight from the row; checkIfValid runs first so a read
     * on an unusable Realm instance fails instead of touching the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * During construction the value is written only if the context accepts default values; the
     * trailing true in setString marks the write as a default. After construction the Realm is
     * checked and the row updated directly. A null value throws IllegalArgumentException in both
     * branches because the column is required.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // Silently dropping the value here is what keeps newProxyInstance, which passes false,
            // from overwriting existing row data while wrapping a row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, (String) value);
    }

    /**
     * Reads the primary key as a long; the cast is a no-op kept for symmetry with the other
     * getters.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes during construction are discarded, because the row was already created with its key.
     * Any later call throws RealmException after the validity check, even if the value passed
     * equals the current key.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields can only be changed if proxyState is unmanaged
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the link column is empty; otherwise resolves the linked row to a
     * CloudAddressImpl through the Realm, with default values off and no excluded fields.
     */
    @Override
    public CloudAddressImpl realmGet$_address() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._addressIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CloudAddressImpl.class, proxyState.getRow$realm().getLink(columnInfo._addressIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links the row to an address. During construction the write is skipped when defaults are off
     * or when _address is in the excluded fields, which is how JSON import keeps a default from
     * replacing the value it is about to set.
     */
    @Override
    public void realmSet$_address(CloudAddressImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_address")) {
                return;
            }
            // An unmanaged address is first copied into the same Realm, because a link can only
            // point at a row; managed values are linked as they are.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._addressIndex);
            } else {
                // checkValidObject rejects values that are not valid managed objects of this Realm
                // before their row index is read.
                proxyState.checkValidObject(value);
                // The linked object's row index is what the column stores; true marks this as a
                // default-value write.
                row.getTable().setLink(columnInfo._addressIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Passing null clears the link rather than deleting the linked row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._addressIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo._addressIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads a required boolean; the column can never be null, so no null check is needed before
     * getBoolean.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$childEnrolmentEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.childEnrolmentEnabledIndex);
    }

    /**
     * Writes a required boolean. A primitive argument cannot be null, so unlike the string setters
     * there is no null check; during construction the write is again marked as a default.
     */
    @Override
    public void realmSet$childEnrolmentEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.childEnrolmentEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.childEnrolmentEnabledIndex, (boolean) value);
    }

    /**
     * Reads the required enrolmentChannel string; the schema marks it non-null, so null is not
     * expected here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$enrolmentChannel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enrolmentChannelIndex);
    }

    /**
     * Same rules as realmSet$type: null always throws, and construction-time writes count as
     * defaults only when allowed.
     */
    @Override
    public void realmSet$enrolmentChannel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enrolmentChannel' to null.");
            }
            row.getTable().setString(columnInfo.enrolmentChannelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'enrolmentChannel' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.enrolmentChannelIndex, (String) value);
    }

    /**
     * lastModify is stored as an ordinary required string column; the code applies no parsing or
     * format check to it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModify() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastModifyIndex);
    }

    /**
     * Same required-string rules as realmSet$type; a null throws IllegalArgumentException in both
     * the construction and managed branches.
     */
    @Override
    public void realmSet$lastModify(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastModify' to null.");
            }
            row.getTable().setString(columnInfo.lastModifyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastModify' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lastModifyIndex, (String) value);
    }

    /**
     * Reads the required loanEnabled boolean directly from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$loanEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.loanEnabledIndex);
    }

    /**
     * Same pattern as realmSet$childEnrolmentEnabled, writing to the loanEnabled column.
     */
    @Override
    public void realmSet$loanEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.loanEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.loanEnabledIndex, (boolean) value);
    }

    /**
     * Reads the required pointExpirationDisabled boolean directly from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$pointExpirationDisabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.pointExpirationDisabledIndex);
    }

    /**
     * Same pattern as the other required boolean setters; no null case exists for a primitive
     * argument.
     */
    @Override
    public void realmSet$pointExpirationDisabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pointExpirationDisabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pointExpirationDisabledIndex, (boolean) value);
    }

    /**
     * Reads the required preferredChannel string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$preferredChannel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.preferredChannelIndex);
    }

    /**
     * Same required-string rules as realmSet$type.
     */
    @Override
    public void realmSet$preferredChannel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preferredChannel' to null.");
            }
            row.getTable().setString(columnInfo.preferredChannelIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'preferredChannel' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.preferredChannelIndex, (String) value);
    }

    /**
     * Reads the required redemptionEnabled boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$redemptionEnabled() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.redemptionEnabledIndex);
    }

    /**
     * Same pattern as the other required boolean setters, writing to the redemptionEnabled column.
     */
    @Override
    public void realmSet$redemptionEnabled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.redemptionEnabledIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.redemptionEnabledIndex, (boolean) value);
    }

    /**
     * Returns null for an empty link; otherwise resolves the linked PermissionsImpl row through
     * the Realm.
     */
    @Override
    public PermissionsImpl realmGet$_permissions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._permissionsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PermissionsImpl.class, proxyState.getRow$realm().getLink(columnInfo._permissionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$_address: excluded fields and disabled defaults skip the
     * write during construction, unmanaged values are copied in first, and null clears the link.
     */
    @Override
    public void realmSet$_permissions(PermissionsImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_permissions")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._permissionsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo._permissionsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._permissionsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo._permissionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns one RealmList wrapper per proxy, built on first use over the row's OsList. Later
     * reads reuse the cached wrapper, so changes made through any reference are visible through
     * all of them.
     */
    @Override
    public RealmList<SendAttributes> realmGet$_attributes() {
        proxyState.getRealm$realm().checkIfValid();
        if (_attributesRealmList != null) {
            return _attributesRealmList;
        } else {
            // getModelList gives the native list bound to this row and column; the RealmList reads
            // and writes through it rather than holding its own elements.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo._attributesIndex);
            _attributesRealmList = new RealmList<SendAttributes>(SendAttributes.class, osList, proxyState.getRealm$realm());
            return _attributesRealmList;
        }
    }

    /**
     * Replaces the row's _attributes list. Unlike the single-link setters, the construction branch
     * does not return after preparing the value: it falls through to the managed write below, so
     * an allowed default list is written to the row at once.
     */
    @Override
    public void realmSet$_attributes(RealmList<SendAttributes> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_attributes")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list in which each unmanaged element has
            // been copied into the Realm; null elements and already-managed elements are kept as
            // they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SendAttributes> original = value;
                value = new RealmList<SendAttributes>();
                for (SendAttributes item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both branches share the same write: the Realm is checked and the stored list
        // is made to match value.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo._attributesIndex);
        // When sizes match, each slot is overwritten in place. This keeps the write correct when
        // value is the very list being written to, which clearing first would empty. Example: for
        // a stored list [A, B] and value of size 2, slots 0 and 1 are set to value's rows.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SendAttributes linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm; an element left null
                // by the copy above fails this check.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the stored list is emptied first; a null value leaves it empty, and any
            // other value is appended element by element. Example: stored [A, B, C] and value [D]
            // ends as [D].
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SendAttributes linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Reads mobileId, a nullable string column, so null is a normal result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mobileId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileIdIndex);
    }

    /**
     * Nullable string setter: null is stored with setNull instead of throwing, and
     * construction-time writes are still marked as defaults.
     */
    @Override
    public void realmSet$mobileId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileIdIndex, (String) value);
    }

    /**
     * Reads mobileSystem, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mobileSystem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileSystemIndex);
    }

    /**
     * Same nullable-string rules as realmSet$mobileId.
     */
    @Override
    public void realmSet$mobileSystem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileSystemIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.mobileSystemIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileSystemIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileSystemIndex, (String) value);
    }

    /**
     * The column stores a 64-bit integer; the cast keeps the low 32 bits. Values written through
     * realmSet$sendAvatarAmount always fit, since they start as int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sendAvatarAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sendAvatarAmountIndex);
    }

    /**
     * Widens the int to long for storage; during construction the write is marked as a default as
     * for every other column.
     */
    @Override
    public void realmSet$sendAvatarAmount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sendAvatarAmountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sendAvatarAmountIndex, (long) value);
    }

    /**
     * Returns null for an empty link; otherwise resolves the linked ProfileDataImpl row.
     */
    @Override
    public ProfileDataImpl realmGet$_profileData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._profileDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ProfileDataImpl.class, proxyState.getRow$realm().getLink(columnInfo._profileDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$_address, using the _profileData column and
     * excluded-field name.
     */
    @Override
    public void realmSet$_profileData(ProfileDataImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_profileData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._profileDataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo._profileDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._profileDataIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo._profileDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null for an empty link; otherwise resolves the linked SystemDataImpl row.
     */
    @Override
    public SystemDataImpl realmGet$_systemData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._systemDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(SystemDataImpl.class, proxyState.getRow$realm().getLink(columnInfo._systemDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$_address, using the _systemData column and
     * excluded-field name.
     */
    @Override
    public void realmSet$_systemData(SystemDataImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_systemData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._systemDataIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo._systemDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._systemDataIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo._systemDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads avatarImageId, a nullable string column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatarImageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarImageIdIndex);
    }

    /**
     * Same nullable-string rules as realmSet$mobileId.
     */
    @Override
    public void realmSet$avatarImageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarImageIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.avatarImageIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarImageIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.avatarImageIdIndex, (String) value);
    }

    /**
     * Same lazily cached RealmList wrapper as realmGet$_attributes, bound to the _socialNetworks
     * column.
     */
    @Override
    public RealmList<SocialNetworkImpl> realmGet$_socialNetworks() {
        proxyState.getRealm$realm().checkIfValid();
        if (_socialNetworksRealmList != null) {
            return _socialNetworksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo._socialNetworksIndex);
            _socialNetworksRealmList = new RealmList<SocialNetworkImpl>(SocialNetworkImpl.class, osList, proxyState.getRealm$realm());
            return _socialNetworksRealmList;
        }
    }

    /**
     * Same list-replacement rules as realmSet$_attributes: unmanaged elements are copied in, the
     * construction branch falls through to the write, equal sizes overwrite in place, and other
     * sizes clear and refill.
     */
    @Override
    public void realmSet$_socialNetworks(RealmList<SocialNetworkImpl> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_socialNetworks")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SocialNetworkImpl> original = value;
                value = new RealmList<SocialNetworkImpl>();
                for (SocialNetworkImpl item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo._socialNetworksIndex);
        // Equal sizes take the in-place path so that passing this proxy's own list back in does
        // not wipe it before it is read.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SocialNetworkImpl linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends here with an empty list rather than a null column, since a list
            // column always exists.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SocialNetworkImpl linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns null for an empty link; otherwise resolves the linked TermsAcceptanceImpl row.
     */
    @Override
    public TermsAcceptanceImpl realmGet$_termsAcceptance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._termsAcceptanceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TermsAcceptanceImpl.class, proxyState.getRow$realm().getLink(columnInfo._termsAcceptanceIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setting rules as realmSet$_address, using the _termsAcceptance column and
     * excluded-field name.
     */
    @Override
    public void realmSet$_termsAcceptance(TermsAcceptanceImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_termsAcceptance")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._termsAcceptanceIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo._termsAcceptanceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._termsAcceptanceIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo._termsAcceptanceIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The column is nullable, so the null check must come before getBoolean; the boolean is then
     * autoboxed to Boolean for the return.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$facebookConnected() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.facebookConnectedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.facebookConnectedIndex);
    }

    /**
     * A null Boolean is stored as a null cell; a non-null one is unboxed and written as a boolean.
     * Construction-time writes are marked as defaults.
     */
    @Override
    public void realmSet$facebookConnected(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.facebookConnectedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.facebookConnectedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.facebookConnectedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.facebookConnectedIndex, (boolean) value);
    }

    /**
     * Describes the schema this proxy expects: 21 persisted properties and no computed ones. The
     * three flags of addPersistedProperty are primary key, indexed and required. Only id is the
     * primary key and indexed. type, enrolmentChannel, lastModify and preferredChannel are
     * required strings, which matches the setters that reject null. mobileId, mobileSystem,
     * avatarImageId and facebookConnected are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CloudCustomerDetailsImpl", 21, 0);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // Link properties name the target class by its internal name; OBJECT marks a single link
        // and LIST a list of links.
        builder.addPersistedLinkProperty("_address", RealmFieldType.OBJECT, "CloudAddressImpl");
        builder.addPersistedProperty("childEnrolmentEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("enrolmentChannel", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastModify", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("loanEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("pointExpirationDisabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("preferredChannel", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("redemptionEnabled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("_permissions", RealmFieldType.OBJECT, "PermissionsImpl");
        builder.addPersistedLinkProperty("_attributes", RealmFieldType.LIST, "SendAttributes");
        builder.addPersistedProperty("mobileId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobileSystem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sendAvatarAmount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("_profileData", RealmFieldType.OBJECT, "ProfileDataImpl");
        builder.addPersistedLinkProperty("_systemData", RealmFieldType.OBJECT, "SystemDataImpl");
        builder.addPersistedProperty("avatarImageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("_socialNetworks", RealmFieldType.LIST, "SocialNetworkImpl");
        builder.addPersistedLinkProperty("_termsAcceptance", RealmFieldType.OBJECT, "TermsAcceptanceImpl");
        // facebookConnected is the only optional boolean, matching its Boolean accessors.
        builder.addPersistedProperty("facebookConnected", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Exposes the schema built at class load; callers get the shared instance, not a copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column positions for this class from a live schema.
     */
    public static CloudCustomerDetailsImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CloudCustomerDetailsImplColumnInfo(schemaInfo);
    }

    /**
     * Internal table name for this class, the same string used in the schema builder and column
     * lookup.
     */
    public static String getSimpleClassName() {
        return "CloudCustomerDetailsImpl";
    }

    /**
     * Holds the internal class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CloudCustomerDetailsImpl";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true and a non-null id
     * that matches a row, that row is wrapped and its fields overwritten. Otherwise a new row is
     * created with the id from the JSON, and JSON lacking "id" throws. Each key present is then
     * applied through the setters; absent keys leave the row untouched. Nested objects and lists
     * are handed to the linked classes' proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static CloudCustomerDetailsImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Capacity 7 matches the number of link and list fields that can be excluded from
        // defaults.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CloudCustomerDetailsImpl.class);
            // The primary-key column position comes from the live schema, not from a fixed index.
            long pkColumnIndex = ((CloudCustomerDetailsImplColumnInfo) realm.getSchema().getColumnInfo(CloudCustomerDetailsImpl.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowIndex stays NO_MATCH and a new object is
            // created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The object context is filled only around the constructor call; the finally block
                // clears it even if construction throws, so a stale row is not picked up by the
                // next proxy created on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off here, so wrapping an existing row cannot overwrite
                    // its stored fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CloudCustomerDetailsImpl.class), false, Collections.<String> emptyList());
                    obj = new com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Each link or list present in the JSON is
        // added to excludeFields so that a default set during construction does not create objects
        // that the JSON value then replaces.
        if (obj == null) {
            if (json.has("_address")) {
                excludeFields.add("_address");
            }
            if (json.has("_permissions")) {
                excludeFields.add("_permissions");
            }
            if (json.has("_attributes")) {
                excludeFields.add("_attributes");
            }
            if (json.has("_profileData")) {
                excludeFields.add("_profileData");
            }
            if (json.has("_systemData")) {
                excludeFields.add("_systemData");
            }
            if (json.has("_socialNetworks")) {
                excludeFields.add("_socialNetworks");
            }
            if (json.has("_termsAcceptance")) {
                excludeFields.add("_termsAcceptance");
            }
            // createObjectInternal is given the id (or null when the JSON value is null), default
            // values on, and the exclusions collected above.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy) realm.createObjectInternal(CloudCustomerDetailsImpl.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy) realm.createObjectInternal(CloudCustomerDetailsImpl.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Thrown before any field is applied, so no partial object is left from this call.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // type is required, so a JSON null reaches realmSet$type(null), which throws
        // IllegalArgumentException; by then the row already exists in the write transaction.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        // A nested address object is created or updated by its own proxy and then linked; a JSON
        // null clears the link.
        if (json.has("_address")) {
            if (json.isNull("_address")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_address(null);
            } else {
                CloudAddressImpl _addressObj = com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_address"), update);
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_address(_addressObj);
            }
        }
        // Required booleans reject a JSON null explicitly here instead of relying on the setter,
        // since a primitive setter cannot receive null.
        if (json.has("childEnrolmentEnabled")) {
            if (json.isNull("childEnrolmentEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'childEnrolmentEnabled' to null.");
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$childEnrolmentEnabled((boolean) json.getBoolean("childEnrolmentEnabled"));
            }
        }
        // enrolmentChannel is required, so a JSON null ends in the setter's
        // IllegalArgumentException.
        if (json.has("enrolmentChannel")) {
            if (json.isNull("enrolmentChannel")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$enrolmentChannel(null);
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$enrolmentChannel((String) json.getString("enrolmentChannel"));
            }
        }
        // lastModify follows the same required-string rule.
        if (json.has("lastModify")) {
            if (json.isNull("lastModify")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$lastModify(null);
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$lastModify((String) json.getString("lastModify"));
            }
        }
        // Same explicit null rejection as childEnrolmentEnabled.
        if (json.has("loanEnabled")) {
            if (json.isNull("loanEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loanEnabled' to null.");
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$loanEnabled((boolean) json.getBoolean("loanEnabled"));
            }
        }
        // Same explicit null rejection for pointExpirationDisabled.
        if (json.has("pointExpirationDisabled")) {
            if (json.isNull("pointExpirationDisabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointExpirationDisabled' to null.");
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$pointExpirationDisabled((boolean) json.getBoolean("pointExpirationDisabled"));
            }
        }
        // preferredChannel follows the required-string rule.
        if (json.has("preferredChannel")) {
            if (json.isNull("preferredChannel")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$preferredChannel(null);
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$preferredChannel((String) json.getString("preferredChannel"));
            }
        }
        // Same explicit null rejection for redemptionEnabled.
        if (json.has("redemptionEnabled")) {
            if (json.isNull("redemptionEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionEnabled' to null.");
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$redemptionEnabled((boolean) json.getBoolean("redemptionEnabled"));
            }
        }
        // Nested permissions are created or updated by their own proxy, then linked.
        if (json.has("_permissions")) {
            if (json.isNull("_permissions")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_permissions(null);
            } else {
                PermissionsImpl _permissionsObj = com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_permissions"), update);
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_permissions(_permissionsObj);
            }
        }
        // A JSON array replaces the whole stored list: it is cleared first, then each element is
        // built by its own proxy and appended in array order. A JSON null empties the list through
        // the setter.
        if (json.has("_attributes")) {
            if (json.isNull("_attributes")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_attributes(null);
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmGet$_attributes().clear();
                // getJSONArray throws JSONException if the value is present but not an array.
                JSONArray array = json.getJSONArray("_attributes");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException for an array entry that is not an object.
                    JSONObject item = array.getJSONObject(i);
                    SendAttributes _attributesItem = com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmGet$_attributes().add(_attributesItem);
                }
            }
        }
        // mobileId is nullable, so a JSON null is stored as null.
        if (json.has("mobileId")) {
            if (json.isNull("mobileId")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$mobileId(null);
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$mobileId((String) json.getString("mobileId"));
            }
        }
        // mobileSystem is nullable, so a JSON null is stored as null.
        if (json.has("mobileSystem")) {
            if (json.isNull("mobileSystem")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$mobileSystem(null);
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$mobileSystem((String) json.getString("mobileSystem"));
            }
        }
        // getInt converts the JSON number to an int before it is stored as a long.
        if (json.has("sendAvatarAmount")) {
            if (json.isNull("sendAvatarAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sendAvatarAmount' to null.");
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$sendAvatarAmount((int) json.getInt("sendAvatarAmount"));
            }
        }
        // Nested profile data goes through its own proxy with the same update flag.
        if (json.has("_profileData")) {
            if (json.isNull("_profileData")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_profileData(null);
            } else {
                ProfileDataImpl _profileDataObj = com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_profileData"), update);
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_profileData(_profileDataObj);
            }
        }
        // Nested system data goes through its own proxy with the same update flag.
        if (json.has("_systemData")) {
            if (json.isNull("_systemData")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_systemData(null);
            } else {
                SystemDataImpl _systemDataObj = com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_systemData"), update);
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_systemData(_systemDataObj);
            }
        }
        // avatarImageId is nullable, so a JSON null is stored as null.
        if (json.has("avatarImageId")) {
            if (json.isNull("avatarImageId")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$avatarImageId(null);
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$avatarImageId((String) json.getString("avatarImageId"));
            }
        }
        // Same clear-then-append handling as _attributes, applied to _socialNetworks.
        if (json.has("_socialNetworks")) {
            if (json.isNull("_socialNetworks")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_socialNetworks(null);
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmGet$_socialNetworks().clear();
                JSONArray array = json.getJSONArray("_socialNetworks");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SocialNetworkImpl _socialNetworksItem = com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmGet$_socialNetworks().add(_socialNetworksItem);
                }
            }
        }
        // Nested terms acceptance goes through its own proxy with the same update flag.
        if (json.has("_termsAcceptance")) {
            if (json.isNull("_termsAcceptance")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_termsAcceptance(null);
            } else {
                TermsAcceptanceImpl _termsAcceptanceObj = com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_termsAcceptance"), update);
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_termsAcceptance(_termsAcceptanceObj);
            }
        }
        // facebookConnected is nullable, so a JSON null becomes a null cell.
        if (json.has("facebookConnected")) {
            if (json.isNull("facebookConnected")) {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$facebookConnected(null);
            } else {
                ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$facebookConnected((boolean) json.getBoolean("facebookConnected"));
            }
        }
        // Returns the proxy, managed in the caller's Realm.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged CloudCustomerDetailsImpl, then copies the
     * result into the Realm. Unlike the JSONObject variant it never updates an existing row, and a
     * missing id is only detected after the whole object has been read.
     */
    public static CloudCustomerDetailsImpl createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The setters called below act on this unmanaged instance, not on a row, so nothing
        // reaches the Realm until copyToRealm at the end.
        CloudCustomerDetailsImpl obj = new CloudCustomerDetailsImpl();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("type")) {
                // A JSON null must be consumed with skipValue before moving on, or the reader
                // would still be positioned on it for the next nextName.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$type(null);
                }
            } else if (name.equals("id")) {
                // A null id is skipped first so the reader is left consistent, then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id has been read, since the null case has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("_address")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_address(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the reader
                    // at the next key of this object.
                    CloudAddressImpl _addressObj = com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_address(_addressObj);
                }
            } else if (name.equals("childEnrolmentEnabled")) {
                // Required booleans reject JSON null after consuming it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'childEnrolmentEnabled' to null.");
                } else {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$childEnrolmentEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("enrolmentChannel")) {
                // enrolmentChannel: null is passed to the setter of the unmanaged object; the
                // required check happens later when the object is copied into the Realm.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$enrolmentChannel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$enrolmentChannel(null);
                }
            } else if (name.equals("lastModify")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$lastModify((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$lastModify(null);
                }
            } else if (name.equals("loanEnabled")) {
                // Same null rejection as childEnrolmentEnabled.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loanEnabled' to null.");
                } else {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$loanEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pointExpirationDisabled")) {
                // Same null rejection for pointExpirationDisabled.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointExpirationDisabled' to null.");
                } else {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$pointExpirationDisabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("preferredChannel")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$preferredChannel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$preferredChannel(null);
                }
            } else if (name.equals("redemptionEnabled")) {
                // Same null rejection for redemptionEnabled.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'redemptionEnabled' to null.");
                } else {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$redemptionEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_permissions")) {
                // A null link is consumed and stored as null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_permissions(null);
                } else {
                    PermissionsImpl _permissionsObj = com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_permissions(_permissionsObj);
                }
            } else if (name.equals("_attributes")) {
                // For a non-null value a new unmanaged list is installed first, then each array
                // element is read by the element proxy and appended, so the order of the JSON
                // array is kept.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_attributes(null);
                } else {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_attributes(new RealmList<SendAttributes>());
                    // beginArray and endArray must pair around the loop, or the reader rejects the
                    // next token.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SendAttributes item = com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmGet$_attributes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mobileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$mobileId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$mobileId(null);
                }
            } else if (name.equals("mobileSystem")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$mobileSystem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$mobileSystem(null);
                }
            } else if (name.equals("sendAvatarAmount")) {
                // Null is rejected for sendAvatarAmount; nextInt throws if the number does not fit
                // an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sendAvatarAmount' to null.");
                } else {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$sendAvatarAmount((int) reader.nextInt());
                }
            } else if (name.equals("_profileData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_profileData(null);
                } else {
                    ProfileDataImpl _profileDataObj = com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_profileData(_profileDataObj);
                }
            } else if (name.equals("_systemData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_systemData(null);
                } else {
                    SystemDataImpl _systemDataObj = com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_systemData(_systemDataObj);
                }
            } else if (name.equals("avatarImageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$avatarImageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$avatarImageId(null);
                }
            } else if (name.equals("_socialNetworks")) {
                // Same list handling as _attributes for _socialNetworks.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_socialNetworks(null);
                } else {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_socialNetworks(new RealmList<SocialNetworkImpl>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SocialNetworkImpl item = com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmGet$_socialNetworks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("_termsAcceptance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_termsAcceptance(null);
                } else {
                    TermsAcceptanceImpl _termsAcceptanceObj = com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$_termsAcceptance(_termsAcceptanceObj);
                }
            } else if (name.equals("facebookConnected")) {
                // facebookConnected accepts null, consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$facebookConnected((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) obj).realmSet$facebookConnected(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects and arrays, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object before the primary-key check, so the reader is past this object even
        // when the call then throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged object and its linked objects into managed rows and
        // returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Default values are off, so construction cannot write
     * to the row or create linked objects; the context is cleared right after the constructor
     * returns.
     */
    private static com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CloudCustomerDetailsImpl.class), false, Collections.<String>emptyList());
        io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy obj = new io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. Managed objects of the same Realm file come back
     * unchanged and objects from another thread are rejected. Otherwise the cache is consulted,
     * then, with update true, the row with the same id is looked up; a match is updated in place
     * and anything else is copied as a new row.
     */
    public static CloudCustomerDetailsImpl copyOrUpdate(Realm realm, CloudCustomerDetailsImplColumnInfo columnInfo, CloudCustomerDetailsImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose Realm is null is treated like an unmanaged object and goes on to be
            // copied.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // Objects are tied to the thread of their Realm instance, so a proxy from another
                // thread cannot be read here and throws instead.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already produced in this operation;
        // a hit returns that result, which keeps shared and circular references pointing at one
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CloudCustomerDetailsImpl) cachedRealmObject;
        }

        com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id, so the
        // method falls back to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CloudCustomerDetailsImpl.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy();
                    // The wrapped row is cached before update runs, so a link back to this same
                    // object from a nested field resolves to it instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row; copy creates a new one and still receives the
        // caller's update flag for its nested objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. Scalar fields, including the primary key, go
     * into one OsObjectBuilder call; links and lists are set afterwards on the new proxy, each
     * either from the cache or through the linked class's copyOrUpdate.
     */
    public static CloudCustomerDetailsImpl copy(Realm realm, CloudCustomerDetailsImplColumnInfo columnInfo, CloudCustomerDetailsImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this operation is returned as is, so it is never inserted
        // twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CloudCustomerDetailsImpl) cachedRealmObject;
        }

        // The source is read only through the proxy interface accessors.
        com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface unmanagedSource = (com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) newObject;

        Table table = realm.getTable(CloudCustomerDetailsImpl.class);
        // The flags are passed to the builder and to each nested copyOrUpdate, so all objects
        // written in one copy get the same import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.typeIndex, unmanagedSource.realmGet$type());
        // The primary key is part of the initial build, because the row must be created with its
        // key.
        builder.addInteger(columnInfo.idIndex, unmanagedSource.realmGet$id());
        builder.addBoolean(columnInfo.childEnrolmentEnabledIndex, unmanagedSource.realmGet$childEnrolmentEnabled());
        builder.addString(columnInfo.enrolmentChannelIndex, unmanagedSource.realmGet$enrolmentChannel());
        builder.addString(columnInfo.lastModifyIndex, unmanagedSource.realmGet$lastModify());
        builder.addBoolean(columnInfo.loanEnabledIndex, unmanagedSource.realmGet$loanEnabled());
        builder.addBoolean(columnInfo.pointExpirationDisabledIndex, unmanagedSource.realmGet$pointExpirationDisabled());
        builder.addString(columnInfo.preferredChannelIndex, unmanagedSource.realmGet$preferredChannel());
        builder.addBoolean(columnInfo.redemptionEnabledIndex, unmanagedSource.realmGet$redemptionEnabled());
        builder.addString(columnInfo.mobileIdIndex, unmanagedSource.realmGet$mobileId());
        builder.addString(columnInfo.mobileSystemIndex, unmanagedSource.realmGet$mobileSystem());
        builder.addInteger(columnInfo.sendAvatarAmountIndex, unmanagedSource.realmGet$sendAvatarAmount());
        builder.addString(columnInfo.avatarImageIdIndex, unmanagedSource.realmGet$avatarImageId());
        // facebookConnected is passed as a Boolean; a null source value leaves the cell null.
        builder.addBoolean(columnInfo.facebookConnectedIndex, unmanagedSource.realmGet$facebookConnected());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wrapping the new row with default values off means the proxy starts with exactly the
        // values the builder wrote.
        io.realm.com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before setting links is what lets a nested object that points back to this one
        // get the new row instead of starting another copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        CloudAddressImpl _addressObj = unmanagedSource.realmGet$_address();
        // A null source link leaves the new row with no address.
        if (_addressObj == null) {
            realmObjectCopy.realmSet$_address(null);
        } else {
            // A cached address is reused so that several objects that share one address keep
            // sharing one row.
            CloudAddressImpl cached_addressObj = (CloudAddressImpl) cache.get(_addressObj);
            if (cached_addressObj != null) {
                realmObjectCopy.realmSet$_address(cached_addressObj);
            } else {
                realmObjectCopy.realmSet$_address(com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.CloudAddressImplColumnInfo) realm.getSchema().getColumnInfo(CloudAddressImpl.class), _addressObj, update, cache, flags));
            }
        }
        PermissionsImpl _permissionsObj = unmanagedSource.realmGet$_permissions();
        if (_permissionsObj == null) {
            realmObjectCopy.realmSet$_permissions(null);
        } else {
            PermissionsImpl cached_permissionsObj = (PermissionsImpl) cache.get(_permissionsObj);
            if (cached_permissionsObj != null) {
                realmObjectCopy.realmSet$_permissions(cached_permissionsObj);
            } else {
                realmObjectCopy.realmSet$_permissions(com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.PermissionsImplColumnInfo) realm.getSchema().getColumnInfo(PermissionsImpl.class), _permissionsObj, update, cache, flags));
            }
        }
        // The list is rebuilt element by element from the source list, each element resolved
        // through the cache or copyOrUpdate; a null source list leaves the new row's list empty.
        RealmList<SendAttributes> _attributesRealmList = unmanagedSource.realmGet$_attributes();
        if (_attributesRealmList != null) {
            RealmList<SendAttributes> _attributesRealmList_rlist = realmObjectCopy.realmGet$_attributes();
            // Clearing first keeps the result equal to the source list even if something was
            // already written during construction.
            _attributesRealmList_rlist.clear();
            for (int i = 0; i < _attributesRealmList.size(); i++) {
                SendAttributes _attributesItem = _attributesRealmList.get(i);
                SendAttributes cache_attributes = (SendAttributes) cache.get(_attributesItem);
                if (cache_attributes != null) {
                    _attributesRealmList_rlist.add(cache_attributes);
                } else {
                    _attributesRealmList_rlist.add(com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.SendAttributesColumnInfo) realm.getSchema().getColumnInfo(SendAttributes.class), _attributesItem, update, cache, flags));
                }
            }
        }
        ProfileDataImpl _profileDataObj = unmanagedSource.realmGet$_profileData();
        if (_profileDataObj == null) {
            realmObjectCopy.realmSet$_profileData(null);
        } else {
            ProfileDataImpl cached_profileDataObj = (ProfileDataImpl) cache.get(_profileDataObj);
            if (cached_profileDataObj != null) {
                realmObjectCopy.realmSet$_profileData(cached_profileDataObj);
            } else {
                realmObjectCopy.realmSet$_profileData(com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.ProfileDataImplColumnInfo) realm.getSchema().getColumnInfo(ProfileDataImpl.class), _profileDataObj, update, cache, flags));
            }
        }
        SystemDataImpl _systemDataObj = unmanagedSource.realmGet$_systemData();
        if (_systemDataObj == null) {
            realmObjectCopy.realmSet$_systemData(null);
        } else {
            SystemDataImpl cached_systemDataObj = (SystemDataImpl) cache.get(_systemDataObj);
            if (cached_systemDataObj != null) {
                realmObjectCopy.realmSet$_systemData(cached_systemDataObj);
            } else {
                realmObjectCopy.realmSet$_systemData(com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.SystemDataImplColumnInfo) realm.getSchema().getColumnInfo(SystemDataImpl.class), _systemDataObj, update, cache, flags));
            }
        }
        // Same cache-or-copy handling as _attributes, applied to _socialNetworks.
        RealmList<SocialNetworkImpl> _socialNetworksRealmList = unmanagedSource.realmGet$_socialNetworks();
        if (_socialNetworksRealmList != null) {
            RealmList<SocialNetworkImpl> _socialNetworksRealmList_rlist = realmObjectCopy.realmGet$_socialNetworks();
            _socialNetworksRealmList_rlist.clear();
            for (int i = 0; i < _socialNetworksRealmList.size(); i++) {
                SocialNetworkImpl _socialNetworksItem = _socialNetworksRealmList.get(i);
                SocialNetworkImpl cache_socialNetworks = (SocialNetworkImpl) cache.get(_socialNetworksItem);
                if (cache_socialNetworks != null) {
                    _socialNetworksRealmList_rlist.add(cache_socialNetworks);
                } else {
                    _socialNetworksRealmList_rlist.add(com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.SocialNetworkImplColumnInfo) realm.getSchema().getColumnInfo(SocialNetworkImpl.class), _socialNetworksItem, update, cache, flags));
                }
            }
        }
        TermsAcceptanceImpl _termsAcceptanceObj = unmanagedSource.realmGet$_termsAcceptance();
        if (_termsAcceptanceObj == null) {
            realmObjectCopy.realmSet$_termsAcceptance(null);
        } else {
            TermsAcceptanceImpl cached_termsAcceptanceObj = (TermsAcceptanceImpl) cache.get(_termsAcceptanceObj);
            if (cached_termsAcceptanceObj != null) {
                realmObjectCopy.realmSet$_termsAcceptance(cached_termsAcceptanceObj);
            } else {
                realmObjectCopy.realmSet$_termsAcceptance(com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.TermsAcceptanceImplColumnInfo) realm.getSchema().getColumnInfo(TermsAcceptanceImpl.class), _termsAcceptanceObj, update, cache, flags));
            }
        }
        // Returns the new proxy, which is also the value now cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native setters, without creating a proxy,
     * and returns its row index. An object already managed in this Realm file just returns its
     * current row index. A row with the same id already present makes the call throw, so this path
     * never updates.
     */
    public static long insert(Realm realm, CloudCustomerDetailsImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CloudCustomerDetailsImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCustomerDetailsImplColumnInfo columnInfo = (CloudCustomerDetailsImplColumnInfo) realm.getSchema().getColumnInfo(CloudCustomerDetailsImpl.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface cloudCustomerDetailsImplRealmProxyInterface = (com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        // The id is boxed so it can be used as the value in the duplicate-key exception message.
        Object primaryKeyValue = cloudCustomerDetailsImplRealmProxyInterface.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already set.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$id());
        } else {
            // throwDuplicatePrimaryKeyException always throws, so execution never continues with a
            // matched row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Caching the row index before writing links means a nested object that refers back here
        // gets this row instead of inserting another copy.
        cache.put(object, rowIndex);
        String realmGet$type = cloudCustomerDetailsImplRealmProxyInterface.realmGet$type();
        // Null strings are skipped, leaving whatever the new row holds by default; insertOrUpdate
        // writes an explicit null instead.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }

        CloudAddressImpl _address = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_address();
        if (_address != null) {
            // The cache maps objects to row indexes; a hit avoids inserting the same address twice
            // in one operation.
            Long cache_address = cache.get(_address);
            if (cache_address == null) {
                cache_address = com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.insert(realm, _address, cache);
            }
            // The trailing false marks the write as an ordinary value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo._addressIndex, rowIndex, cache_address, false);
        }
        // Primitive booleans and ints are always written, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.childEnrolmentEnabledIndex, rowIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$childEnrolmentEnabled(), false);
        String realmGet$enrolmentChannel = cloudCustomerDetailsImplRealmProxyInterface.realmGet$enrolmentChannel();
        if (realmGet$enrolmentChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enrolmentChannelIndex, rowIndex, realmGet$enrolmentChannel, false);
        }
        String realmGet$lastModify = cloudCustomerDetailsImplRealmProxyInterface.realmGet$lastModify();
        if (realmGet$lastModify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifyIndex, rowIndex, realmGet$lastModify, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loanEnabledIndex, rowIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$loanEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pointExpirationDisabledIndex, rowIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$pointExpirationDisabled(), false);
        String realmGet$preferredChannel = cloudCustomerDetailsImplRealmProxyInterface.realmGet$preferredChannel();
        if (realmGet$preferredChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredChannelIndex, rowIndex, realmGet$preferredChannel, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.redemptionEnabledIndex, rowIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$redemptionEnabled(), false);

        PermissionsImpl _permissions = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_permissions();
        if (_permissions != null) {
            Long cache_permissions = cache.get(_permissions);
            if (cache_permissions == null) {
                cache_permissions = com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.insert(realm, _permissions, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._permissionsIndex, rowIndex, cache_permissions, false);
        }

        RealmList<SendAttributes> _attributesRealmList = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_attributes();
        if (_attributesRealmList != null) {
            // The OsList is bound to the new row's list column; elements are appended in source
            // order, each inserted first if not yet cached.
            OsList _attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._attributesIndex);
            for (SendAttributes item : _attributesRealmList) {
                Long cacheItemIndex_attributes = cache.get(item);
                if (cacheItemIndex_attributes == null) {
                    cacheItemIndex_attributes = com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insert(realm, item, cache);
                }
                _attributesOsList.addRow(cacheItemIndex_attributes);
            }
        }

        String realmGet$mobileId = cloudCustomerDetailsImplRealmProxyInterface.realmGet$mobileId();
        if (realmGet$mobileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIdIndex, rowIndex, realmGet$mobileId, false);
        }
        String realmGet$mobileSystem = cloudCustomerDetailsImplRealmProxyInterface.realmGet$mobileSystem();
        if (realmGet$mobileSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileSystemIndex, rowIndex, realmGet$mobileSystem, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAvatarAmountIndex, rowIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$sendAvatarAmount(), false);

        ProfileDataImpl _profileData = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_profileData();
        if (_profileData != null) {
            Long cache_profileData = cache.get(_profileData);
            if (cache_profileData == null) {
                cache_profileData = com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.insert(realm, _profileData, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._profileDataIndex, rowIndex, cache_profileData, false);
        }

        SystemDataImpl _systemData = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_systemData();
        if (_systemData != null) {
            Long cache_systemData = cache.get(_systemData);
            if (cache_systemData == null) {
                cache_systemData = com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.insert(realm, _systemData, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._systemDataIndex, rowIndex, cache_systemData, false);
        }

        String realmGet$avatarImageId = cloudCustomerDetailsImplRealmProxyInterface.realmGet$avatarImageId();
        if (realmGet$avatarImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarImageIdIndex, rowIndex, realmGet$avatarImageId, false);
        }

        RealmList<SocialNetworkImpl> _socialNetworksRealmList = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_socialNetworks();
        if (_socialNetworksRealmList != null) {
            OsList _socialNetworksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._socialNetworksIndex);
            for (SocialNetworkImpl item : _socialNetworksRealmList) {
                Long cacheItemIndex_socialNetworks = cache.get(item);
                if (cacheItemIndex_socialNetworks == null) {
                    cacheItemIndex_socialNetworks = com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insert(realm, item, cache);
                }
                _socialNetworksOsList.addRow(cacheItemIndex_socialNetworks);
            }
        }

        TermsAcceptanceImpl _termsAcceptance = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_termsAcceptance();
        if (_termsAcceptance != null) {
            Long cache_termsAcceptance = cache.get(_termsAcceptance);
            if (cache_termsAcceptance == null) {
                cache_termsAcceptance = com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.insert(realm, _termsAcceptance, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._termsAcceptanceIndex, rowIndex, cache_termsAcceptance, false);
        }

        // A null facebookConnected is skipped, leaving the cell at the row's default.
        Boolean realmGet$facebookConnected = cloudCustomerDetailsImplRealmProxyInterface.realmGet$facebookConnected();
        if (realmGet$facebookConnected != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.facebookConnectedIndex, rowIndex, realmGet$facebookConnected, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and primary-key column are looked up once and
     * reused for every object. Objects already in the cache are skipped entirely, so an object
     * listed twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CloudCustomerDetailsImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCustomerDetailsImplColumnInfo columnInfo = (CloudCustomerDetailsImplColumnInfo) realm.getSchema().getColumnInfo(CloudCustomerDetailsImpl.class);
        long pkColumnIndex = columnInfo.idIndex;
        CloudCustomerDetailsImpl object = null;
        while (objects.hasNext()) {
            object = (CloudCustomerDetailsImpl) objects.next();
            if(!cache.containsKey(object)) {
                // Objects managed in this Realm file are recorded with their current row index and
                // not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in the single insert, a duplicate id throws and ends the whole bulk call;
                    // rows inserted before it remain in the write transaction.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$type = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }

                CloudAddressImpl _address = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_address();
                if (_address != null) {
                    Long cache_address = cache.get(_address);
                    if (cache_address == null) {
                        cache_address = com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.insert(realm, _address, cache);
                    }
                    // Links are set through the Table wrapper here, with the same column, row and
                    // target index as the native call in the single insert.
                    table.setLink(columnInfo._addressIndex, rowIndex, cache_address, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.childEnrolmentEnabledIndex, rowIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$childEnrolmentEnabled(), false);
                String realmGet$enrolmentChannel = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$enrolmentChannel();
                if (realmGet$enrolmentChannel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enrolmentChannelIndex, rowIndex, realmGet$enrolmentChannel, false);
                }
                String realmGet$lastModify = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$lastModify();
                if (realmGet$lastModify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifyIndex, rowIndex, realmGet$lastModify, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.loanEnabledIndex, rowIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$loanEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pointExpirationDisabledIndex, rowIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$pointExpirationDisabled(), false);
                String realmGet$preferredChannel = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$preferredChannel();
                if (realmGet$preferredChannel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preferredChannelIndex, rowIndex, realmGet$preferredChannel, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.redemptionEnabledIndex, rowIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$redemptionEnabled(), false);

                PermissionsImpl _permissions = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_permissions();
                if (_permissions != null) {
                    Long cache_permissions = cache.get(_permissions);
                    if (cache_permissions == null) {
                        cache_permissions = com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.insert(realm, _permissions, cache);
                    }
                    table.setLink(columnInfo._permissionsIndex, rowIndex, cache_permissions, false);
                }

                RealmList<SendAttributes> _attributesRealmList = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_attributes();
                if (_attributesRealmList != null) {
                    // A fresh OsList per object, bound to that object's row.
                    OsList _attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._attributesIndex);
                    for (SendAttributes item : _attributesRealmList) {
                        Long cacheItemIndex_attributes = cache.get(item);
                        if (cacheItemIndex_attributes == null) {
                            cacheItemIndex_attributes = com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insert(realm, item, cache);
                        }
                        _attributesOsList.addRow(cacheItemIndex_attributes);
                    }
                }

                String realmGet$mobileId = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$mobileId();
                if (realmGet$mobileId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileIdIndex, rowIndex, realmGet$mobileId, false);
                }
                String realmGet$mobileSystem = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$mobileSystem();
                if (realmGet$mobileSystem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileSystemIndex, rowIndex, realmGet$mobileSystem, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sendAvatarAmountIndex, rowIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$sendAvatarAmount(), false);

                ProfileDataImpl _profileData = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_profileData();
                if (_profileData != null) {
                    Long cache_profileData = cache.get(_profileData);
                    if (cache_profileData == null) {
                        cache_profileData = com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.insert(realm, _profileData, cache);
                    }
                    table.setLink(columnInfo._profileDataIndex, rowIndex, cache_profileData, false);
                }

                SystemDataImpl _systemData = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_systemData();
                if (_systemData != null) {
                    Long cache_systemData = cache.get(_systemData);
                    if (cache_systemData == null) {
                        cache_systemData = com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.insert(realm, _systemData, cache);
                    }
                    table.setLink(columnInfo._systemDataIndex, rowIndex, cache_systemData, false);
                }

                String realmGet$avatarImageId = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$avatarImageId();
                if (realmGet$avatarImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarImageIdIndex, rowIndex, realmGet$avatarImageId, false);
                }

                RealmList<SocialNetworkImpl> _socialNetworksRealmList = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_socialNetworks();
                if (_socialNetworksRealmList != null) {
                    OsList _socialNetworksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._socialNetworksIndex);
                    for (SocialNetworkImpl item : _socialNetworksRealmList) {
                        Long cacheItemIndex_socialNetworks = cache.get(item);
                        if (cacheItemIndex_socialNetworks == null) {
                            cacheItemIndex_socialNetworks = com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insert(realm, item, cache);
                        }
                        _socialNetworksOsList.addRow(cacheItemIndex_socialNetworks);
                    }
                }

                TermsAcceptanceImpl _termsAcceptance = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_termsAcceptance();
                if (_termsAcceptance != null) {
                    Long cache_termsAcceptance = cache.get(_termsAcceptance);
                    if (cache_termsAcceptance == null) {
                        cache_termsAcceptance = com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.insert(realm, _termsAcceptance, cache);
                    }
                    table.setLink(columnInfo._termsAcceptanceIndex, rowIndex, cache_termsAcceptance, false);
                }

                Boolean realmGet$facebookConnected = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$facebookConnected();
                if (realmGet$facebookConnected != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.facebookConnectedIndex, rowIndex, realmGet$facebookConnected, false);
                }
            }
        }
    }

    /**
     * Writes one object by id, creating the row if no row has that id and overwriting it
     * otherwise. Unlike insert, every column is written, with nulls written as nulls and absent
     * links cleared, so the row ends up matching the object exactly. An object already managed in
     * this Realm file just returns its row index.
     */
    public static long insertOrUpdate(Realm realm, CloudCustomerDetailsImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CloudCustomerDetailsImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCustomerDetailsImplColumnInfo columnInfo = (CloudCustomerDetailsImplColumnInfo) realm.getSchema().getColumnInfo(CloudCustomerDetailsImpl.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface cloudCustomerDetailsImplRealmProxyInterface = (com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = cloudCustomerDetailsImplRealmProxyInterface.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$id());
        }
        // No duplicate check: a matched row is simply reused and overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$id());
        }
        // Cached before linked objects are written, so back references resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$type = cloudCustomerDetailsImplRealmProxyInterface.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            // An explicit null is written so that an old value in a reused row does not survive
            // the update.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }

        CloudAddressImpl _address = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_address();
        if (_address != null) {
            Long cache_address = cache.get(_address);
            if (cache_address == null) {
                cache_address = com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.insertOrUpdate(realm, _address, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._addressIndex, rowIndex, cache_address, false);
        } else {
            // A null link clears any link left on the reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._addressIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.childEnrolmentEnabledIndex, rowIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$childEnrolmentEnabled(), false);
        String realmGet$enrolmentChannel = cloudCustomerDetailsImplRealmProxyInterface.realmGet$enrolmentChannel();
        if (realmGet$enrolmentChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enrolmentChannelIndex, rowIndex, realmGet$enrolmentChannel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enrolmentChannelIndex, rowIndex, false);
        }
        String realmGet$lastModify = cloudCustomerDetailsImplRealmProxyInterface.realmGet$lastModify();
        if (realmGet$lastModify != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifyIndex, rowIndex, realmGet$lastModify, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifyIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.loanEnabledIndex, rowIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$loanEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pointExpirationDisabledIndex, rowIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$pointExpirationDisabled(), false);
        String realmGet$preferredChannel = cloudCustomerDetailsImplRealmProxyInterface.realmGet$preferredChannel();
        if (realmGet$preferredChannel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preferredChannelIndex, rowIndex, realmGet$preferredChannel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preferredChannelIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.redemptionEnabledIndex, rowIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$redemptionEnabled(), false);

        PermissionsImpl _permissions = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_permissions();
        if (_permissions != null) {
            Long cache_permissions = cache.get(_permissions);
            if (cache_permissions == null) {
                cache_permissions = com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.insertOrUpdate(realm, _permissions, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._permissionsIndex, rowIndex, cache_permissions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo._permissionsIndex, rowIndex);
        }

        // The row's existing list is opened first so its size can be compared with the source
        // list.
        OsList _attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._attributesIndex);
        RealmList<SendAttributes> _attributesRealmList = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_attributes();
        // Equal sizes overwrite each slot in place; other sizes, or a null source, empty the list
        // and refill it. Example: a stored list of 3 and a source of 2 is cleared and gets 2 rows;
        // a null source leaves it empty.
        if (_attributesRealmList != null && _attributesRealmList.size() == _attributesOsList.size()) {
            // Equal lengths: overwrite each row in place.
            int objects = _attributesRealmList.size();
            for (int i = 0; i < objects; i++) {
                SendAttributes _attributesItem = _attributesRealmList.get(i);
                Long cacheItemIndex_attributes = cache.get(_attributesItem);
                if (cacheItemIndex_attributes == null) {
                    // Each element goes through insertOrUpdate of its own class unless already
                    // cached, so elements are also matched by their own keys.
                    cacheItemIndex_attributes = com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insertOrUpdate(realm, _attributesItem, cache);
                }
                _attributesOsList.setRow(i, cacheItemIndex_attributes);
            }
        } else {
            // Delete all existing and repopulate.
            _attributesOsList.removeAll();
            if (_attributesRealmList != null) {
                for (SendAttributes item : _attributesRealmList) {
                    Long cacheItemIndex_attributes = cache.get(item);
                    if (cacheItemIndex_attributes == null) {
                        cacheItemIndex_attributes = com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    _attributesOsList.addRow(cacheItemIndex_attributes);
                }
            }
        }

        String realmGet$mobileId = cloudCustomerDetailsImplRealmProxyInterface.realmGet$mobileId();
        if (realmGet$mobileId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileIdIndex, rowIndex, realmGet$mobileId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileIdIndex, rowIndex, false);
        }
        String realmGet$mobileSystem = cloudCustomerDetailsImplRealmProxyInterface.realmGet$mobileSystem();
        if (realmGet$mobileSystem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileSystemIndex, rowIndex, realmGet$mobileSystem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileSystemIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sendAvatarAmountIndex, rowIndex, cloudCustomerDetailsImplRealmProxyInterface.realmGet$sendAvatarAmount(), false);

        ProfileDataImpl _profileData = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_profileData();
        if (_profileData != null) {
            Long cache_profileData = cache.get(_profileData);
            if (cache_profileData == null) {
                cache_profileData = com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.insertOrUpdate(realm, _profileData, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._profileDataIndex, rowIndex, cache_profileData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo._profileDataIndex, rowIndex);
        }

        SystemDataImpl _systemData = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_systemData();
        if (_systemData != null) {
            Long cache_systemData = cache.get(_systemData);
            if (cache_systemData == null) {
                cache_systemData = com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.insertOrUpdate(realm, _systemData, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._systemDataIndex, rowIndex, cache_systemData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo._systemDataIndex, rowIndex);
        }

        String realmGet$avatarImageId = cloudCustomerDetailsImplRealmProxyInterface.realmGet$avatarImageId();
        if (realmGet$avatarImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarImageIdIndex, rowIndex, realmGet$avatarImageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarImageIdIndex, rowIndex, false);
        }

        // Same in-place-or-rebuild list handling as _attributes.
        OsList _socialNetworksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._socialNetworksIndex);
        RealmList<SocialNetworkImpl> _socialNetworksRealmList = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_socialNetworks();
        if (_socialNetworksRealmList != null && _socialNetworksRealmList.size() == _socialNetworksOsList.size()) {
            // Equal lengths: overwrite each row in place.
            int objects = _socialNetworksRealmList.size();
            for (int i = 0; i < objects; i++) {
                SocialNetworkImpl _socialNetworksItem = _socialNetworksRealmList.get(i);
                Long cacheItemIndex_socialNetworks = cache.get(_socialNetworksItem);
                if (cacheItemIndex_socialNetworks == null) {
                    cacheItemIndex_socialNetworks = com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insertOrUpdate(realm, _socialNetworksItem, cache);
                }
                _socialNetworksOsList.setRow(i, cacheItemIndex_socialNetworks);
            }
        } else {
            // Delete all existing and repopulate.
            _socialNetworksOsList.removeAll();
            if (_socialNetworksRealmList != null) {
                for (SocialNetworkImpl item : _socialNetworksRealmList) {
                    Long cacheItemIndex_socialNetworks = cache.get(item);
                    if (cacheItemIndex_socialNetworks == null) {
                        cacheItemIndex_socialNetworks = com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    _socialNetworksOsList.addRow(cacheItemIndex_socialNetworks);
                }
            }
        }

        TermsAcceptanceImpl _termsAcceptance = cloudCustomerDetailsImplRealmProxyInterface.realmGet$_termsAcceptance();
        if (_termsAcceptance != null) {
            Long cache_termsAcceptance = cache.get(_termsAcceptance);
            if (cache_termsAcceptance == null) {
                cache_termsAcceptance = com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.insertOrUpdate(realm, _termsAcceptance, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._termsAcceptanceIndex, rowIndex, cache_termsAcceptance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo._termsAcceptanceIndex, rowIndex);
        }

        Boolean realmGet$facebookConnected = cloudCustomerDetailsImplRealmProxyInterface.realmGet$facebookConnected();
        if (realmGet$facebookConnected != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.facebookConnectedIndex, rowIndex, realmGet$facebookConnected, false);
        } else {
            // Null clears the cell so a reused row does not keep its old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookConnectedIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing table, column info and key column across all objects;
     * objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CloudCustomerDetailsImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCustomerDetailsImplColumnInfo columnInfo = (CloudCustomerDetailsImplColumnInfo) realm.getSchema().getColumnInfo(CloudCustomerDetailsImpl.class);
        long pkColumnIndex = columnInfo.idIndex;
        CloudCustomerDetailsImpl object = null;
        while (objects.hasNext()) {
            object = (CloudCustomerDetailsImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$id());
                }
                // A missing row is created; a found row is reused and overwritten, with no
                // duplicate exception.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$type = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }

                CloudAddressImpl _address = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_address();
                if (_address != null) {
                    Long cache_address = cache.get(_address);
                    if (cache_address == null) {
                        cache_address = com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.insertOrUpdate(realm, _address, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._addressIndex, rowIndex, cache_address, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._addressIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.childEnrolmentEnabledIndex, rowIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$childEnrolmentEnabled(), false);
                String realmGet$enrolmentChannel = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$enrolmentChannel();
                if (realmGet$enrolmentChannel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enrolmentChannelIndex, rowIndex, realmGet$enrolmentChannel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enrolmentChannelIndex, rowIndex, false);
                }
                String realmGet$lastModify = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$lastModify();
                if (realmGet$lastModify != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifyIndex, rowIndex, realmGet$lastModify, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifyIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.loanEnabledIndex, rowIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$loanEnabled(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pointExpirationDisabledIndex, rowIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$pointExpirationDisabled(), false);
                String realmGet$preferredChannel = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$preferredChannel();
                if (realmGet$preferredChannel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preferredChannelIndex, rowIndex, realmGet$preferredChannel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.preferredChannelIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.redemptionEnabledIndex, rowIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$redemptionEnabled(), false);

                PermissionsImpl _permissions = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_permissions();
                if (_permissions != null) {
                    Long cache_permissions = cache.get(_permissions);
                    if (cache_permissions == null) {
                        cache_permissions = com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.insertOrUpdate(realm, _permissions, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._permissionsIndex, rowIndex, cache_permissions, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._permissionsIndex, rowIndex);
                }

                OsList _attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._attributesIndex);
                RealmList<SendAttributes> _attributesRealmList = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_attributes();
                if (_attributesRealmList != null && _attributesRealmList.size() == _attributesOsList.size()) {
                    // Equal lengths: overwrite each row in place.
                    int objects2 = _attributesRealmList.size();
                    for (int i = 0; i < objects2; i++) {
                        SendAttributes _attributesItem = _attributesRealmList.get(i);
                        Long cacheItemIndex_attributes = cache.get(_attributesItem);
                        if (cacheItemIndex_attributes == null) {
                            cacheItemIndex_attributes = com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insertOrUpdate(realm, _attributesItem, cache);
                        }
                        _attributesOsList.setRow(i, cacheItemIndex_attributes);
                    }
                } else {
                    // Delete all existing and repopulate.
                    _attributesOsList.removeAll();
                    if (_attributesRealmList != null) {
                        for (SendAttributes item : _attributesRealmList) {
                            Long cacheItemIndex_attributes = cache.get(item);
                            if (cacheItemIndex_attributes == null) {
                                cacheItemIndex_attributes = com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insertOrUpdate(realm, item, cache);
                            }
                            _attributesOsList.addRow(cacheItemIndex_attributes);
                        }
                    }
                }

                String realmGet$mobileId = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$mobileId();
                if (realmGet$mobileId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileIdIndex, rowIndex, realmGet$mobileId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileIdIndex, rowIndex, false);
                }
                String realmGet$mobileSystem = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$mobileSystem();
                if (realmGet$mobileSystem != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileSystemIndex, rowIndex, realmGet$mobileSystem, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileSystemIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sendAvatarAmountIndex, rowIndex, ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$sendAvatarAmount(), false);

                ProfileDataImpl _profileData = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_profileData();
                if (_profileData != null) {
                    Long cache_profileData = cache.get(_profileData);
                    if (cache_profileData == null) {
                        cache_profileData = com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.insertOrUpdate(realm, _profileData, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._profileDataIndex, rowIndex, cache_profileData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._profileDataIndex, rowIndex);
                }

                SystemDataImpl _systemData = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_systemData();
                if (_systemData != null) {
                    Long cache_systemData = cache.get(_systemData);
                    if (cache_systemData == null) {
                        cache_systemData = com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.insertOrUpdate(realm, _systemData, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._systemDataIndex, rowIndex, cache_systemData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._systemDataIndex, rowIndex);
                }

                String realmGet$avatarImageId = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$avatarImageId();
                if (realmGet$avatarImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarImageIdIndex, rowIndex, realmGet$avatarImageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarImageIdIndex, rowIndex, false);
                }

                OsList _socialNetworksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._socialNetworksIndex);
                RealmList<SocialNetworkImpl> _socialNetworksRealmList = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_socialNetworks();
                if (_socialNetworksRealmList != null && _socialNetworksRealmList.size() == _socialNetworksOsList.size()) {
                    // Equal lengths: overwrite each row in place.
                    int objects2 = _socialNetworksRealmList.size();
                    for (int i = 0; i < objects2; i++) {
                        SocialNetworkImpl _socialNetworksItem = _socialNetworksRealmList.get(i);
                        Long cacheItemIndex_socialNetworks = cache.get(_socialNetworksItem);
                        if (cacheItemIndex_socialNetworks == null) {
                            cacheItemIndex_socialNetworks = com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insertOrUpdate(realm, _socialNetworksItem, cache);
                        }
                        _socialNetworksOsList.setRow(i, cacheItemIndex_socialNetworks);
                    }
                } else {
                    // Delete all existing and repopulate.
                    _socialNetworksOsList.removeAll();
                    if (_socialNetworksRealmList != null) {
                        for (SocialNetworkImpl item : _socialNetworksRealmList) {
                            Long cacheItemIndex_socialNetworks = cache.get(item);
                            if (cacheItemIndex_socialNetworks == null) {
                                cacheItemIndex_socialNetworks = com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.insertOrUpdate(realm, item, cache);
                            }
                            _socialNetworksOsList.addRow(cacheItemIndex_socialNetworks);
                        }
                    }
                }

                TermsAcceptanceImpl _termsAcceptance = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$_termsAcceptance();
                if (_termsAcceptance != null) {
                    Long cache_termsAcceptance = cache.get(_termsAcceptance);
                    if (cache_termsAcceptance == null) {
                        cache_termsAcceptance = com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.insertOrUpdate(realm, _termsAcceptance, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._termsAcceptanceIndex, rowIndex, cache_termsAcceptance, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._termsAcceptanceIndex, rowIndex);
                }

                Boolean realmGet$facebookConnected = ((com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) object).realmGet$facebookConnected();
                if (realmGet$facebookConnected != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.facebookConnectedIndex, rowIndex, realmGet$facebookConnected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.facebookConnectedIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, following links down to maxDepth. Returns null
     * above maxDepth or for a null input. The cache holds each object's unmanaged copy and the
     * shallowest depth it was filled at, so shared objects map to one copy and a deeper first
     * visit is refilled when met again nearer the top.
     */
    public static CloudCustomerDetailsImpl createDetachedCopy(CloudCustomerDetailsImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CloudCustomerDetailsImpl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CloudCustomerDetailsImpl();
            // The new copy is cached before its fields are filled, so a link back to this object
            // returns the copy in progress instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CloudCustomerDetailsImpl) cachedObject.object;
            }
            unmanagedObject = (CloudCustomerDetailsImpl) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        // The key is copied onto the unmanaged object; realmSet$id on the plain object is not the
        // throwing proxy setter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of _address
        unmanagedCopy.realmSet$_address(com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.createDetachedCopy(realmSource.realmGet$_address(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$childEnrolmentEnabled(realmSource.realmGet$childEnrolmentEnabled());
        unmanagedCopy.realmSet$enrolmentChannel(realmSource.realmGet$enrolmentChannel());
        unmanagedCopy.realmSet$lastModify(realmSource.realmGet$lastModify());
        unmanagedCopy.realmSet$loanEnabled(realmSource.realmGet$loanEnabled());
        unmanagedCopy.realmSet$pointExpirationDisabled(realmSource.realmGet$pointExpirationDisabled());
        unmanagedCopy.realmSet$preferredChannel(realmSource.realmGet$preferredChannel());
        unmanagedCopy.realmSet$redemptionEnabled(realmSource.realmGet$redemptionEnabled());

        // Deep copy of _permissions
        unmanagedCopy.realmSet$_permissions(com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.createDetachedCopy(realmSource.realmGet$_permissions(), currentDepth + 1, maxDepth, cache));

        // Deep copy of _attributes
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$_attributes(null);
        } else {
            RealmList<SendAttributes> managed_attributesList = realmSource.realmGet$_attributes();
            RealmList<SendAttributes> unmanaged_attributesList = new RealmList<SendAttributes>();
            unmanagedCopy.realmSet$_attributes(unmanaged_attributesList);
            // Elements are copied at the next depth, the same depth a single link gets.
            int nextDepth = currentDepth + 1;
            int size = managed_attributesList.size();
            for (int i = 0; i < size; i++) {
                // Elements keep the managed list's order; cached elements come back as the same
                // unmanaged instance.
                SendAttributes item = com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.createDetachedCopy(managed_attributesList.get(i), nextDepth, maxDepth, cache);
                unmanaged_attributesList.add(item);
            }
        }
        unmanagedCopy.realmSet$mobileId(realmSource.realmGet$mobileId());
        unmanagedCopy.realmSet$mobileSystem(realmSource.realmGet$mobileSystem());
        unmanagedCopy.realmSet$sendAvatarAmount(realmSource.realmGet$sendAvatarAmount());

        // Deep copy of _profileData
        unmanagedCopy.realmSet$_profileData(com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.createDetachedCopy(realmSource.realmGet$_profileData(), currentDepth + 1, maxDepth, cache));

        // Deep copy of _systemData
        unmanagedCopy.realmSet$_systemData(com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.createDetachedCopy(realmSource.realmGet$_systemData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$avatarImageId(realmSource.realmGet$avatarImageId());

        // Deep copy of _socialNetworks
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$_socialNetworks(null);
        } else {
            RealmList<SocialNetworkImpl> managed_socialNetworksList = realmSource.realmGet$_socialNetworks();
            RealmList<SocialNetworkImpl> unmanaged_socialNetworksList = new RealmList<SocialNetworkImpl>();
            unmanagedCopy.realmSet$_socialNetworks(unmanaged_socialNetworksList);
            int nextDepth = currentDepth + 1;
            int size = managed_socialNetworksList.size();
            for (int i = 0; i < size; i++) {
                SocialNetworkImpl item = com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.createDetachedCopy(managed_socialNetworksList.get(i), nextDepth, maxDepth, cache);
                unmanaged_socialNetworksList.add(item);
            }
        }

        // Deep copy of _termsAcceptance
        unmanagedCopy.realmSet$_termsAcceptance(com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.createDetachedCopy(realmSource.realmGet$_termsAcceptance(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$facebookConnected(realmSource.realmGet$facebookConnected());
        // Returns the copy, which is also the object stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. All scalar columns, every
     * link and both lists are gathered into one OsObjectBuilder and written in one
     * updateExistingObject call. Nested objects are resolved through the cache or through
     * copyOrUpdate with update true, so they too are matched by their own keys.
     */
    static CloudCustomerDetailsImpl update(Realm realm, CloudCustomerDetailsImplColumnInfo columnInfo, CloudCustomerDetailsImpl realmObject, CloudCustomerDetailsImpl newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface realmObjectTarget = (com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) realmObject;
        com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxyInterface) newObject;
        Table table = realm.getTable(CloudCustomerDetailsImpl.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        // The id is written too; it equals the stored key, because copyOrUpdate found this row by
        // the same id.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        CloudAddressImpl _addressObj = realmObjectSource.realmGet$_address();
        if (_addressObj == null) {
            // A null link is recorded so the update clears any existing link.
            builder.addNull(columnInfo._addressIndex);
        } else {
            CloudAddressImpl cache_address = (CloudAddressImpl) cache.get(_addressObj);
            if (cache_address != null) {
                builder.addObject(columnInfo._addressIndex, cache_address);
            } else {
                // update true makes nested objects update existing rows with the same key instead
                // of creating duplicates.
                builder.addObject(columnInfo._addressIndex, com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_core_CloudAddressImplRealmProxy.CloudAddressImplColumnInfo) realm.getSchema().getColumnInfo(CloudAddressImpl.class), _addressObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.childEnrolmentEnabledIndex, realmObjectSource.realmGet$childEnrolmentEnabled());
        builder.addString(columnInfo.enrolmentChannelIndex, realmObjectSource.realmGet$enrolmentChannel());
        builder.addString(columnInfo.lastModifyIndex, realmObjectSource.realmGet$lastModify());
        builder.addBoolean(columnInfo.loanEnabledIndex, realmObjectSource.realmGet$loanEnabled());
        builder.addBoolean(columnInfo.pointExpirationDisabledIndex, realmObjectSource.realmGet$pointExpirationDisabled());
        builder.addString(columnInfo.preferredChannelIndex, realmObjectSource.realmGet$preferredChannel());
        builder.addBoolean(columnInfo.redemptionEnabledIndex, realmObjectSource.realmGet$redemptionEnabled());

        PermissionsImpl _permissionsObj = realmObjectSource.realmGet$_permissions();
        if (_permissionsObj == null) {
            builder.addNull(columnInfo._permissionsIndex);
        } else {
            PermissionsImpl cache_permissions = (PermissionsImpl) cache.get(_permissionsObj);
            if (cache_permissions != null) {
                builder.addObject(columnInfo._permissionsIndex, cache_permissions);
            } else {
                builder.addObject(columnInfo._permissionsIndex, com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_core_data_model_realm_PermissionsImplRealmProxy.PermissionsImplColumnInfo) realm.getSchema().getColumnInfo(PermissionsImpl.class), _permissionsObj, true, cache, flags));
            }
        }

        RealmList<SendAttributes> _attributesList = realmObjectSource.realmGet$_attributes();
        if (_attributesList != null) {
            // The elements are collected into a new list of managed objects, which the builder
            // then writes as the full list contents.
            RealmList<SendAttributes> _attributesManagedCopy = new RealmList<SendAttributes>();
            for (int i = 0; i < _attributesList.size(); i++) {
                SendAttributes _attributesItem = _attributesList.get(i);
                SendAttributes cache_attributes = (SendAttributes) cache.get(_attributesItem);
                if (cache_attributes != null) {
                    _attributesManagedCopy.add(cache_attributes);
                } else {
                    _attributesManagedCopy.add(com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.SendAttributesColumnInfo) realm.getSchema().getColumnInfo(SendAttributes.class), _attributesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo._attributesIndex, _attributesManagedCopy);
        } else {
            // A null source list is written as an empty list, so the update clears any existing
            // elements.
            builder.addObjectList(columnInfo._attributesIndex, new RealmList<SendAttributes>());
        }
        builder.addString(columnInfo.mobileIdIndex, realmObjectSource.realmGet$mobileId());
        builder.addString(columnInfo.mobileSystemIndex, realmObjectSource.realmGet$mobileSystem());
        builder.addInteger(columnInfo.sendAvatarAmountIndex, realmObjectSource.realmGet$sendAvatarAmount());

        ProfileDataImpl _profileDataObj = realmObjectSource.realmGet$_profileData();
        if (_profileDataObj == null) {
            builder.addNull(columnInfo._profileDataIndex);
        } else {
            ProfileDataImpl cache_profileData = (ProfileDataImpl) cache.get(_profileDataObj);
            if (cache_profileData != null) {
                builder.addObject(columnInfo._profileDataIndex, cache_profileData);
            } else {
                builder.addObject(columnInfo._profileDataIndex, com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_member_data_realm_ProfileDataImplRealmProxy.ProfileDataImplColumnInfo) realm.getSchema().getColumnInfo(ProfileDataImpl.class), _profileDataObj, true, cache, flags));
            }
        }

        SystemDataImpl _systemDataObj = realmObjectSource.realmGet$_systemData();
        if (_systemDataObj == null) {
            builder.addNull(columnInfo._systemDataIndex);
        } else {
            SystemDataImpl cache_systemData = (SystemDataImpl) cache.get(_systemDataObj);
            if (cache_systemData != null) {
                builder.addObject(columnInfo._systemDataIndex, cache_systemData);
            } else {
                builder.addObject(columnInfo._systemDataIndex, com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_member_data_realm_SystemDataImplRealmProxy.SystemDataImplColumnInfo) realm.getSchema().getColumnInfo(SystemDataImpl.class), _systemDataObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.avatarImageIdIndex, realmObjectSource.realmGet$avatarImageId());

        RealmList<SocialNetworkImpl> _socialNetworksList = realmObjectSource.realmGet$_socialNetworks();
        if (_socialNetworksList != null) {
            RealmList<SocialNetworkImpl> _socialNetworksManagedCopy = new RealmList<SocialNetworkImpl>();
            for (int i = 0; i < _socialNetworksList.size(); i++) {
                SocialNetworkImpl _socialNetworksItem = _socialNetworksList.get(i);
                SocialNetworkImpl cache_socialNetworks = (SocialNetworkImpl) cache.get(_socialNetworksItem);
                if (cache_socialNetworks != null) {
                    _socialNetworksManagedCopy.add(cache_socialNetworks);
                } else {
                    _socialNetworksManagedCopy.add(com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_member_data_realm_SocialNetworkImplRealmProxy.SocialNetworkImplColumnInfo) realm.getSchema().getColumnInfo(SocialNetworkImpl.class), _socialNetworksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo._socialNetworksIndex, _socialNetworksManagedCopy);
        } else {
            // Same empty-list rule for _socialNetworks.
            builder.addObjectList(columnInfo._socialNetworksIndex, new RealmList<SocialNetworkImpl>());
        }

        TermsAcceptanceImpl _termsAcceptanceObj = realmObjectSource.realmGet$_termsAcceptance();
        if (_termsAcceptanceObj == null) {
            builder.addNull(columnInfo._termsAcceptanceIndex);
        } else {
            TermsAcceptanceImpl cache_termsAcceptance = (TermsAcceptanceImpl) cache.get(_termsAcceptanceObj);
            if (cache_termsAcceptance != null) {
                builder.addObject(columnInfo._termsAcceptanceIndex, cache_termsAcceptance);
            } else {
                builder.addObject(columnInfo._termsAcceptanceIndex, com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_TermsAcceptanceImplRealmProxy.TermsAcceptanceImplColumnInfo) realm.getSchema().getColumnInfo(TermsAcceptanceImpl.class), _termsAcceptanceObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.facebookConnectedIndex, realmObjectSource.realmGet$facebookConnected());

        // Writes every collected value to the existing row in one step; the proxy passed in is
        // returned, now showing the new values.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Produces a readable summary of the row. Invalid objects return a fixed marker instead of
     * reading columns. Links appear only as their class name or "null", and lists only as their
     * size, so printing never walks into linked objects.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CloudCustomerDetailsImpl = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_address:");
        // Only the class name is printed for a present link, which keeps the output short and
        // avoids cycles.
        stringBuilder.append(realmGet$_address() != null ? "CloudAddressImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childEnrolmentEnabled:");
        stringBuilder.append(realmGet$childEnrolmentEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enrolmentChannel:");
        stringBuilder.append(realmGet$enrolmentChannel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModify:");
        stringBuilder.append(realmGet$lastModify());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loanEnabled:");
        stringBuilder.append(realmGet$loanEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointExpirationDisabled:");
        stringBuilder.append(realmGet$pointExpirationDisabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preferredChannel:");
        stringBuilder.append(realmGet$preferredChannel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redemptionEnabled:");
        stringBuilder.append(realmGet$redemptionEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_permissions:");
        stringBuilder.append(realmGet$_permissions() != null ? "PermissionsImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_attributes:");
        // Lists show their element count, such as RealmList<SendAttributes>[3].
        stringBuilder.append("RealmList<SendAttributes>[").append(realmGet$_attributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileId:");
        // The getter is called twice for nullable strings; both calls read the same cell.
        stringBuilder.append(realmGet$mobileId() != null ? realmGet$mobileId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileSystem:");
        stringBuilder.append(realmGet$mobileSystem() != null ? realmGet$mobileSystem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendAvatarAmount:");
        stringBuilder.append(realmGet$sendAvatarAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_profileData:");
        stringBuilder.append(realmGet$_profileData() != null ? "ProfileDataImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_systemData:");
        stringBuilder.append(realmGet$_systemData() != null ? "SystemDataImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarImageId:");
        stringBuilder.append(realmGet$avatarImageId() != null ? realmGet$avatarImageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_socialNetworks:");
        stringBuilder.append("RealmList<SocialNetworkImpl>[").append(realmGet$_socialNetworks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_termsAcceptance:");
        stringBuilder.append(realmGet$_termsAcceptance() != null ? "TermsAcceptanceImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facebookConnected:");
        stringBuilder.append(realmGet$facebookConnected() != null ? realmGet$facebookConnected() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so the static helpers can reach the Realm and row of any proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash from the Realm file path, table name and row index, so two proxies on the same row hash
     * alike while field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves. Example: row index 5 gives 5 ^
        // 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are of this exact class and point at the same row index
     * of the same table in the same Realm file; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass, not instanceof, so an unmanaged CloudCustomerDetailsImpl is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy aCloudCustomerDetailsImpl = (com_talronor_clm_mobile_cloud_member_data_realm_CloudCustomerDetailsImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCloudCustomerDetailsImpl.proxyState.getRealm$realm().getPath();
        // A null path is equal only to another null path.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCloudCustomerDetailsImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file and table matching, the row index alone decides equality.
        if (proxyState.getRow$realm().getIndex() != aCloudCustomerDetailsImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
