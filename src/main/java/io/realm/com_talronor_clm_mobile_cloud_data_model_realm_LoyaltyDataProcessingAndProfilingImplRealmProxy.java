/*
 * Binds the loyalty data-processing-and-profiling model to a Realm table, so that each of its ten
 * persisted fields is read from and written to one table row through column keys that the nested
 * column-info class looks up in the schema. newProxyInstance puts the realm, the row and the
 * column info in a per-thread context; realm$injectObjectContext reads that context during
 * construction, and the constructor then marks construction finished, which changes how every
 * setter behaves. The static methods move data in both directions. JSON objects and JSON streams
 * are turned into rows, and unmanaged objects are copied or inserted using an identity cache, so
 * shared or circular references map to a single row. createDetachedCopy goes the other way and
 * builds unmanaged copies down to a depth limit. The two linked types, a list of communication
 * channels and a single acceptance content, are handled by calling the matching methods on their
 * own proxy classes with the same cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A subclass of the model whose realmGet$ and realmSet$ accessors use the bound row instead of
 * Java fields. columnInfo and proxyState stay null until realm$injectObjectContext runs, and every
 * accessor dereferences proxyState, so an instance can be used only after that binding has
 * happened.
 */
@SuppressWarnings("all")
public class com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy extends com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface {

    /**
     * Holds the column key of each of the ten persisted fields, found by name in the object schema
     * named LoyaltyDataProcessingAndProfilingImpl. The accessors and the static copy and insert
     * methods use these keys rather than fixed positions. Adding a field therefore needs a key
     * field here, an addColumnDetails call in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo), or copied instances will hold a stale key.
     */
    static final class LoyaltyDataProcessingAndProfilingImplColumnInfo extends ColumnInfo {
        long acceptanceDateIndex;
        long consentWithdrawIndex;
        long acceptanceLevelIndex;
        long descriptionIndex;
        long _communicationChannelsIndex;
        long currentVersionIndex;
        long _currentVersionContentIndex;
        long memberConsentIndex;
        long acceptedVersionIndex;
        long acceptanceDeadlineIndex;
        /**
         * The highest column index reported by the object schema. copy hands it to OsObjectBuilder
         * together with the table.
         */
        long maxColumnIndexValue;

        LoyaltyDataProcessingAndProfilingImplColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 10 matches the ten addColumnDetails calls below. Each call maps a field
            // name to the key kept in the matching field; the Java name and the schema name are
            // the same for every field here.
            super(10);
            // The lookup uses the same class-name string as getSimpleClassName and the schema
            // builder, so all three must stay equal or the columns are read from another object
            // schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyDataProcessingAndProfilingImpl");
            this.acceptanceDateIndex = addColumnDetails("acceptanceDate", "acceptanceDate", objectSchemaInfo);
            this.consentWithdrawIndex = addColumnDetails("consentWithdraw", "consentWithdraw", objectSchemaInfo);
            this.acceptanceLevelIndex = addColumnDetails("acceptanceLevel", "acceptanceLevel", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this._communicationChannelsIndex = addColumnDetails("_communicationChannels", "_communicationChannels", objectSchemaInfo);
            this.currentVersionIndex = addColumnDetails("currentVersion", "currentVersion", objectSchemaInfo);
            this._currentVersionContentIndex = addColumnDetails("_currentVersionContent", "_currentVersionContent", objectSchemaInfo);
            this.memberConsentIndex = addColumnDetails("memberConsent", "memberConsent", objectSchemaInfo);
            this.acceptedVersionIndex = addColumnDetails("acceptedVersion", "acceptedVersion", objectSchemaInfo);
            this.acceptanceDeadlineIndex = addColumnDetails("acceptanceDeadline", "acceptanceDeadline", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The superclass takes the mutability flag, then
         * copy(src, this) fills in every key, so the new instance starts with the same column
         * layout as src.
         */
        LoyaltyDataProcessingAndProfilingImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance, so later key changes on the copy do not reach this object
            // and changes on this object do not reach the copy.
            return new LoyaltyDataProcessingAndProfilingImplColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing the column info of another model
            // type throws ClassCastException before any field is copied.
            final LoyaltyDataProcessingAndProfilingImplColumnInfo src = (LoyaltyDataProcessingAndProfilingImplColumnInfo) rawSrc;
            final LoyaltyDataProcessingAndProfilingImplColumnInfo dst = (LoyaltyDataProcessingAndProfilingImplColumnInfo) rawDst;
            // All eleven values are transferred, including maxColumnIndexValue, so a copy can
            // drive OsObjectBuilder the same way as its source.
            dst.acceptanceDateIndex = src.acceptanceDateIndex;
            dst.consentWithdrawIndex = src.consentWithdrawIndex;
            dst.acceptanceLevelIndex = src.acceptanceLevelIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst._communicationChannelsIndex = src._communicationChannelsIndex;
            dst.currentVersionIndex = src.currentVersionIndex;
            dst._currentVersionContentIndex = src._currentVersionContentIndex;
            dst.memberConsentIndex = src.memberConsentIndex;
            dst.acceptedVersionIndex = src.acceptedVersionIndex;
            dst.acceptanceDeadlineIndex = src.acceptanceDeadlineIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Column keys for the realm this proxy belongs to, taken from the thread context in
     * realm$injectObjectContext. They are assigned only there, and the early return in that method
     * means they are never replaced afterwards.
     */
    private LoyaltyDataProcessingAndProfilingImplColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the accept-default flag and the excluded-field list. Every getter
     * and setter goes through it, and its under-construction flag decides which setter path runs.
     */
    private ProxyState<com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl> proxyState;
    /**
     * A wrapper over the row's channel list, built on the first realmGet$_communicationChannels
     * call and returned unchanged after that. The setter writes through the row's OsList directly
     * and never touches this field.
     */
    private RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> _communicationChannelsRealmList;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have run when
     * this body executes. Marking construction finished moves every setter from the default-value
     * path to the ordinary write path.
     */
    com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy must be built on the thread that set it.
        // newProxyInstance does both steps back to back and clears the context right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoyaltyDataProcessingAndProfilingImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$acceptanceDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.acceptanceDateIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the write goes through the table with
     * true as the last argument, but only if the context accepts default values; otherwise the
     * call is dropped and the model's field initializers leave nothing in the row. After
     * construction the realm is checked and the row is written directly. Null clears the cell on
     * both paths.
     */
    public void realmSet$acceptanceDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acceptanceDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.acceptanceDateIndex, row.getIndex(), value, true);
            return;
        }
        // The ordinary path checks validity on every write. The construction path skips that check
        // because the realm and row were just supplied by the context.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acceptanceDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.acceptanceDateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$consentWithdraw() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.consentWithdrawIndex);
    }

    /**
     * Uses the same two-path scheme as realmSet$acceptanceDate. This column is also nullable, so
     * null is stored as an empty cell on both paths.
     */
    public void realmSet$consentWithdraw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.consentWithdrawIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.consentWithdrawIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consentWithdrawIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.consentWithdrawIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$acceptanceLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.acceptanceLevelIndex);
    }

    /**
     * Unlike the two fields above, null is rejected with IllegalArgumentException on both paths,
     * which matches the last flag set to true for this column in createExpectedObjectSchemaInfo.
     * During construction the null check only runs when defaults are accepted, so a null default
     * is simply ignored when they are not.
     */
    public void realmSet$acceptanceLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'acceptanceLevel' to null.");
            }
            row.getTable().setString(columnInfo.acceptanceLevelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'acceptanceLevel' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.acceptanceLevelIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Follows the same rules as realmSet$acceptanceLevel: null throws IllegalArgumentException on
     * the ordinary path, and it also throws during construction when defaults are accepted.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Builds the RealmList once over the row's OsList and caches it. Every later call returns that
     * same instance, so all callers share one list object whose contents come from the row's list
     * rather than from a copy taken at the first call.
     */
    public RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> realmGet$_communicationChannels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_communicationChannelsRealmList != null) {
            return _communicationChannelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo._communicationChannelsIndex);
            // The wrapper is tied to the realm held in proxyState at this moment, which cannot
            // change afterwards because the binding is fixed.
            _communicationChannelsRealmList = new RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl>(com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl.class, osList, proxyState.getRealm$realm());
            return _communicationChannelsRealmList;
        }
    }

    /**
     * During construction, when defaults are accepted and the field is not excluded, an unmanaged
     * input list is rebuilt. Each unmanaged, non-null item is copied into the realm with
     * copyToRealm, and managed or null items are kept as they are. Unlike the scalar setters, this
     * path does not return here; it falls through to the list write below, so the construction
     * path and the ordinary path end in the same list update.
     */
    public void realmSet$_communicationChannels(RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in excludeFields is skipped here. createOrUpdateUsingJsonObject lists
            // the link fields found in the incoming JSON, so those fields are filled only by its
            // own later assignment.
            if (proxyState.getExcludeFields$realm().contains("_communicationChannels")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> original = value;
                value = new RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl>();
                for (com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl item : original) {
                    // Only unmanaged items are copied. The rebuilt list therefore mixes original
                    // managed items with newly created ones, in the original order.
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                    } else {
                        value.add(item);
                    }
                }
            }
        }

        // By this point every item must be a managed proxy, because it is cast to RealmObjectProxy
        // to read its row key. A managed list passed during construction reaches this code without
        // being rebuilt.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo._communicationChannelsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == modelList.size()) {
            // Update all elements
            int objects = value.size();
            // For example, with 3 rows stored and a 3-item input, rows 0 to 2 are overwritten in
            // place with setRow. A 2-item input instead empties the list and appends both items.
            for (int i = 0; i < objects; i++) {
                com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl linkedObject = value.get(i);
                // checkValidObject runs on each item before its row key is read. If item i fails,
                // items 0 to i-1 have already been written, so the list is left partly updated.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // In all other cases we just clear the original list and add the new values
            modelList.removeAll();
            // A null input leaves the list as removeAll left it, so null and an empty list end in
            // the same stored state.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Items are appended in input order. An item that appears twice adds the same row
                // key twice.
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The value is stored as a 64-bit integer and narrowed with a cast. Values written through the
     * int setter always fit, but a wider value stored by other means would wrap; for example,
     * 2147483648 reads back as -2147483648.
     */
    public int realmGet$currentVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentVersionIndex);
    }

    /**
     * The parameter is a primitive int, so there is no null branch. During construction the write
     * still depends on the accept-default flag, as in the other setters.
     */
    public void realmSet$currentVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentVersionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentVersionIndex, value);
    }

    /**
     * Returns null when the link is empty. Otherwise it asks the realm for a new proxy over the
     * linked row on every call, with default values off and no excluded fields, so two calls
     * return different objects that are still equal under equals.
     */
    public com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl realmGet$_currentVersionContent() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is tested first because getLink is only read when a target row exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo._currentVersionContentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl.class, proxyState.getRow$realm().getLink(columnInfo._currentVersionContentIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, an unmanaged value is first copied into this realm with copyToRealm so
     * the link can point at a real row, and a null value clears the link. On the ordinary path the
     * value must already be a valid managed object, because checkValidObject runs before its row
     * key is read.
     */
    public void realmSet$_currentVersionContent(com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_currentVersionContent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                // The copied managed object replaces value, so the checkValidObject call and the
                // row-key read below both act on the copy, not on the caller's object.
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Clearing uses nullifyLink on the row, not the table write with a trailing flag
                // used for the non-null case.
                row.nullifyLink(columnInfo._currentVersionContentIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo._currentVersionContentIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._currentVersionContentIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo._currentVersionContentIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The null check comes first because the row's getBoolean returns a primitive boolean, which
     * cannot carry null.
     */
    public Boolean realmGet$memberConsent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.memberConsentIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.memberConsentIndex);
    }

    /**
     * A nullable Boolean, stored either as null or as the unboxed value. It uses the same two-path
     * scheme as the nullable string setters.
     */
    public void realmSet$memberConsent(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberConsentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.memberConsentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberConsentIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.memberConsentIndex, value);
    }

    /**
     * Narrows the stored long to int in the same way as realmGet$currentVersion.
     */
    public int realmGet$acceptedVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.acceptedVersionIndex);
    }

    /**
     * A primitive int with no null branch. During construction it writes only when defaults are
     * accepted.
     */
    public void realmSet$acceptedVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.acceptedVersionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.acceptedVersionIndex, value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$acceptanceDeadline() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.acceptanceDeadlineIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.acceptanceDeadlineIndex);
    }

    /**
     * A nullable date. Null clears the cell; any other value is stored with setDate on either
     * path, and the construction path again depends on the accept-default flag.
     */
    public void realmSet$acceptanceDeadline(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acceptanceDeadlineIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.acceptanceDeadlineIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acceptanceDeadlineIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.acceptanceDeadlineIndex, value);
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the ten persisted properties in the same order as the column-info lookups, and 10
     * is passed to the builder to match that count. Each link property names its target class. The
     * last boolean of addPersistedProperty is true exactly for acceptanceLevel, description,
     * currentVersion and acceptedVersion, which are the fields whose setters reject null or take a
     * primitive int.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoyaltyDataProcessingAndProfilingImpl", 10, 0);
        builder.addPersistedProperty("acceptanceDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("consentWithdraw", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("acceptanceLevel", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        // The list link targets the class named CommunicationChannelImpl; the object link on the
        // line after it targets AcceptanceContentImpl.
        builder.addPersistedLinkProperty("_communicationChannels", RealmFieldType.LIST, "CommunicationChannelImpl");
        builder.addPersistedProperty("currentVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("_currentVersionContent", RealmFieldType.OBJECT, "AcceptanceContentImpl");
        builder.addPersistedProperty("memberConsent", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("acceptedVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("acceptanceDeadline", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance, not a copy, so every caller sees the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column info on every call, with keys read from the given schema.
     */
    public static LoyaltyDataProcessingAndProfilingImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyDataProcessingAndProfilingImplColumnInfo(schemaInfo);
    }

    /**
     * Must match the schema name used in the column-info lookup, the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "LoyaltyDataProcessingAndProfilingImpl";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoyaltyDataProcessingAndProfilingImpl";
    }

    /**
     * Creates the row first, then applies only the keys that are present in the JSON. An absent
     * key leaves whatever the creation step stored, a JSON null clears a nullable field, and a
     * JSON null for currentVersion or acceptedVersion throws IllegalArgumentException. Child
     * objects are built by the JSON methods of the linked types' proxies, and the update flag is
     * passed on to them.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 2 covers the only two names that can be added, the list link and the
        // object link. A link present in the JSON is excluded so the creation step skips its
        // default value, which stops a default linked object from being copied into the realm just
        // to be replaced below.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("_communicationChannels")) {
            excludeFields.add("_communicationChannels");
        }
        if (json.has("_currentVersionContent")) {
            excludeFields.add("_currentVersionContent");
        }
        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl obj = realm.createObjectInternal(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class, true, excludeFields);

        final com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface) obj;
        // has tells whether the key exists, and isNull then separates an explicit JSON null from a
        // value. For example, {"acceptanceDate":null} clears the cell, while a missing key leaves
        // it untouched.
        if (json.has("acceptanceDate")) {
            if (json.isNull("acceptanceDate")) {
                objProxy.realmSet$acceptanceDate(null);
            } else {
                objProxy.realmSet$acceptanceDate((String) json.getString("acceptanceDate"));
            }
        }
        if (json.has("consentWithdraw")) {
            if (json.isNull("consentWithdraw")) {
                objProxy.realmSet$consentWithdraw(null);
            } else {
                objProxy.realmSet$consentWithdraw((String) json.getString("consentWithdraw"));
            }
        }
        if (json.has("acceptanceLevel")) {
            if (json.isNull("acceptanceLevel")) {
                objProxy.realmSet$acceptanceLevel(null);
            } else {
                objProxy.realmSet$acceptanceLevel((String) json.getString("acceptanceLevel"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // A JSON null for the list goes through the setter, which empties the stored list. Any
        // other value must be a JSON array, because getJSONArray throws JSONException otherwise.
        if (json.has("_communicationChannels")) {
            if (json.isNull("_communicationChannels")) {
                objProxy.realmSet$_communicationChannels(null);
            } else {
                // Existing items are cleared before the array is appended, so the list ends up
                // with the array's elements in array order. Each element must be a JSON object and
                // becomes a row through the channel proxy's JSON method.
                objProxy.realmGet$_communicationChannels().clear();
                JSONArray array = json.getJSONArray("_communicationChannels");
                for (int i = 0; i < array.length(); i++) {
                    com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl item = com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$_communicationChannels().add(item);
                }
            }
        }
        if (json.has("currentVersion")) {
            if (json.isNull("currentVersion")) {
                // Required int columns have no null state, so a JSON null here is an error instead
                // of a clear.
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentVersion' to null.");
            } else {
                // getInt accepts numeric JSON values and numeric strings, and throws JSONException
                // for anything else.
                objProxy.realmSet$currentVersion((int) json.getInt("currentVersion"));
            }
        }
        // The nested object is built through the content proxy's JSON method and then set as the
        // link. A JSON null clears the link instead.
        if (json.has("_currentVersionContent")) {
            if (json.isNull("_currentVersionContent")) {
                objProxy.realmSet$_currentVersionContent(null);
            } else {
                com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl _currentVersionContentObj = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_currentVersionContent"), update);
                objProxy.realmSet$_currentVersionContent(_currentVersionContentObj);
            }
        }
        if (json.has("memberConsent")) {
            if (json.isNull("memberConsent")) {
                objProxy.realmSet$memberConsent(null);
            } else {
                // getBoolean also accepts the strings "true" and "false", and throws JSONException
                // for other values.
                objProxy.realmSet$memberConsent((boolean) json.getBoolean("memberConsent"));
            }
        }
        if (json.has("acceptedVersion")) {
            if (json.isNull("acceptedVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'acceptedVersion' to null.");
            } else {
                objProxy.realmSet$acceptedVersion((int) json.getInt("acceptedVersion"));
            }
        }
        if (json.has("acceptanceDeadline")) {
            if (json.isNull("acceptanceDeadline")) {
                objProxy.realmSet$acceptanceDeadline(null);
            } else {
                // The deadline may be a string, which is parsed by JsonUtils.stringToDate, or any
                // other value, which is read with getLong as milliseconds for new Date. For
                // example, 0 becomes the epoch instant, and a non-numeric value makes getLong
                // throw JSONException.
                Object timestamp = json.get("acceptanceDeadline");
                if (timestamp instanceof String) {
                    objProxy.realmSet$acceptanceDeadline(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$acceptanceDeadline(new Date(json.getLong("acceptanceDeadline")));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged instance and copies that instance into the realm
     * only at the end, with copyToRealm. Names are handled in whatever order the stream gives
     * them. Unknown names are skipped, and each null token is consumed with skipValue before the
     * setter runs, so the reader stays in step with the stream.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl obj = new com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl();
        final com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch consumes exactly the value that belongs to its name. For example,
            // "acceptanceDate":"x" calls nextString once, and "acceptanceDate":null calls
            // skipValue once.
            if (name.equals("acceptanceDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$acceptanceDate(null);
                } else {
                    objProxy.realmSet$acceptanceDate((String) reader.nextString());
                }
            } else if (name.equals("consentWithdraw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$consentWithdraw(null);
                } else {
                    objProxy.realmSet$consentWithdraw((String) reader.nextString());
                }
            } else if (name.equals("acceptanceLevel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$acceptanceLevel(null);
                } else {
                    objProxy.realmSet$acceptanceLevel((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("_communicationChannels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_communicationChannels(null);
                } else {
                    // A new unmanaged list is installed first so the items parsed from the array
                    // can be appended to it through the getter. The channel proxy's stream method
                    // is called once for each array element until hasNext returns false.
                    objProxy.realmSet$_communicationChannels(new RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl item = com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$_communicationChannels().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("currentVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue runs before the throw, so the reader has consumed the null even
                    // though the call then fails.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentVersion' to null.");
                } else {
                    objProxy.realmSet$currentVersion((int) reader.nextInt());
                }
            } else if (name.equals("_currentVersionContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_currentVersionContent(null);
                } else {
                    // The content proxy's stream method consumes the whole nested object before
                    // the link is set.
                    com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl _currentVersionContentObj = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_currentVersionContent(_currentVersionContentObj);
                }
            } else if (name.equals("memberConsent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$memberConsent(null);
                } else {
                    // nextBoolean requires a true or false token; any other token type makes the
                    // reader throw.
                    objProxy.realmSet$memberConsent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("acceptedVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'acceptedVersion' to null.");
                } else {
                    objProxy.realmSet$acceptedVersion((int) reader.nextInt());
                }
            } else if (name.equals("acceptanceDeadline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$acceptanceDeadline(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$acceptanceDeadline(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$acceptanceDeadline((Date) JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // An unknown key's value is consumed whole, including nested objects or arrays, so
                // parsing resumes at the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed counterpart of the filled object, and that counterpart
        // is what the method returns.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The per-thread context is set just long enough for
     * realm$injectObjectContext to read it during construction, and it is cleared straight
     * afterwards, so the next construction on this thread cannot pick up old state.
     */
    private static com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class), false, Collections.<String>emptyList());
        io.realm.com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy obj = new io.realm.com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path. It
     * rejects an object managed on another thread, and that check runs before the path comparison,
     * so a same-path object from another thread also fails. Otherwise a copy already made earlier
     * in this operation is taken from the cache, and only if none exists is a new row built by
     * copy.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl copyOrUpdate(Realm realm, LoyaltyDataProcessingAndProfilingImplColumnInfo columnInfo, com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids catches objects of any realm opened on a different thread,
                // whichever file that realm uses.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so an object reached twice in one operation
        // yields the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The cache maps each source object to its new proxy for the whole copy operation, so an
     * object reached twice, whether through the list or the link, becomes one row. Scalars are
     * collected in the builder and written in one createNewObject call, and links are filled in
     * afterwards on the new proxy.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl copy(Realm realm, LoyaltyDataProcessingAndProfilingImplColumnInfo columnInfo, com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) cachedRealmObject;
        } else {
            com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface) newObject;
            Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class);
            // The builder receives the column limit from columnInfo and the caller's import flags
            // along with the table.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all scalar values
            builder.addString(columnInfo.acceptanceDateIndex, objProxy.realmGet$acceptanceDate());
            builder.addString(columnInfo.consentWithdrawIndex, objProxy.realmGet$consentWithdraw());
            builder.addString(columnInfo.acceptanceLevelIndex, objProxy.realmGet$acceptanceLevel());
            builder.addString(columnInfo.descriptionIndex, objProxy.realmGet$description());
            // Primitive ints are always added, so a zero from the source is written as zero.
            builder.addInteger(columnInfo.currentVersionIndex, objProxy.realmGet$currentVersion());
            builder.addBoolean(columnInfo.memberConsentIndex, objProxy.realmGet$memberConsent());
            builder.addInteger(columnInfo.acceptedVersionIndex, objProxy.realmGet$acceptedVersion());
            builder.addDate(columnInfo.acceptanceDeadlineIndex, objProxy.realmGet$acceptanceDeadline());

            // Create the underlying object and cache it before setting any values so that the object can be referred to in case of circular references.
            // This is also necessary for R -> L -> R relationships to work
            com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Because the copy is cached before its links are followed, a channel or content whose
            // own copy leads back to this source object gets realmObjectCopy from cache.get, and
            // the recursion stops there.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> _communicationChannelsList = objProxy.realmGet$_communicationChannels();
            // A null source list leaves the new row's list as it was created. Otherwise the target
            // list is cleared and refilled in source order, each item either taken from the cache
            // or copied through the channel proxy's copyOrUpdate with the same cache and flags.
            if (_communicationChannelsList != null) {
                RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> _communicationChannelsRealmList = realmObjectCopy.realmGet$_communicationChannels();
                _communicationChannelsRealmList.clear();
                for (int i = 0; i < _communicationChannelsList.size(); i++) {
                    com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl _communicationChannelsItem = _communicationChannelsList.get(i);
                    // Checking the cache here avoids a second copy of a channel that already
                    // appeared earlier in this list or elsewhere in the same operation.
                    com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl cache_communicationChannels = (com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl) cache.get(_communicationChannelsItem);
                    if (cache_communicationChannels != null) {
                        _communicationChannelsRealmList.add(cache_communicationChannels);
                    } else {
                        _communicationChannelsRealmList.add(com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.CommunicationChannelImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl.class), _communicationChannelsItem, update, cache, flags));
                    }
                }
            }

            com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl _currentVersionContentObj = objProxy.realmGet$_currentVersionContent();
            // realmObjectCopy has finished construction, so this null goes through the ordinary
            // setter path, which clears the link on the row.
            if (_currentVersionContentObj == null) {
                realmObjectCopy.realmSet$_currentVersionContent(null);
            } else {
                // A content object already copied in this operation is reused, so two parents that
                // share one content end up linked to the same row.
                com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl cache_currentVersionContent = (com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl) cache.get(_currentVersionContentObj);
                if (cache_currentVersionContent != null) {
                    realmObjectCopy.realmSet$_currentVersionContent(cache_currentVersionContent);
                } else {
                    realmObjectCopy.realmSet$_currentVersionContent(com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.AcceptanceContentImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl.class), _currentVersionContentObj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Returns the existing row key when the object is already managed by a realm at this path.
     * Otherwise it creates a row and records its key in the cache before touching any link, so a
     * cycle back to this object reuses that key, and then writes each field directly to the native
     * table. Null scalars are skipped rather than written, so those cells keep whatever value a
     * new row starts with.
     */
    public static long insert(Realm realm, com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class);
        // The native pointer is read once and reused by every Table.native call below.
        long tableNativePtr = table.getNativePtr();
        LoyaltyDataProcessingAndProfilingImplColumnInfo columnInfo = (LoyaltyDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class);
        // The row key is stored in the cache straight after creation, before any field or child is
        // written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface) object;
        String realmGet$acceptanceDate = objProxy.realmGet$acceptanceDate();
        if (realmGet$acceptanceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateIndex, objKey, realmGet$acceptanceDate, false);
        }
        String realmGet$consentWithdraw = objProxy.realmGet$consentWithdraw();
        if (realmGet$consentWithdraw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consentWithdrawIndex, objKey, realmGet$consentWithdraw, false);
        }
        String realmGet$acceptanceLevel = objProxy.realmGet$acceptanceLevel();
        if (realmGet$acceptanceLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, objKey, realmGet$acceptanceLevel, false);
        }
        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
        }

        // A null list writes nothing. Otherwise each item's row key comes from the cache or from
        // inserting the item through the channel proxy, and the keys are appended in source order.
        // A duplicate item yields the same key twice, because the second lookup finds it in the
        // cache.
        RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> _communicationChannelsList = objProxy.realmGet$_communicationChannels();
        if (_communicationChannelsList != null) {
            OsList _communicationChannelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo._communicationChannelsIndex);
            for (com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl _communicationChannelsItem : _communicationChannelsList) {
                Long cacheItemIndex_communicationChannels = cache.get(_communicationChannelsItem);
                if (cacheItemIndex_communicationChannels == null) {
                    cacheItemIndex_communicationChannels = com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insert(realm, _communicationChannelsItem, cache);
                }
                _communicationChannelsOsList.addRow(cacheItemIndex_communicationChannels);
            }
        }

        // Primitive int fields are always written, even when they are zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentVersionIndex, objKey, objProxy.realmGet$currentVersion(), false);

        com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl _currentVersionContentObj = objProxy.realmGet$_currentVersionContent();
        if (_currentVersionContentObj != null) {
            // A content object already inserted in this operation keeps a single row, and every
            // parent links to that row.
            Long cache_currentVersionContent = cache.get(_currentVersionContentObj);
            if (cache_currentVersionContent == null) {
                cache_currentVersionContent = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insert(realm, _currentVersionContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._currentVersionContentIndex, objKey, cache_currentVersionContent, false);
        }
        Boolean realmGet$memberConsent = objProxy.realmGet$memberConsent();
        if (realmGet$memberConsent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.memberConsentIndex, objKey, realmGet$memberConsent, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.acceptedVersionIndex, objKey, objProxy.realmGet$acceptedVersion(), false);
        java.util.Date realmGet$acceptanceDeadline = objProxy.realmGet$acceptanceDeadline();
        if (realmGet$acceptanceDeadline != null) {
            // The date is stored as the milliseconds returned by getTime; for example, the epoch
            // instant is stored as 0.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptanceDeadlineIndex, objKey, realmGet$acceptanceDeadline.getTime(), false);
        }
        return objKey;
    }

    /**
     * Performs the same field writes as the single-object insert for each object from the
     * iterator. An object already in the cache is skipped entirely, so one that appears twice in
     * the iterator is written once. A managed object of this realm is recorded with its existing
     * key and gets no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyDataProcessingAndProfilingImplColumnInfo columnInfo = (LoyaltyDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class);
        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing key lets later objects in the same batch link to this
                    // row without inserting it again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // The key goes into the cache before the links are followed, for the same cycle
                // reason as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface) object;
                String realmGet$acceptanceDate = objProxy.realmGet$acceptanceDate();
                if (realmGet$acceptanceDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateIndex, objKey, realmGet$acceptanceDate, false);
                }
                String realmGet$consentWithdraw = objProxy.realmGet$consentWithdraw();
                if (realmGet$consentWithdraw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consentWithdrawIndex, objKey, realmGet$consentWithdraw, false);
                }
                String realmGet$acceptanceLevel = objProxy.realmGet$acceptanceLevel();
                if (realmGet$acceptanceLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, objKey, realmGet$acceptanceLevel, false);
                }
                String realmGet$description = objProxy.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
                }

                RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> _communicationChannelsList = objProxy.realmGet$_communicationChannels();
                if (_communicationChannelsList != null) {
                    OsList _communicationChannelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo._communicationChannelsIndex);
                    for (com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl _communicationChannelsItem : _communicationChannelsList) {
                        Long cacheItemIndex_communicationChannels = cache.get(_communicationChannelsItem);
                        if (cacheItemIndex_communicationChannels == null) {
                            cacheItemIndex_communicationChannels = com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insert(realm, _communicationChannelsItem, cache);
                        }
                        _communicationChannelsOsList.addRow(cacheItemIndex_communicationChannels);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.currentVersionIndex, objKey, objProxy.realmGet$currentVersion(), false);

                com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl _currentVersionContentObj = objProxy.realmGet$_currentVersionContent();
                if (_currentVersionContentObj != null) {
                    Long cache_currentVersionContent = cache.get(_currentVersionContentObj);
                    if (cache_currentVersionContent == null) {
                        cache_currentVersionContent = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insert(realm, _currentVersionContentObj, cache);
                    }
                    // This writes the same column and key through the Table instance rather than
                    // the native pointer; the link target is the key from the cache or from the
                    // content insert.
                    table.setLink(columnInfo._currentVersionContentIndex, objKey, cache_currentVersionContent, false);
                }
                Boolean realmGet$memberConsent = objProxy.realmGet$memberConsent();
                if (realmGet$memberConsent != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.memberConsentIndex, objKey, realmGet$memberConsent, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.acceptedVersionIndex, objKey, objProxy.realmGet$acceptedVersion(), false);
                java.util.Date realmGet$acceptanceDeadline = objProxy.realmGet$acceptanceDeadline();
                if (realmGet$acceptanceDeadline != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptanceDeadlineIndex, objKey, realmGet$acceptanceDeadline.getTime(), false);
                }
            }
        }
    }

    /**
     * Unlike insert, every nullable field is written explicitly, using nativeSetNull or
     * nativeNullifyLink when the source value is null, and the channel list is reconciled instead
     * of only appended to. A managed object of this realm returns its existing key unchanged; any
     * other object gets a new row from OsObject.createRow.
     */
    public static long insertOrUpdate(Realm realm, com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyDataProcessingAndProfilingImplColumnInfo columnInfo = (LoyaltyDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface) object;
        String realmGet$acceptanceDate = objProxy.realmGet$acceptanceDate();
        if (realmGet$acceptanceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateIndex, objKey, realmGet$acceptanceDate, false);
        } else {
            // Writing null explicitly means a null source field always ends as an empty cell, not
            // as whatever the row held before.
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceDateIndex, objKey, false);
        }
        String realmGet$consentWithdraw = objProxy.realmGet$consentWithdraw();
        if (realmGet$consentWithdraw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consentWithdrawIndex, objKey, realmGet$consentWithdraw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consentWithdrawIndex, objKey, false);
        }
        String realmGet$acceptanceLevel = objProxy.realmGet$acceptanceLevel();
        if (realmGet$acceptanceLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, objKey, realmGet$acceptanceLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceLevelIndex, objKey, false);
        }
        String realmGet$description = objProxy.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }

        // The OsList over the row is built before the size check, because its current size decides
        // between overwriting by position and rebuilding.
        OsList _communicationChannelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo._communicationChannelsIndex);
        RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> _communicationChannelsList = objProxy.realmGet$_communicationChannels();
        if (_communicationChannelsList != null && _communicationChannelsList.size() == _communicationChannelsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = _communicationChannelsList.size();
            // Items missing from the cache are written through the channel proxy's insertOrUpdate,
            // so nested objects follow the same explicit-null rules.
            for (int i = 0; i < objects; i++) {
                com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl _communicationChannelsItem = _communicationChannelsList.get(i);
                Long cacheItemIndex__communicationChannels = cache.get(_communicationChannelsItem);
                if (cacheItemIndex__communicationChannels == null) {
                    cacheItemIndex__communicationChannels = com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insertOrUpdate(realm, _communicationChannelsItem, cache);
                }
                // setRow replaces position i in place, so the list length stays the same on this
                // branch.
                _communicationChannelsOsList.setRow(i, cacheItemIndex__communicationChannels);
            }
        } else {
            // On the rebuild branch the list is emptied first, and a null source leaves it empty.
            _communicationChannelsOsList.removeAll();
            if (_communicationChannelsList != null) {
                for (com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl _communicationChannelsItem : _communicationChannelsList) {
                    Long cacheItemIndex__communicationChannels = cache.get(_communicationChannelsItem);
                    if (cacheItemIndex__communicationChannels == null) {
                        cacheItemIndex__communicationChannels = com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insertOrUpdate(realm, _communicationChannelsItem, cache);
                    }
                    _communicationChannelsOsList.addRow(cacheItemIndex__communicationChannels);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.currentVersionIndex, objKey, objProxy.realmGet$currentVersion(), false);

        com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl _currentVersionContentObj = objProxy.realmGet$_currentVersionContent();
        if (_currentVersionContentObj != null) {
            Long cache_currentVersionContent = cache.get(_currentVersionContentObj);
            if (cache_currentVersionContent == null) {
                cache_currentVersionContent = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insertOrUpdate(realm, _currentVersionContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._currentVersionContentIndex, objKey, cache_currentVersionContent, false);
        } else {
            // A null source link clears the link cell instead of leaving it untouched, unlike
            // insert, which skips it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._currentVersionContentIndex, objKey);
        }
        Boolean realmGet$memberConsent = objProxy.realmGet$memberConsent();
        if (realmGet$memberConsent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.memberConsentIndex, objKey, realmGet$memberConsent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberConsentIndex, objKey, false);
        }
        // Both required ints are written without a null branch, since the source getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.acceptedVersionIndex, objKey, objProxy.realmGet$acceptedVersion(), false);
        java.util.Date realmGet$acceptanceDeadline = objProxy.realmGet$acceptanceDeadline();
        if (realmGet$acceptanceDeadline != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptanceDeadlineIndex, objKey, realmGet$acceptanceDeadline.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceDeadlineIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Runs the insertOrUpdate steps for each object from the iterator, sharing one table pointer
     * and one column info. Objects already in the cache are skipped, and managed objects of this
     * realm only have their existing key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyDataProcessingAndProfilingImplColumnInfo columnInfo = (LoyaltyDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class);
        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface) object;
                String realmGet$acceptanceDate = objProxy.realmGet$acceptanceDate();
                if (realmGet$acceptanceDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateIndex, objKey, realmGet$acceptanceDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceDateIndex, objKey, false);
                }
                String realmGet$consentWithdraw = objProxy.realmGet$consentWithdraw();
                if (realmGet$consentWithdraw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consentWithdrawIndex, objKey, realmGet$consentWithdraw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consentWithdrawIndex, objKey, false);
                }
                String realmGet$acceptanceLevel = objProxy.realmGet$acceptanceLevel();
                if (realmGet$acceptanceLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, objKey, realmGet$acceptanceLevel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceLevelIndex, objKey, false);
                }
                String realmGet$description = objProxy.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
                }

                OsList _communicationChannelsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo._communicationChannelsIndex);
                RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> _communicationChannelsList = objProxy.realmGet$_communicationChannels();
                // Uses the same reconciliation as the single-object insertOrUpdate: equal sizes
                // overwrite by position, and any other size empties the list and appends.
                if (_communicationChannelsList != null && _communicationChannelsList.size() == _communicationChannelsOsList.size()) {
                    int objectCount = _communicationChannelsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl _communicationChannelsItem = _communicationChannelsList.get(i);
                        Long cacheItemIndex__communicationChannels = cache.get(_communicationChannelsItem);
                        if (cacheItemIndex__communicationChannels == null) {
                            cacheItemIndex__communicationChannels = com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insertOrUpdate(realm, _communicationChannelsItem, cache);
                        }
                        _communicationChannelsOsList.setRow(i, cacheItemIndex__communicationChannels);
                    }
                } else {
                    _communicationChannelsOsList.removeAll();
                    if (_communicationChannelsList != null) {
                        for (com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl _communicationChannelsItem : _communicationChannelsList) {
                            Long cacheItemIndex__communicationChannels = cache.get(_communicationChannelsItem);
                            if (cacheItemIndex__communicationChannels == null) {
                                cacheItemIndex__communicationChannels = com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.insertOrUpdate(realm, _communicationChannelsItem, cache);
                            }
                            _communicationChannelsOsList.addRow(cacheItemIndex__communicationChannels);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.currentVersionIndex, objKey, objProxy.realmGet$currentVersion(), false);

                com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl _currentVersionContentObj = objProxy.realmGet$_currentVersionContent();
                if (_currentVersionContentObj != null) {
                    Long cache_currentVersionContent = cache.get(_currentVersionContentObj);
                    if (cache_currentVersionContent == null) {
                        cache_currentVersionContent = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insertOrUpdate(realm, _currentVersionContentObj, cache);
                    }
                    // A cached content key is reused, so content shared across objects in the
                    // batch maps to one row.
                    Table.nativeSetLink(tableNativePtr, columnInfo._currentVersionContentIndex, objKey, cache_currentVersionContent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._currentVersionContentIndex, objKey);
                }
                Boolean realmGet$memberConsent = objProxy.realmGet$memberConsent();
                if (realmGet$memberConsent != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.memberConsentIndex, objKey, realmGet$memberConsent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memberConsentIndex, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.acceptedVersionIndex, objKey, objProxy.realmGet$acceptedVersion(), false);
                java.util.Date realmGet$acceptanceDeadline = objProxy.realmGet$acceptanceDeadline();
                if (realmGet$acceptanceDeadline != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptanceDeadlineIndex, objKey, realmGet$acceptanceDeadline.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceDeadlineIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Produces an unmanaged copy whose links are followed down to maxDepth. When currentDepth
     * equals maxDepth, the channel list is set to null, and the content link comes back null
     * because its depth would exceed the limit. For example, with maxDepth 1 starting at depth 0,
     * channels and content are copied at depth 1 but their own links are cut. A null input or a
     * depth above the limit returns null.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl createDetachedCopy(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records each source with the shallowest depth at which it was copied. A later
        // visit at the same or a deeper level reuses that copy, while a shallower visit, say depth
        // 1 after depth 3, refills the same unmanaged object so its links reach further before
        // maxDepth.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl();
            // The new object is cached before its fields are filled, so a cycle that leads back
            // here at a deeper level returns this object instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) cachedObject.object;
            }
            unmanagedObject = (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) cachedObject.object;
            // The minimum depth is lowered before the fields are rewritten, so a cycle reached
            // during the refill returns the cached object instead of refilling it again.
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$acceptanceDate(realmSource.realmGet$acceptanceDate());
        unmanagedCopy.realmSet$consentWithdraw(realmSource.realmGet$consentWithdraw());
        unmanagedCopy.realmSet$acceptanceLevel(realmSource.realmGet$acceptanceLevel());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of _communicationChannels
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list, which lets
            // a caller tell a cut link from a list that really had no items.
            unmanagedCopy.realmSet$_communicationChannels(null);
        } else {
            RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> managed_communicationChannelsList = realmSource.realmGet$_communicationChannels();
            // Each element is detached at nextDepth, one level deeper than this object, and
            // appended in list order.
            RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl> unmanaged_communicationChannelsList = new RealmList<com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl>();
            unmanagedCopy.realmSet$_communicationChannels(unmanaged_communicationChannelsList);
            int nextDepth = currentDepth + 1;
            int size = managed_communicationChannelsList.size();
            for (int i = 0; i < size; i++) {
                com.talronor.clm.mobile.cloud.data.model.realm.CommunicationChannelImpl item = com_talronor_clm_mobile_cloud_data_model_realm_CommunicationChannelImplRealmProxy.createDetachedCopy(managed_communicationChannelsList.get(i), nextDepth, maxDepth, cache);
                unmanaged_communicationChannelsList.add(item);
            }
        }

        // Unlike the channel list, the content link below has no depth check of its own. It passes
        // currentDepth + 1 and relies on the callee returning null when that exceeds maxDepth.
        unmanagedCopy.realmSet$currentVersion(realmSource.realmGet$currentVersion());

        // Deep copy of _currentVersionContent
        unmanagedCopy.realmSet$_currentVersionContent(com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.createDetachedCopy(realmSource.realmGet$_currentVersionContent(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$memberConsent(realmSource.realmGet$memberConsent());
        unmanagedCopy.realmSet$acceptedVersion(realmSource.realmGet$acceptedVersion());
        unmanagedCopy.realmSet$acceptanceDeadline(realmSource.realmGet$acceptanceDeadline());

        return unmanagedObject;
    }

    /**
     * Renders each field as {name:value} inside LoyaltyDataProcessingAndProfilingImpl =
     * proxy[...]. Linked data is only summarised: the list as its size and the single link as its
     * class name or null, so three channels appear as
     * {_communicationChannels:RealmList<CommunicationChannelImpl>[3]}.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object yields "Invalid object" before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyDataProcessingAndProfilingImpl = proxy[");
        stringBuilder.append("{acceptanceDate:");
        stringBuilder.append(realmGet$acceptanceDate() != null ? realmGet$acceptanceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consentWithdraw:");
        stringBuilder.append(realmGet$consentWithdraw() != null ? realmGet$consentWithdraw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptanceLevel:");
        // The required strings are appended without the null check that the nullable fields use.
        stringBuilder.append(realmGet$acceptanceLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_communicationChannels:");
        stringBuilder.append("RealmList<CommunicationChannelImpl>[").append(realmGet$_communicationChannels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentVersion:");
        stringBuilder.append(realmGet$currentVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_currentVersionContent:");
        stringBuilder.append(realmGet$_currentVersionContent() != null ? "AcceptanceContentImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberConsent:");
        stringBuilder.append(realmGet$memberConsent() != null ? realmGet$memberConsent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptedVersion:");
        stringBuilder.append(realmGet$acceptedVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptanceDeadline:");
        stringBuilder.append(realmGet$acceptanceDeadline() != null ? realmGet$acceptanceDeadline() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so that other proxies and the static helpers can read this object's
     * realm and row key, as realmSet$_communicationChannels and copyOrUpdate do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes the realm path, the table name and the row key, starting at 17 and multiplying by 31
     * at each step. The key is folded to 32 bits by XOR of its two halves; for example, a key of
     * 4294967297 (2^32 + 1) gives 4294967296, which truncates to 0 as an int. The three inputs are
     * the same ones equals compares.
     */
    @Override
    public int hashCode() {
        // The path and the row are read without checkIfValid, so this works only while the proxy
        // is bound.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and share the realm path, the table
     * name and the row key, whatever their field contents. An unmanaged model instance never
     * equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy aLoyaltyDataProcessingAndProfilingImpl = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLoyaltyDataProcessingAndProfilingImpl.proxyState.getRealm$realm().getPath();
        // The comparison tolerates null: two null paths count as equal, and a single null counts
        // as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoyaltyDataProcessingAndProfilingImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal paths and table names with different row keys mean different objects, even if
        // every field holds the same value.
        if (proxyState.getRow$realm().getIndex() != aLoyaltyDataProcessingAndProfilingImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
