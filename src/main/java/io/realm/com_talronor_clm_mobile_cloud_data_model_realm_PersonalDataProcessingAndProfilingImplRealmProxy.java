/*
 * Stores PersonalDataProcessingAndProfilingImpl objects in a Realm table, one row per object, with
 * nine persisted columns that include one link to an AcceptanceContentImpl row. Instance accessors
 * read and write the backing Row through a ProxyState holding the Realm and Row, using column
 * indices that a ColumnInfo resolves once from the schema. Static helpers build the expected
 * schema, create managed objects from a JSONObject or a streaming JsonReader, copy unmanaged
 * object graphs into a Realm, bulk-insert rows through native table calls, and make depth-limited
 * unmanaged copies. The link column is handed to the matching AcceptanceContentImpl proxy helpers,
 * and identity maps passed between calls make each source object produce one row even when it is
 * reached twice or in a cycle. A proxy needs its state injected from the thread-local object
 * context before its constructor body runs, which newProxyInstance arranges by setting and then
 * clearing that context around construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.mobile.cloud.data.model.realm.AcceptanceContentImpl;
import com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model: every realmGet$/realmSet$ pair goes to a column of the current
 * row instead of a Java field, so values are shared by every proxy on the same row. Equality and
 * hashing follow row identity (Realm path, table name, row index), not field values.
 */
@SuppressWarnings("all")
public class com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy extends PersonalDataProcessingAndProfilingImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface {

    /**
     * Column positions for the nine persisted properties, looked up by property name in the schema
     * so that accessors index the Row by a long. Each field is valid only for the schema it was
     * read from, and the copy methods must carry every one of them.
     */
    static final class PersonalDataProcessingAndProfilingImplColumnInfo extends ColumnInfo {
        long acceptanceDateIndex;
        long consentWithdrawIndex;
        long acceptanceLevelIndex;
        long descriptionIndex;
        long currentVersionIndex;
        long _currentVersionContentIndex;
        long memberConsentIndex;
        long acceptedVersionIndex;
        long acceptanceDeadlineIndex;
        /**
         * Highest column index in the table; copy uses it to size the OsObjectBuilder so that
         * every index below can be written.
         */
        long maxColumnIndexValue;

        PersonalDataProcessingAndProfilingImplColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed here matches the nine addColumnDetails calls below and the nine
            // properties declared in createExpectedObjectSchemaInfo; adding a persisted field
            // means raising all three together.
            super(9);
            // The lookup key must be the same internal name used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // schema entry will not be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PersonalDataProcessingAndProfilingImpl");
            this.acceptanceDateIndex = addColumnDetails("acceptanceDate", "acceptanceDate", objectSchemaInfo);
            this.consentWithdrawIndex = addColumnDetails("consentWithdraw", "consentWithdraw", objectSchemaInfo);
            this.acceptanceLevelIndex = addColumnDetails("acceptanceLevel", "acceptanceLevel", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.currentVersionIndex = addColumnDetails("currentVersion", "currentVersion", objectSchemaInfo);
            this._currentVersionContentIndex = addColumnDetails("_currentVersionContent", "_currentVersionContent", objectSchemaInfo);
            this.memberConsentIndex = addColumnDetails("memberConsent", "memberConsent", objectSchemaInfo);
            this.acceptedVersionIndex = addColumnDetails("acceptedVersion", "acceptedVersion", objectSchemaInfo);
            this.acceptanceDeadlineIndex = addColumnDetails("acceptanceDeadline", "acceptanceDeadline", objectSchemaInfo);
            // Read after the columns are registered, so it covers all nine, including the link
            // column.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the superclass records whether the copy may be changed, then copy
         * moves every index across from src.
         */
        PersonalDataProcessingAndProfilingImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PersonalDataProcessingAndProfilingImplColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PersonalDataProcessingAndProfilingImplColumnInfo src = (PersonalDataProcessingAndProfilingImplColumnInfo) rawSrc;
            final PersonalDataProcessingAndProfilingImplColumnInfo dst = (PersonalDataProcessingAndProfilingImplColumnInfo) rawDst;
            dst.acceptanceDateIndex = src.acceptanceDateIndex;
            dst.consentWithdrawIndex = src.consentWithdrawIndex;
            dst.acceptanceLevelIndex = src.acceptanceLevelIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.currentVersionIndex = src.currentVersionIndex;
            dst._currentVersionContentIndex = src._currentVersionContentIndex;
            dst.memberConsentIndex = src.memberConsentIndex;
            dst.acceptedVersionIndex = src.acceptedVersionIndex;
            dst.acceptanceDeadlineIndex = src.acceptanceDeadlineIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, never in the constructor, so it is already present
     * when the constructor body runs.
     */
    private PersonalDataProcessingAndProfilingImplColumnInfo columnInfo;
    /**
     * Holds the Realm, the Row and the construction-time flags; every accessor below goes through
     * it.
     */
    private ProxyState<PersonalDataProcessingAndProfilingImpl> proxyState;

    com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy() {
        // setConstructionFinished marks the end of construction; setter calls made before this
        // point (for example field initialisers in the model constructor) take the
        // under-construction branch. proxyState must already be set here, or this line throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a second call keeps the existing Realm, Row and flags instead of
        // reading a context that may now belong to another object.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and is filled just before construction (newProxyInstance
        // does this with set and clear), so this must run on the same thread while the context
        // still describes this row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds only if the context was set with the ColumnInfo for
        // PersonalDataProcessingAndProfilingImpl, as newProxyInstance does.
        this.columnInfo = (PersonalDataProcessingAndProfilingImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PersonalDataProcessingAndProfilingImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while under construction are
        // written to the row or dropped; excludeFields names links that must be skipped even when
        // defaults are accepted.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$acceptanceDate() {
        // Each getter checks the Realm first, so reading from a closed Realm or from another
        // thread fails at this point rather than returning stale data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.acceptanceDateIndex);
    }

    public void realmSet$acceptanceDate(String value) {
        // Under construction the write goes through the Table with the default-value flag set and
        // skips checkIfValid. When acceptDefaultValue is false, as newProxyInstance arranges, the
        // value is dropped so initialisers in the model constructor cannot overwrite the data
        // already in the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write, unlike the plain Row
                // writes used after construction.
                row.getTable().setNull(columnInfo.acceptanceDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.acceptanceDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write needs a valid Realm on the owning thread, and the Realm
        // must be in a write transaction for the row change to be accepted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acceptanceDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.acceptanceDateIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$consentWithdraw() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since the column is declared nullable in the
        // schema.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.consentWithdrawIndex);
    }

    public void realmSet$consentWithdraw(String value) {
        // Same construction-time rules as acceptanceDate: defaults written only when accepted, and
        // null stored as a real null because this column is nullable.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.consentWithdrawIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.consentWithdrawIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Null clears the column; any other string replaces the stored one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.consentWithdrawIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.consentWithdrawIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$acceptanceLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.acceptanceLevelIndex);
    }

    /**
     * acceptanceLevel is a required column (its last schema flag is true), so null is rejected in
     * both branches with IllegalArgumentException before anything is written.
     */
    public void realmSet$acceptanceLevel(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Thrown even under construction, so a model constructor that leaves this field
                // null is rejected here when defaults are accepted.
                throw new IllegalArgumentException("Trying to set non-nullable field 'acceptanceLevel' to null.");
            }
            row.getTable().setString(columnInfo.acceptanceLevelIndex, row.getIndex(), value, true);
            return;
        }

        // The validity check runs before the null check, so on a closed Realm the Realm error is
        // raised rather than the null error.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'acceptanceLevel' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.acceptanceLevelIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * description follows the same required-string rules as acceptanceLevel: null rejected in both
     * branches, otherwise stored as given.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The null check sits after checkIfValid, matching acceptanceLevel.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * The column holds a 64-bit integer and the cast keeps its low 32 bits; for example a stored
     * value of 4294967297 reads back as 1.
     */
    public int realmGet$currentVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentVersionIndex);
    }

    /**
     * A primitive int cannot be null, so neither branch needs a null check; under construction the
     * value is still dropped when defaults are not accepted.
     */
    public void realmSet$currentVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentVersionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for the integer column without any change in value.
        proxyState.getRow$realm().setLong(columnInfo.currentVersionIndex, value);
    }

    public AcceptanceContentImpl realmGet$_currentVersionContent() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link gives null rather than an empty object.
        if (proxyState.getRow$realm().isNullLink(columnInfo._currentVersionContentIndex)) {
            return null;
        }
        // Builds a new managed AcceptanceContentImpl for the linked row index on each call, with
        // default values ignored and no excluded fields, so two calls return separate objects for
        // the same row.
        return proxyState.getRealm$realm().get(AcceptanceContentImpl.class, proxyState.getRow$realm().getLink(columnInfo._currentVersionContentIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$_currentVersionContent(AcceptanceContentImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds this name when the JSON supplies the link, so a
            // default set by the model constructor is not written before the JSON value is
            // applied.
            if (proxyState.getExcludeFields$realm().contains("_currentVersionContent")) {
                return;
            }
            // An unmanaged value must become a row before a link can point at it, so it is copied
            // into the Realm first; the cast assumes the proxy belongs to a typed Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null removes the link and leaves the previously linked row in place.
                row.nullifyLink(columnInfo._currentVersionContentIndex);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this
                // Realm; it runs before the row index is read from the value's proxy state.
                proxyState.checkValidObject(value);
                // The link stores only the target's row index, read from the value's own proxy
                // state, with the default-value flag set.
                row.getTable().setLink(columnInfo._currentVersionContentIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction there is no automatic copy: an unmanaged value reaches
        // checkValidObject and is rejected, so callers must pass a managed object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._currentVersionContentIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo._currentVersionContentIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    public Boolean realmGet$memberConsent() {
        proxyState.getRealm$realm().checkIfValid();
        // memberConsent is a nullable Boolean column; a null cell returns null rather than false,
        // so callers must handle three states.
        if (proxyState.getRow$realm().isNull(columnInfo.memberConsentIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.memberConsentIndex);
    }

    /**
     * Null is stored as a real null in both branches; true and false are unboxed into the boolean
     * column.
     */
    public void realmSet$memberConsent(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.memberConsentIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.memberConsentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.memberConsentIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.memberConsentIndex, value);
        }
    }

    /**
     * Same 64-bit to int narrowing as currentVersion; the column is required, so it always holds a
     * number.
     */
    public int realmGet$acceptedVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.acceptedVersionIndex);
    }

    /**
     * Primitive int again: no null case, and under construction it is written only when defaults
     * are accepted.
     */
    public void realmSet$acceptedVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.acceptedVersionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.acceptedVersionIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$acceptanceDeadline() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked before getDate so an empty deadline gives null rather than a Date.
        if (proxyState.getRow$realm().isNull(columnInfo.acceptanceDeadlineIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.acceptanceDeadlineIndex);
    }

    /**
     * Null clears the deadline; a Date is stored as a timestamp column value.
     */
    public void realmSet$acceptanceDeadline(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acceptanceDeadlineIndex, row.getIndex(), true);
            } else {
                row.getTable().setDate(columnInfo.acceptanceDeadlineIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acceptanceDeadlineIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.acceptanceDeadlineIndex, value);
        }
    }

    /**
     * Declares nine persisted properties and no computed ones. The flags after the type are
     * primary key, indexed and required, so there is no primary key or index; acceptanceLevel,
     * description, currentVersion and acceptedVersion are required, and the remaining scalars are
     * nullable. These flags must agree with the null checks in the setters and in both JSON
     * readers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PersonalDataProcessingAndProfilingImpl",
            9, 0);
        builder.addPersistedProperty("acceptanceDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("consentWithdraw", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("acceptanceLevel", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("currentVersion", RealmFieldType.INTEGER, false, false, true);
        // The link points at the AcceptanceContentImpl table by its internal name and takes no
        // required flag, which is why the link setters accept null.
        builder.addPersistedLinkProperty("_currentVersionContent", RealmFieldType.OBJECT, "AcceptanceContentImpl");
        builder.addPersistedProperty("memberConsent", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("acceptedVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("acceptanceDeadline", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load; callers receive the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indices against the schema actually present in the Realm, which may
     * differ from the expected schema.
     */
    public static PersonalDataProcessingAndProfilingImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonalDataProcessingAndProfilingImplColumnInfo(schemaInfo);
    }

    /**
     * Must match the name used in the ColumnInfo lookup and in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "PersonalDataProcessingAndProfilingImpl";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PersonalDataProcessingAndProfilingImpl";
    }

    /**
     * Creates a new managed object with defaults accepted, then applies only the keys present in
     * the JSON; absent keys keep whatever the model constructor set. The update flag is only
     * passed on to the nested AcceptanceContentImpl call, and with no primary key a new row is
     * created on each call. A JSON null on a required string fails inside the setter, and on a
     * required int it fails here.
     */
    @SuppressWarnings("cast")
    public static PersonalDataProcessingAndProfilingImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the one link this class has.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("_currentVersionContent")) {
            excludeFields.add("_currentVersionContent");
        }
        // The returned object is a managed proxy whose construction is finished, so the setters
        // below take their normal path and need the Realm in a write transaction.
        PersonalDataProcessingAndProfilingImpl obj = realm.createObjectInternal(PersonalDataProcessingAndProfilingImpl.class, true, excludeFields);

        final com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface) obj;
        // has() is false for missing keys only, so an explicit null still reaches the setter and
        // clears the field.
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
                // Passing null to a required field throws IllegalArgumentException from
                // realmSet$acceptanceLevel, after the row was already created by
                // createObjectInternal.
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
        if (json.has("currentVersion")) {
            if (json.isNull("currentVersion")) {
                // A JSON null on this int field is rejected here before any setter call, since a
                // primitive cannot carry null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentVersion' to null.");
            } else {
                // getInt throws JSONException if the value cannot be read as an int.
                objProxy.realmSet$currentVersion((int) json.getInt("currentVersion"));
            }
        }
        if (json.has("_currentVersionContent")) {
            if (json.isNull("_currentVersionContent")) {
                objProxy.realmSet$_currentVersionContent(null);
            } else {
                // The nested object is created or updated first, with the same update flag, and
                // then linked, because the link setter needs a managed target.
                AcceptanceContentImpl _currentVersionContentObj = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_currentVersionContent"), update);
                objProxy.realmSet$_currentVersionContent(_currentVersionContentObj);
            }
        }
        if (json.has("memberConsent")) {
            if (json.isNull("memberConsent")) {
                objProxy.realmSet$memberConsent(null);
            } else {
                // The unboxed value is boxed again for the Boolean setter, so a JSON null is
                // handled only by the branch above.
                objProxy.realmSet$memberConsent((boolean) json.getBoolean("memberConsent"));
            }
        }
        if (json.has("acceptedVersion")) {
            if (json.isNull("acceptedVersion")) {
                // Same rule as currentVersion: an explicit null throws IllegalArgumentException.
                throw new IllegalArgumentException("Trying to set non-nullable field 'acceptedVersion' to null.");
            } else {
                objProxy.realmSet$acceptedVersion((int) json.getInt("acceptedVersion"));
            }
        }
        if (json.has("acceptanceDeadline")) {
            if (json.isNull("acceptanceDeadline")) {
                objProxy.realmSet$acceptanceDeadline(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds since the epoch, so 1500 gives a Date 1.5 seconds after
                // it.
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

    @SuppressWarnings("cast")
    public static PersonalDataProcessingAndProfilingImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PersonalDataProcessingAndProfilingImpl obj = new PersonalDataProcessingAndProfilingImpl();
        // The cast relies on the model class implementing the same proxy interface, so these
        // setters act on the plain unmanaged instance, not on a row.
        final com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("acceptanceDate")) {
                // peek checks for a JSON null before any typed read, because nextString would fail
                // on a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$acceptanceDate((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader is positioned at the next
                    // name before the field is cleared.
                    reader.skipValue();
                    objProxy.realmSet$acceptanceDate(null);
                }
            } else if (name.equals("consentWithdraw")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$consentWithdraw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$consentWithdraw(null);
                }
            } else if (name.equals("acceptanceLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$acceptanceLevel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$acceptanceLevel(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("currentVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt fails if the number does not fit an int or is not an integer.
                    objProxy.realmSet$currentVersion((int) reader.nextInt());
                } else {
                    // The null is consumed before the exception, leaving the reader just past the
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentVersion' to null.");
                }
            } else if (name.equals("_currentVersionContent")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The nested object is read from the same reader and returned as a managed
                    // object by its own copyToRealm call, then set on the unmanaged parent.
                    AcceptanceContentImpl _currentVersionContentObj = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_currentVersionContent(_currentVersionContentObj);
                } else {
                    reader.skipValue();
                    objProxy.realmSet$_currentVersionContent(null);
                }
            } else if (name.equals("memberConsent")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The boolean is boxed for the nullable Boolean setter.
                    objProxy.realmSet$memberConsent((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$memberConsent(null);
                }
            } else if (name.equals("acceptedVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$acceptedVersion((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'acceptedVersion' to null.");
                }
            } else if (name.equals("acceptanceDeadline")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$acceptanceDeadline(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A number is taken as milliseconds since the epoch.
                    long timestamp = reader.nextLong();
                    // Only timestamps of 0 or more are applied; for -1 or any other negative
                    // number the value is consumed and the field keeps its earlier value.
                    if (timestamp > -1) {
                        objProxy.realmSet$acceptanceDeadline(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$acceptanceDeadline(JsonUtils.stringToDate(reader.nextString()));
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the whole graph; the nested content is already managed in this Realm,
        // so copyOrUpdate hands it back unchanged and the new row links to it instead of
        // duplicating it.
        return realm.copyToRealm(obj);
    }

    private static com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so setters run by the model constructor are dropped
        // and cannot overwrite the values the row already holds.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PersonalDataProcessingAndProfilingImpl.class), false, Collections.<String>emptyList());
        com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy obj = new com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a Realm with the same path is returned as is; one owned by a
     * Realm on another thread is rejected; one already copied during this operation is taken from
     * the cache. Anything else, including an object from a Realm with a different path, is copied
     * as a new row.
     */
    public static PersonalDataProcessingAndProfilingImpl copyOrUpdate(Realm realm, PersonalDataProcessingAndProfilingImplColumnInfo columnInfo, PersonalDataProcessingAndProfilingImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread fails
                // even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole copy operation,
        // which is why shared and circular references come out as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonalDataProcessingAndProfilingImpl) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the new row in one step from all scalar fields, wraps it in a proxy, caches it, and
     * only then resolves the link. The cache check is repeated here so that copy can also be
     * called directly.
     */
    public static PersonalDataProcessingAndProfilingImpl copy(Realm realm, PersonalDataProcessingAndProfilingImplColumnInfo columnInfo, PersonalDataProcessingAndProfilingImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersonalDataProcessingAndProfilingImpl) cachedRealmObject;
        }

        com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface) newObject;

        Table table = realm.getTable(PersonalDataProcessingAndProfilingImpl.class);
        // The builder is sized by maxColumnIndexValue so that any of this table's column indices
        // can be written; flags carries the caller's import options.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.acceptanceDateIndex, realmObjectSource.realmGet$acceptanceDate());
        builder.addString(columnInfo.consentWithdrawIndex, realmObjectSource.realmGet$consentWithdraw());
        builder.addString(columnInfo.acceptanceLevelIndex, realmObjectSource.realmGet$acceptanceLevel());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        // Primitive fields are always copied, so an unset int on the source arrives as 0.
        builder.addInteger(columnInfo.currentVersionIndex, realmObjectSource.realmGet$currentVersion());
        builder.addBoolean(columnInfo.memberConsentIndex, realmObjectSource.realmGet$memberConsent());
        builder.addInteger(columnInfo.acceptedVersionIndex, realmObjectSource.realmGet$acceptedVersion());
        builder.addDate(columnInfo.acceptanceDeadlineIndex, realmObjectSource.realmGet$acceptanceDeadline());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The key is the source object, so any later reference to that same source during this
        // copy returns this row instead of a second one.
        cache.put(newObject, realmObjectCopy);

        AcceptanceContentImpl _currentVersionContent = realmObjectSource.realmGet$_currentVersionContent();
        if (_currentVersionContent == null) {
            // The proxy's construction is already finished, so this takes the setter's normal path
            // and needs an open write transaction.
            realmObjectCopy.realmSet$_currentVersionContent(null);
        } else {
            // A content object already copied earlier in this operation is linked by its cached
            // copy.
            AcceptanceContentImpl cache_currentVersionContent = (AcceptanceContentImpl) cache.get(_currentVersionContent);
            if (cache_currentVersionContent != null) {
                realmObjectCopy.realmSet$_currentVersionContent(cache_currentVersionContent);
            } else {
                // Otherwise the content is copied or reused by its own proxy, using the column
                // info for AcceptanceContentImpl and the same cache and flags, and the result is
                // linked.
                realmObjectCopy.realmSet$_currentVersionContent(com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.AcceptanceContentImplColumnInfo) realm.getSchema().getColumnInfo(AcceptanceContentImpl.class), _currentVersionContent, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls without creating a proxy, and
     * returns its row index. An object already managed in a Realm with the same path is not
     * written again; its existing row index is returned. Null values are skipped, so those cells
     * keep the new row's defaults.
     */
    public static long insert(Realm realm, PersonalDataProcessingAndProfilingImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PersonalDataProcessingAndProfilingImpl.class);
        // The native pointer is read once and reused for every write to this row.
        long tableNativePtr = table.getNativePtr();
        PersonalDataProcessingAndProfilingImplColumnInfo columnInfo = (PersonalDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(PersonalDataProcessingAndProfilingImpl.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before the link is followed, so a cycle that leads back to this object
        // finds its row index instead of inserting again.
        cache.put(object, rowIndex);
        com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface objectSource = (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface) object;
        String realmGet$acceptanceDate = objectSource.realmGet$acceptanceDate();
        if (realmGet$acceptanceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateIndex, rowIndex, realmGet$acceptanceDate, false);
        }
        String realmGet$consentWithdraw = objectSource.realmGet$consentWithdraw();
        if (realmGet$consentWithdraw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consentWithdrawIndex, rowIndex, realmGet$consentWithdraw, false);
        }
        String realmGet$acceptanceLevel = objectSource.realmGet$acceptanceLevel();
        if (realmGet$acceptanceLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, realmGet$acceptanceLevel, false);
        }
        String realmGet$description = objectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        // Primitive ints are written without a check, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentVersionIndex, rowIndex, objectSource.realmGet$currentVersion(), false);

        AcceptanceContentImpl _currentVersionContentObj = objectSource.realmGet$_currentVersionContent();
        if (_currentVersionContentObj != null) {
            // A content object already inserted in this operation is linked by its cached row
            // index rather than inserted twice.
            Long cache__currentVersionContent = cache.get(_currentVersionContentObj);
            if (cache__currentVersionContent == null) {
                // The nested insert adds its own rows to the same cache and returns the row index
                // used for the link.
                cache__currentVersionContent = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insert(realm, _currentVersionContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._currentVersionContentIndex, rowIndex, cache__currentVersionContent, false);
        }
        Boolean realmGet$memberConsent = objectSource.realmGet$memberConsent();
        if (realmGet$memberConsent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.memberConsentIndex, rowIndex, realmGet$memberConsent, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.acceptedVersionIndex, rowIndex, objectSource.realmGet$acceptedVersion(), false);
        Date realmGet$acceptanceDeadline = objectSource.realmGet$acceptanceDeadline();
        if (realmGet$acceptanceDeadline != null) {
            // The Date is stored as its millisecond value.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptanceDeadlineIndex, rowIndex, realmGet$acceptanceDeadline.getTime(), false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer and column info are fetched once for the whole
     * iterator. An object already in the cache is skipped, so one passed twice produces one row.
     * An object managed in a Realm with the same path is only recorded with its existing row
     * index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PersonalDataProcessingAndProfilingImpl.class);
        long tableNativePtr = table.getNativePtr();
        PersonalDataProcessingAndProfilingImplColumnInfo columnInfo = (PersonalDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(PersonalDataProcessingAndProfilingImpl.class);
        PersonalDataProcessingAndProfilingImpl object = null;
        while (objects.hasNext()) {
            object = (PersonalDataProcessingAndProfilingImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the managed object's index lets later objects that link to it
                    // reuse that row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before its fields and link are written, for the same cycle reason as in
                // the single-object insert.
                cache.put(object, rowIndex);
                com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface objectSource = (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface) object;
                String realmGet$acceptanceDate = objectSource.realmGet$acceptanceDate();
                if (realmGet$acceptanceDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateIndex, rowIndex, realmGet$acceptanceDate, false);
                }
                String realmGet$consentWithdraw = objectSource.realmGet$consentWithdraw();
                if (realmGet$consentWithdraw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consentWithdrawIndex, rowIndex, realmGet$consentWithdraw, false);
                }
                String realmGet$acceptanceLevel = objectSource.realmGet$acceptanceLevel();
                if (realmGet$acceptanceLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, realmGet$acceptanceLevel, false);
                }
                String realmGet$description = objectSource.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                // Same field order as the single-object insert: strings, then ints, link, Boolean,
                // date.
                Table.nativeSetLong(tableNativePtr, columnInfo.currentVersionIndex, rowIndex, objectSource.realmGet$currentVersion(), false);

                AcceptanceContentImpl _currentVersionContentObj = objectSource.realmGet$_currentVersionContent();
                if (_currentVersionContentObj != null) {
                    Long cache__currentVersionContent = cache.get(_currentVersionContentObj);
                    if (cache__currentVersionContent == null) {
                        // Nested content goes through its own single-object insert, which shares
                        // this cache.
                        cache__currentVersionContent = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insert(realm, _currentVersionContentObj, cache);
                    }
                    table.setLink(columnInfo._currentVersionContentIndex, rowIndex, cache__currentVersionContent, false);
                }
                Boolean realmGet$memberConsent = objectSource.realmGet$memberConsent();
                if (realmGet$memberConsent != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.memberConsentIndex, rowIndex, realmGet$memberConsent, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.acceptedVersionIndex, rowIndex, objectSource.realmGet$acceptedVersion(), false);
                Date realmGet$acceptanceDeadline = objectSource.realmGet$acceptanceDeadline();
                if (realmGet$acceptanceDeadline != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptanceDeadlineIndex, rowIndex, realmGet$acceptanceDeadline.getTime(), false);
                }
            }
        }
    }

    /**
     * Like insert, but every nullable column and the link are written even when empty, with null
     * or a cleared link; the nested content also goes through insertOrUpdate. The schema has no
     * primary key, so each object not already managed here still gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, PersonalDataProcessingAndProfilingImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PersonalDataProcessingAndProfilingImpl.class);
        long tableNativePtr = table.getNativePtr();
        PersonalDataProcessingAndProfilingImplColumnInfo columnInfo = (PersonalDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(PersonalDataProcessingAndProfilingImpl.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface objectSource = (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface) object;
        String realmGet$acceptanceDate = objectSource.realmGet$acceptanceDate();
        if (realmGet$acceptanceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateIndex, rowIndex, realmGet$acceptanceDate, false);
        } else {
            // An explicit null is written instead of leaving the cell as the new row created it.
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceDateIndex, rowIndex, false);
        }
        String realmGet$consentWithdraw = objectSource.realmGet$consentWithdraw();
        if (realmGet$consentWithdraw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.consentWithdrawIndex, rowIndex, realmGet$consentWithdraw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.consentWithdrawIndex, rowIndex, false);
        }
        String realmGet$acceptanceLevel = objectSource.realmGet$acceptanceLevel();
        if (realmGet$acceptanceLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, realmGet$acceptanceLevel, false);
        } else {
            // Required strings take the same null branch here as nullable ones; the stored value
            // comes from the source object's getter.
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, false);
        }
        String realmGet$description = objectSource.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.currentVersionIndex, rowIndex, objectSource.realmGet$currentVersion(), false);

        AcceptanceContentImpl _currentVersionContentObj = objectSource.realmGet$_currentVersionContent();
        if (_currentVersionContentObj != null) {
            Long cache__currentVersionContent = cache.get(_currentVersionContentObj);
            if (cache__currentVersionContent == null) {
                // Nested content uses insertOrUpdate too, so its nullable fields are also written
                // explicitly.
                cache__currentVersionContent = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insertOrUpdate(realm, _currentVersionContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._currentVersionContentIndex, rowIndex, cache__currentVersionContent, false);
        } else {
            // A missing content object clears the link column.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._currentVersionContentIndex, rowIndex);
        }
        Boolean realmGet$memberConsent = objectSource.realmGet$memberConsent();
        if (realmGet$memberConsent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.memberConsentIndex, rowIndex, realmGet$memberConsent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.memberConsentIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.acceptedVersionIndex, rowIndex, objectSource.realmGet$acceptedVersion(), false);
        Date realmGet$acceptanceDeadline = objectSource.realmGet$acceptanceDeadline();
        if (realmGet$acceptanceDeadline != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptanceDeadlineIndex, rowIndex, realmGet$acceptanceDeadline.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceDeadlineIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate: per-object logic matches the single-object form, with table data
     * fetched once and already-cached objects skipped so duplicates in the iterator produce one
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PersonalDataProcessingAndProfilingImpl.class);
        long tableNativePtr = table.getNativePtr();
        PersonalDataProcessingAndProfilingImplColumnInfo columnInfo = (PersonalDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(PersonalDataProcessingAndProfilingImpl.class);
        PersonalDataProcessingAndProfilingImpl object = null;
        while (objects.hasNext()) {
            object = (PersonalDataProcessingAndProfilingImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this Realm are recorded by their existing index and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before fields and link are written, so cycles through the content link
                // resolve to this row.
                cache.put(object, rowIndex);
                com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface objectSource = (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface) object;
                String realmGet$acceptanceDate = objectSource.realmGet$acceptanceDate();
                if (realmGet$acceptanceDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceDateIndex, rowIndex, realmGet$acceptanceDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceDateIndex, rowIndex, false);
                }
                String realmGet$consentWithdraw = objectSource.realmGet$consentWithdraw();
                if (realmGet$consentWithdraw != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.consentWithdrawIndex, rowIndex, realmGet$consentWithdraw, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.consentWithdrawIndex, rowIndex, false);
                }
                String realmGet$acceptanceLevel = objectSource.realmGet$acceptanceLevel();
                if (realmGet$acceptanceLevel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, realmGet$acceptanceLevel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, false);
                }
                String realmGet$description = objectSource.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.currentVersionIndex, rowIndex, objectSource.realmGet$currentVersion(), false);

                AcceptanceContentImpl _currentVersionContentObj = objectSource.realmGet$_currentVersionContent();
                if (_currentVersionContentObj != null) {
                    Long cache__currentVersionContent = cache.get(_currentVersionContentObj);
                    if (cache__currentVersionContent == null) {
                        cache__currentVersionContent = com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.insertOrUpdate(realm, _currentVersionContentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._currentVersionContentIndex, rowIndex, cache__currentVersionContent, false);
                } else {
                    // Clears the link when the source has no content object.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._currentVersionContentIndex, rowIndex);
                }
                Boolean realmGet$memberConsent = objectSource.realmGet$memberConsent();
                if (realmGet$memberConsent != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.memberConsentIndex, rowIndex, realmGet$memberConsent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.memberConsentIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.acceptedVersionIndex, rowIndex, objectSource.realmGet$acceptedVersion(), false);
                Date realmGet$acceptanceDeadline = objectSource.realmGet$acceptanceDeadline();
                if (realmGet$acceptanceDeadline != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.acceptanceDeadlineIndex, rowIndex, realmGet$acceptanceDeadline.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceDeadlineIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged instance, following links only down to
     * maxDepth. For example, with maxDepth 0 the scalar fields are copied but the content call
     * runs at depth 1, which is past the limit, so the copy's link is null. The cache maps each
     * source to its copy and the shallowest depth it was reached at.
     */
    public static PersonalDataProcessingAndProfilingImpl createDetachedCopy(PersonalDataProcessingAndProfilingImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit gives null, which ends the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PersonalDataProcessingAndProfilingImpl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PersonalDataProcessingAndProfilingImpl();
            // Cached before any fields are filled, so a cycle that returns to this object gets the
            // same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PersonalDataProcessingAndProfilingImpl)cachedObject.object;
            }
            // Reached at a smaller depth than before, for example at depth 1 after an earlier
            // visit at depth 2: the same instance is refilled with more depth remaining, so links
            // that were cut off before can now be copied.
            unmanagedObject = (PersonalDataProcessingAndProfilingImpl)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxyInterface) realmObject;
        // The setters here act on the unmanaged instance, so the values are plain field copies
        // with no Realm involved.
        unmanagedCopy.realmSet$acceptanceDate(realmSource.realmGet$acceptanceDate());
        unmanagedCopy.realmSet$consentWithdraw(realmSource.realmGet$consentWithdraw());
        unmanagedCopy.realmSet$acceptanceLevel(realmSource.realmGet$acceptanceLevel());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        // The getters on the source go through checkIfValid, so the source Realm must still be
        // open on this thread while copying.
        unmanagedCopy.realmSet$currentVersion(realmSource.realmGet$currentVersion());

        // Deep copy of _currentVersionContent
        unmanagedCopy.realmSet$_currentVersionContent(com_talronor_clm_mobile_cloud_data_model_realm_AcceptanceContentImplRealmProxy.createDetachedCopy(realmSource.realmGet$_currentVersionContent(), currentDepth + 1, maxDepth, cache));

        // memberConsent keeps its null state in the copy.
        unmanagedCopy.realmSet$memberConsent(realmSource.realmGet$memberConsent());
        unmanagedCopy.realmSet$acceptedVersion(realmSource.realmGet$acceptedVersion());
        // The copy holds the Date the getter returned, not a reference into the Realm.
        unmanagedCopy.realmSet$acceptanceDeadline(realmSource.realmGet$acceptanceDeadline());

        return unmanagedObject;
    }

    /**
     * Builds a one-line summary from the current row values; an object that is no longer valid
     * gives a fixed text instead of reading deleted or closed data.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PersonalDataProcessingAndProfilingImpl = proxy[");
        stringBuilder.append("{acceptanceDate:");
        // Nullable strings are shown as the text null when empty.
        stringBuilder.append(realmGet$acceptanceDate() != null ? realmGet$acceptanceDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consentWithdraw:");
        stringBuilder.append(realmGet$consentWithdraw() != null ? realmGet$consentWithdraw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptanceLevel:");
        // Required strings are appended directly since the column cannot hold null.
        stringBuilder.append(realmGet$acceptanceLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentVersion:");
        stringBuilder.append(realmGet$currentVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_currentVersionContent:");
        // The link is shown only by its type name, so printing does not recurse into the content
        // object or follow cycles.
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity: Realm path, table name and row index, combined with the 17/31 scheme,
     * so every proxy of the same row gets the same hash while field values have no effect.
     */
    @Override
    public int hashCode() {
        // Reads the path directly without checkIfValid, so it uses whatever Realm the proxy state
        // still holds.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its upper half into the lower; for row
        // 5 the upper half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row in the same Realm file and table,
     * matching hashCode; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged model instance is never equal to a proxy, even
        // when its fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy aPersonalDataProcessingAndProfilingImpl = (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPersonalDataProcessingAndProfilingImpl.proxyState.getRealm$realm().getPath();
        // Null paths are treated as equal only to each other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPersonalDataProcessingAndProfilingImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once the file and table are known to match, because a row index only
        // identifies a row inside one table.
        if (proxyState.getRow$realm().getIndex() != aPersonalDataProcessingAndProfilingImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
