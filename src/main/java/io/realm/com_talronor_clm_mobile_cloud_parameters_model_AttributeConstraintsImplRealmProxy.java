/*
 * Backs the AttributeConstraintsImpl model with a Realm table row. The row has four required
 * strings, two required booleans and two string lists whose items may be null. A proxy instance
 * reads and writes its bound Row through realmGet$/realmSet$ accessors; ProxyState holds the
 * Realm, the row and the construction flags, and columnInfo holds column indexes resolved from the
 * live schema. Static helpers move data in from JSON objects and streams, copy unmanaged objects
 * in through OsObjectBuilder (copy/copyOrUpdate) or through direct native table writes
 * (insert/insertOrUpdate), and turn managed rows back into unmanaged objects (createDetachedCopy).
 * newProxyInstance fills the shared object context that realm$injectObjectContext reads, so a
 * proxy is bound to its row before its constructor body ends.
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
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of the model: every accessor goes to the stored row instead of Java fields, and
 * the cached list wrappers are the only per-instance data besides columnInfo and proxyState.
 */
@SuppressWarnings("all")
public class com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy extends com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface {

    /**
     * Column indexes for the eight persisted properties, looked up by name in the Realm schema, so
     * accessors never depend on declaration order. Copies made through copy(boolean) carry the
     * same index values.
     */
    static final class AttributeConstraintsImplColumnInfo extends ColumnInfo {
        /**
         * Each index is a column position from addColumnDetails; a property absent from the schema
         * would not get a usable index here, so every accessor depends on the schema matching
         * createExpectedObjectSchemaInfo.
         */
        long valueTypeIndex;
        long _valuesListIndex;
        long defaultValueIndex;
        long editableIndex;
        long _valuesBlackListIndex;
        long visibleIndex;
        long acceptanceLevelIndex;
        long dictDomainIndex;
        /**
         * Largest column index in the schema, passed to OsObjectBuilder in copy so the builder can
         * size its value buffer for the whole row.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all eight indexes from the "AttributeConstraintsImpl" object schema; the first
         * and second argument of each addColumnDetails call are the same Java field name and
         * internal column name.
         */
        AttributeConstraintsImplColumnInfo(OsSchemaInfo schemaInfo) {
            // Eight is the number of column details registered below; keep it in step if a
            // property is added or removed.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AttributeConstraintsImpl");
            this.valueTypeIndex = addColumnDetails("valueType", "valueType", objectSchemaInfo);
            this._valuesListIndex = addColumnDetails("_valuesList", "_valuesList", objectSchemaInfo);
            this.defaultValueIndex = addColumnDetails("defaultValue", "defaultValue", objectSchemaInfo);
            this.editableIndex = addColumnDetails("editable", "editable", objectSchemaInfo);
            this._valuesBlackListIndex = addColumnDetails("_valuesBlackList", "_valuesBlackList", objectSchemaInfo);
            this.visibleIndex = addColumnDetails("visible", "visible", objectSchemaInfo);
            this.acceptanceLevelIndex = addColumnDetails("acceptanceLevel", "acceptanceLevel", objectSchemaInfo);
            this.dictDomainIndex = addColumnDetails("dictDomain", "dictDomain", objectSchemaInfo);
            // Read after the columns are registered, from the same object schema, so it covers
            // every column that the builder in copy may write.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the base class records mutability and copy(src,
         * this) then transfers every index field.
         */
        AttributeConstraintsImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the schema hand out frozen or mutable snapshots of this column map without
         * rereading the schema.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AttributeConstraintsImplColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer; both arguments must really be
         * AttributeConstraintsImplColumnInfo or the casts throw ClassCastException. A new index
         * field must be added here as well, or copies keep its default of zero.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AttributeConstraintsImplColumnInfo src = (AttributeConstraintsImplColumnInfo) rawSrc;
            final AttributeConstraintsImplColumnInfo dst = (AttributeConstraintsImplColumnInfo) rawDst;
            dst.valueTypeIndex = src.valueTypeIndex;
            dst._valuesListIndex = src._valuesListIndex;
            dst.defaultValueIndex = src.defaultValueIndex;
            dst.editableIndex = src.editableIndex;
            dst._valuesBlackListIndex = src._valuesBlackListIndex;
            dst.visibleIndex = src.visibleIndex;
            dst.acceptanceLevelIndex = src.acceptanceLevelIndex;
            dst.dictDomainIndex = src.dictDomainIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; it describes
     * the table the code expects, with columns in the order used by the builder.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set in realm$injectObjectContext from the object context; null until then, so no accessor
     * may run before injection.
     */
    private AttributeConstraintsImplColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy. Its non-null
     * value also marks injection as done.
     */
    private ProxyState<com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl> proxyState;
    /**
     * Lazily created wrapper over the row's _valuesList column, reused by realmGet$_valuesList so
     * callers get the same RealmList each time.
     */
    private RealmList<java.lang.String> _valuesListRealmList;
    private RealmList<java.lang.String> _valuesBlackListRealmList;

    /**
     * proxyState must already exist here, set by realm$injectObjectContext from the context that
     * newProxyInstance fills; if it were still null this line would throw NullPointerException.
     * Marking construction finished ends the special default-value handling in the setters.
     */
    com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and settings in the shared object context. The early
     * return makes a second call a no-op, so the first injection wins and is not overwritten.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads the context prepared by the caller, for example newProxyInstance, which sets it
        // just before construction and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AttributeConstraintsImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, every setter call made during construction, such as field initializers of
        // the model class, is ignored so it cannot overwrite values already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of list fields that setters must leave untouched during construction;
        // createOrUpdateUsingJsonObject uses this for lists present in the JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validity check runs before the row is touched, so a read through a closed or invalidated
     * Realm fails early instead of reading a stale row.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$valueType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueTypeIndex);
    }

    /**
     * Setters share this shape: while under construction they either drop the value (defaults not
     * accepted) or write it as a default, and afterwards they validate the Realm and write
     * straight to the row.
     */
    @Override
    public void realmSet$valueType(java.lang.String value) {
        // Construction phase: the row is reached through its Table with an explicit row index, and
        // the trailing true marks the write as a default value.
        if (proxyState.isUnderConstruction()) {
            // Returning here discards constructor-time defaults, which is how newProxyInstance
            // keeps a model's field initializers from clobbering stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // valueType is required in the schema, so null is rejected in both phases with
            // IllegalArgumentException rather than being stored.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valueType' to null.");
            }
            row.getTable().setString(columnInfo.valueTypeIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path after construction; checkIfValid comes before the null check, so a closed
        // Realm reports that first even when value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'valueType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.valueTypeIndex, value);
    }

    /**
     * Returns the cached RealmList if present; otherwise wraps the row's STRING_LIST column in an
     * OsList once and caches it. The wrapper stays live, so later changes to the row show up
     * through the same instance.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<java.lang.String> realmGet$_valuesList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_valuesListRealmList != null) {
            return _valuesListRealmList;
        } else {
            // The field type passed here must match the STRING_LIST column declared in
            // createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo._valuesListIndex, io.realm.RealmFieldType.STRING_LIST);
            _valuesListRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return _valuesListRealmList;
        }
    }

    /**
     * Replaces the whole stored list: existing items are removed, then each item of value is
     * appended in order. Passing null leaves the list empty rather than null.
     */
    @Override
    public void realmSet$_valuesList(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Lists named in the exclude set are filled later by the JSON importer, so a
            // constructor default must not be written here first.
            if (proxyState.getExcludeFields$realm().contains("_valuesList")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo._valuesListIndex, io.realm.RealmFieldType.STRING_LIST);
        // Clearing happens before the null check, so a null argument still empties the stored
        // list. For example, a stored list of three items with a null argument ends up with zero
        // items.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null items are kept as null entries, which the list column allows since its required
        // flag is false in the schema.
        for (java.lang.String _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString(_item);
            }
        }
    }

    /**
     * Same read pattern as valueType, for the required defaultValue column.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$defaultValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultValueIndex);
    }

    /**
     * Same construction and null rules as realmSet$valueType, applied to defaultValue.
     */
    @Override
    public void realmSet$defaultValue(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultValue' to null.");
            }
            row.getTable().setString(columnInfo.defaultValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'defaultValue' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.defaultValueIndex, value);
    }

    /**
     * Booleans are stored as required columns, so the primitive return never needs a null case.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$editable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.editableIndex);
    }

    /**
     * No null check is needed because the parameter is a primitive; otherwise it follows the same
     * construction-phase rules as the string setters.
     */
    @Override
    public void realmSet$editable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.editableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.editableIndex, value);
    }

    /**
     * Same caching scheme as realmGet$_valuesList, with its own cached field for the
     * _valuesBlackList column.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<java.lang.String> realmGet$_valuesBlackList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_valuesBlackListRealmList != null) {
            return _valuesBlackListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo._valuesBlackListIndex, io.realm.RealmFieldType.STRING_LIST);
            _valuesBlackListRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return _valuesBlackListRealmList;
        }
    }

    /**
     * Same clear-then-append replacement as realmSet$_valuesList; a null argument leaves the
     * stored _valuesBlackList empty.
     */
    @Override
    public void realmSet$_valuesBlackList(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_valuesBlackList")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo._valuesBlackListIndex, io.realm.RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString(_item);
            }
        }
    }

    /**
     * Reads the required visible boolean after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$visible() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.visibleIndex);
    }

    /**
     * Same construction-phase handling as realmSet$editable, applied to visible.
     */
    @Override
    public void realmSet$visible(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.visibleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.visibleIndex, value);
    }

    /**
     * Reads the required acceptanceLevel string after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$acceptanceLevel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.acceptanceLevelIndex);
    }

    /**
     * Rejects null in both phases because acceptanceLevel is declared required.
     */
    @Override
    public void realmSet$acceptanceLevel(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'acceptanceLevel' to null.");
            }
            row.getTable().setString(columnInfo.acceptanceLevelIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'acceptanceLevel' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.acceptanceLevelIndex, value);
    }

    /**
     * Reads the required dictDomain string after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public java.lang.String realmGet$dictDomain() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dictDomainIndex);
    }

    /**
     * Rejects null in both phases because dictDomain is declared required.
     */
    @Override
    public void realmSet$dictDomain(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dictDomain' to null.");
            }
            row.getTable().setString(columnInfo.dictDomainIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'dictDomain' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.dictDomainIndex, value);
    }

    /**
     * Describes the expected table: eight persisted properties and no computed ones. Column order
     * here is the order used throughout this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AttributeConstraintsImpl", 8, 0);
        // The three booleans after the type are primary key, indexed and required; here none is a
        // key or indexed and every scalar is required, which is why the setters refuse null.
        builder.addPersistedProperty("valueType", RealmFieldType.STRING, false, false, true);
        // The final false makes list items optional, which allows the addNull calls used when
        // writing lists.
        builder.addPersistedValueListProperty("_valuesList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("defaultValue", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("editable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("_valuesBlackList", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("visible", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("acceptanceLevel", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("dictDomain", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Exposes the schema built once at class load; the same instance is returned on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given live schema; the result is what accessors and copy
     * helpers receive as columnInfo.
     */
    public static AttributeConstraintsImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AttributeConstraintsImplColumnInfo(schemaInfo);
    }

    /**
     * Returns the table's class name used in the schema, the same string as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "AttributeConstraintsImpl";
    }

    /**
     * Compile-time constant holding the internal class name, usable where a constant expression is
     * needed.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AttributeConstraintsImpl";
    }

    /**
     * Creates a managed object and then applies only the keys present in json; the update flag is
     * not read in this body. Absent scalar keys keep whatever the new object got during creation,
     * and absent list keys leave the lists as created.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists present in the JSON go into the exclude set so creation skips their constructor
        // defaults; ProxyUtils fills them right after.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("_valuesList")) {
            excludeFields.add("_valuesList");
        }
        if (json.has("_valuesBlackList")) {
            excludeFields.add("_valuesBlackList");
        }
        // The true argument asks creation to accept default values, so scalar field initializers
        // are stored unless a JSON key overwrites them below.
        com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl obj = realm.createObjectInternal(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class, true, excludeFields);

        final com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) obj;
        // A JSON null for a string key reaches the setter, which throws IllegalArgumentException
        // because the column is required.
        if (json.has("valueType")) {
            if (json.isNull("valueType")) {
                objProxy.realmSet$valueType(null);
            } else {
                objProxy.realmSet$valueType((java.lang.String) json.getString("valueType"));
            }
        }
        // Delegates list handling to ProxyUtils with the managed list; the key is named so the
        // helper can read it from json.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$_valuesList(), json, "_valuesList");
        if (json.has("defaultValue")) {
            if (json.isNull("defaultValue")) {
                objProxy.realmSet$defaultValue(null);
            } else {
                objProxy.realmSet$defaultValue((java.lang.String) json.getString("defaultValue"));
            }
        }
        // Boolean keys reject JSON null directly. For example, {"editable": null} throws
        // IllegalArgumentException, while a missing editable key keeps the created value.
        if (json.has("editable")) {
            if (json.isNull("editable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editable' to null.");
            } else {
                objProxy.realmSet$editable((boolean) json.getBoolean("editable"));
            }
        }
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$_valuesBlackList(), json, "_valuesBlackList");
        if (json.has("visible")) {
            if (json.isNull("visible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visible' to null.");
            } else {
                objProxy.realmSet$visible((boolean) json.getBoolean("visible"));
            }
        }
        if (json.has("acceptanceLevel")) {
            if (json.isNull("acceptanceLevel")) {
                objProxy.realmSet$acceptanceLevel(null);
            } else {
                objProxy.realmSet$acceptanceLevel((java.lang.String) json.getString("acceptanceLevel"));
            }
        }
        if (json.has("dictDomain")) {
            if (json.isNull("dictDomain")) {
                objProxy.realmSet$dictDomain(null);
            } else {
                objProxy.realmSet$dictDomain((java.lang.String) json.getString("dictDomain"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a new unmanaged instance and then copies it into the Realm, so
     * the returned object is the managed copy, not obj.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl obj =
            new com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl();
        final com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) obj;
        // beginObject and endObject require the stream to be positioned at an object; any other
        // token makes the reader throw IOException.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each name is matched exactly and in any order; a repeated name is applied again, so
            // the last occurrence wins.
            String name = reader.nextName();
            if (name.equals("valueType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$valueType((java.lang.String) reader.nextString());
                } else {
                    // The null token must be consumed before the setter runs, otherwise the reader
                    // would stay on the value and the next nextName would fail.
                    reader.skipValue();
                    objProxy.realmSet$valueType(null);
                }
            } else if (name.equals("_valuesList")) {
                // ProxyUtils reads the whole JSON array for the list and the result replaces the
                // object's list.
                objProxy.realmSet$_valuesList(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("defaultValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$defaultValue((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$defaultValue(null);
                }
            } else if (name.equals("editable")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$editable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception still ends parsing
                    // and nothing is copied into the Realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editable' to null.");
                }
            } else if (name.equals("_valuesBlackList")) {
                objProxy.realmSet$_valuesBlackList(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("visible")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$visible((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'visible' to null.");
                }
            } else if (name.equals("acceptanceLevel")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$acceptanceLevel((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$acceptanceLevel(null);
                }
            } else if (name.equals("dictDomain")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dictDomain((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dictDomain(null);
                }
            } else {
                // Unknown names have their values skipped whole, nested objects and arrays
                // included, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy goes through copyToRealm, which makes a new managed row because the schema has
        // no primary key.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to row by filling the shared object context, constructing the proxy,
     * which injects itself from that context, and then clearing it.
     */
    private static com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue false and an empty exclude list mean constructor-time setter calls
        // are all ignored, so the existing row values stay intact.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class), false, Collections.<String> emptyList());
        com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy obj = new com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy();
        // Clearing afterwards ensures a later construction cannot accidentally pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already managed by a Realm with the same path, after
     * checking the thread; otherwise reuses a copy from cache or makes a new one via copy.
     */
    public static com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl copyOrUpdate(Realm realm, AttributeConstraintsImplColumnInfo columnInfo, com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread check runs before the path check, so an object from another thread is
                // rejected even when its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored and no copy
                // is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so one
        // source object yields one managed row even if it is reached twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes all eight fields of newObject into one new row through OsObjectBuilder and returns a
     * proxy on that row. With no primary key, each call that misses the cache creates a new row.
     */
    public static com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl copy(Realm realm, AttributeConstraintsImplColumnInfo columnInfo, com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl) cachedRealmObject;
        } else {
            com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) newObject;

            Table table = realm.getTable(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class);
            // The builder collects values by column index up to maxColumnIndexValue and writes
            // them together when createNewObject runs.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.valueTypeIndex, realmObjectSource.realmGet$valueType());
            builder.addStringList(columnInfo._valuesListIndex, realmObjectSource.realmGet$_valuesList());
            builder.addString(columnInfo.defaultValueIndex, realmObjectSource.realmGet$defaultValue());
            builder.addBoolean(columnInfo.editableIndex, realmObjectSource.realmGet$editable());
            builder.addStringList(columnInfo._valuesBlackListIndex, realmObjectSource.realmGet$_valuesBlackList());
            builder.addBoolean(columnInfo.visibleIndex, realmObjectSource.realmGet$visible());
            builder.addString(columnInfo.acceptanceLevelIndex, realmObjectSource.realmGet$acceptanceLevel());
            builder.addString(columnInfo.dictDomainIndex, realmObjectSource.realmGet$dictDomain());

            // The row is created only after all values are staged, so the new row appears with
            // every field filled at once.
            Row row = builder.createNewObject();
            com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Recorded before returning so later lookups of newObject in the same operation return
            // this proxy instead of creating a second row.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes object into a new row with native setters and returns its row index; an object
     * already managed by a Realm with the same path returns its existing index and writes nothing.
     */
    public static long insert(Realm realm, com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class);
        long tableNativePtr = table.getNativePtr();
        AttributeConstraintsImplColumnInfo columnInfo = (AttributeConstraintsImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class);
        // Row creation and cache entry come before the field writes, so the cache already maps
        // object to its row while the fields are written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$valueType = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$valueType();
        // A null string is skipped, so the column keeps the value the new row was created with
        // instead of receiving null.
        if (realmGet$valueType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueTypeIndex, rowIndex, realmGet$valueType, false);
        }

        RealmList<java.lang.String> realmGet$_valuesList = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$_valuesList();
        if (realmGet$_valuesList != null) {
            // Lists are appended without clearing because the row was just created; a null list is
            // skipped and leaves the column as created.
            OsList _valuesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._valuesListIndex);
            for (java.lang.String _valuesListItem : realmGet$_valuesList) {
                if (_valuesListItem == null) {
                    _valuesListOsList.addNull();
                } else {
                    _valuesListOsList.addString(_valuesListItem);
                }
            }
        }

        String realmGet$defaultValue = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$defaultValue();
        if (realmGet$defaultValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, realmGet$defaultValue, false);
        }
        // Booleans are written unconditionally; the final false passed to each native setter marks
        // the value as not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$editable(), false);

        RealmList<java.lang.String> realmGet$_valuesBlackList = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$_valuesBlackList();
        if (realmGet$_valuesBlackList != null) {
            OsList _valuesBlackListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._valuesBlackListIndex);
            for (java.lang.String _valuesBlackListItem : realmGet$_valuesBlackList) {
                if (_valuesBlackListItem == null) {
                    _valuesBlackListOsList.addNull();
                } else {
                    _valuesBlackListOsList.addString(_valuesBlackListItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleIndex, rowIndex, ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$visible(), false);
        String realmGet$acceptanceLevel = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$acceptanceLevel();
        if (realmGet$acceptanceLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, realmGet$acceptanceLevel, false);
        }
        String realmGet$dictDomain = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$dictDomain();
        if (realmGet$dictDomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dictDomainIndex, rowIndex, realmGet$dictDomain, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column info are looked up once and reused
     * for every object from the iterator. Objects already present in cache are skipped, so
     * duplicates in one batch produce one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class);
        long tableNativePtr = table.getNativePtr();
        AttributeConstraintsImplColumnInfo columnInfo = (AttributeConstraintsImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class);
        com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl) objects.next();
            // Skipping cached objects also covers objects handled earlier with the same cache map,
            // not only duplicates within this iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Already-managed objects from the same Realm path are recorded with their current
                // row index and not written again.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            // From here each object follows the single-object insert steps, with the same rule of
            // skipping null strings.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$valueType = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$valueType();
            if (realmGet$valueType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueTypeIndex, rowIndex, realmGet$valueType, false);
            }

            RealmList<java.lang.String> realmGet$_valuesList = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$_valuesList();
            if (realmGet$_valuesList != null) {
                OsList _valuesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._valuesListIndex);
                for (java.lang.String _valuesListItem : realmGet$_valuesList) {
                    if (_valuesListItem == null) {
                        _valuesListOsList.addNull();
                    } else {
                        _valuesListOsList.addString(_valuesListItem);
                    }
                }
            }

            String realmGet$defaultValue = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$defaultValue();
            if (realmGet$defaultValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, realmGet$defaultValue, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$editable(), false);

            RealmList<java.lang.String> realmGet$_valuesBlackList = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$_valuesBlackList();
            if (realmGet$_valuesBlackList != null) {
                OsList _valuesBlackListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._valuesBlackListIndex);
                for (java.lang.String _valuesBlackListItem : realmGet$_valuesBlackList) {
                    if (_valuesBlackListItem == null) {
                        _valuesBlackListOsList.addNull();
                    } else {
                        _valuesBlackListOsList.addString(_valuesBlackListItem);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleIndex, rowIndex, ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$visible(), false);
            String realmGet$acceptanceLevel = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$acceptanceLevel();
            if (realmGet$acceptanceLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, realmGet$acceptanceLevel, false);
            }
            String realmGet$dictDomain = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$dictDomain();
            if (realmGet$dictDomain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dictDomainIndex, rowIndex, realmGet$dictDomain, false);
            }
        }
    }

    /**
     * Like insert, but every field is written: null strings go through nativeSetNull instead of
     * being skipped, and each list is cleared before its items are appended. A new row is created
     * for each object that is not already managed in this Realm.
     */
    public static long insertOrUpdate(Realm realm, com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class);
        long tableNativePtr = table.getNativePtr();
        AttributeConstraintsImplColumnInfo columnInfo = (AttributeConstraintsImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$valueType = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$valueType();
        // Unlike insert, the null branch writes an explicit null to the column rather than leaving
        // its created value.
        if (realmGet$valueType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueTypeIndex, rowIndex, realmGet$valueType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueTypeIndex, rowIndex, false);
        }

        // The OsList is bound and cleared before reading the source list, so a null source list
        // leaves the column empty.
        OsList _valuesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._valuesListIndex);
        _valuesListOsList.removeAll();
        RealmList<java.lang.String> realmGet$_valuesList = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$_valuesList();
        if (realmGet$_valuesList != null) {
            for (java.lang.String _valuesListItem : realmGet$_valuesList) {
                if (_valuesListItem == null) {
                    _valuesListOsList.addNull();
                } else {
                    _valuesListOsList.addString(_valuesListItem);
                }
            }
        }

        String realmGet$defaultValue = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$defaultValue();
        if (realmGet$defaultValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, realmGet$defaultValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$editable(), false);

        OsList _valuesBlackListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._valuesBlackListIndex);
        _valuesBlackListOsList.removeAll();
        RealmList<java.lang.String> realmGet$_valuesBlackList = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$_valuesBlackList();
        if (realmGet$_valuesBlackList != null) {
            for (java.lang.String _valuesBlackListItem : realmGet$_valuesBlackList) {
                if (_valuesBlackListItem == null) {
                    _valuesBlackListOsList.addNull();
                } else {
                    _valuesBlackListOsList.addString(_valuesBlackListItem);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleIndex, rowIndex, ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$visible(), false);
        String realmGet$acceptanceLevel = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$acceptanceLevel();
        if (realmGet$acceptanceLevel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, realmGet$acceptanceLevel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, false);
        }
        String realmGet$dictDomain = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$dictDomain();
        if (realmGet$dictDomain != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dictDomainIndex, rowIndex, realmGet$dictDomain, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dictDomainIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping and same-Realm handling as the
     * batch insert; each new row gets explicit nulls and cleared lists.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class);
        long tableNativePtr = table.getNativePtr();
        AttributeConstraintsImplColumnInfo columnInfo = (AttributeConstraintsImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl.class);
        com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl) objects.next();
            // An object seen earlier under this cache is not written twice, so its first row index
            // is kept.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$valueType = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$valueType();
            if (realmGet$valueType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.valueTypeIndex, rowIndex, realmGet$valueType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.valueTypeIndex, rowIndex, false);
            }

            OsList _valuesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._valuesListIndex);
            _valuesListOsList.removeAll();
            RealmList<java.lang.String> realmGet$_valuesList = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$_valuesList();
            if (realmGet$_valuesList != null) {
                for (java.lang.String _valuesListItem : realmGet$_valuesList) {
                    if (_valuesListItem == null) {
                        _valuesListOsList.addNull();
                    } else {
                        _valuesListOsList.addString(_valuesListItem);
                    }
                }
            }

            String realmGet$defaultValue = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$defaultValue();
            if (realmGet$defaultValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, realmGet$defaultValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.defaultValueIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.editableIndex, rowIndex, ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$editable(), false);

            OsList _valuesBlackListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._valuesBlackListIndex);
            _valuesBlackListOsList.removeAll();
            RealmList<java.lang.String> realmGet$_valuesBlackList = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$_valuesBlackList();
            if (realmGet$_valuesBlackList != null) {
                for (java.lang.String _valuesBlackListItem : realmGet$_valuesBlackList) {
                    if (_valuesBlackListItem == null) {
                        _valuesBlackListOsList.addNull();
                    } else {
                        _valuesBlackListOsList.addString(_valuesBlackListItem);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.visibleIndex, rowIndex, ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$visible(), false);
            String realmGet$acceptanceLevel = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$acceptanceLevel();
            if (realmGet$acceptanceLevel != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, realmGet$acceptanceLevel, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.acceptanceLevelIndex, rowIndex, false);
            }
            String realmGet$dictDomain = ((com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) object).realmGet$dictDomain();
            if (realmGet$dictDomain != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dictDomainIndex, rowIndex, realmGet$dictDomain, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dictDomainIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, using cache to return one copy per source object.
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, for example depth 1
     * with maxDepth 0.
     */
    public static com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl createDetachedCopy(com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl unmanagedObject;
        // First visit: a new unmanaged object is recorded with the depth it was reached at, before
        // its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth is already complete enough to
                // return as is; for example one cached at depth 1 and reached again at depth 2.
                return (com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl) cachedObject.object;
            }
            unmanagedObject = (com.talronor.clm.mobile.cloud.parameters.model.AttributeConstraintsImpl) cachedObject.object;
            // Reached at a shallower depth than before, say 1 after 3, the cached copy is refilled
            // below and its minDepth lowered so later visits can reuse it.
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$valueType(realmSource.realmGet$valueType());

        // Deep copy of _valuesList
        unmanagedCopy.realmSet$_valuesList(new RealmList<java.lang.String>());
        // The list holds plain strings, so adding all items into a new RealmList is enough to
        // detach it from the managed row.
        unmanagedCopy.realmGet$_valuesList().addAll(realmSource.realmGet$_valuesList());

        unmanagedCopy.realmSet$defaultValue(realmSource.realmGet$defaultValue());
        unmanagedCopy.realmSet$editable(realmSource.realmGet$editable());

        // Deep copy of _valuesBlackList
        unmanagedCopy.realmSet$_valuesBlackList(new RealmList<java.lang.String>());
        unmanagedCopy.realmGet$_valuesBlackList().addAll(realmSource.realmGet$_valuesBlackList());

        unmanagedCopy.realmSet$visible(realmSource.realmGet$visible());
        unmanagedCopy.realmSet$acceptanceLevel(realmSource.realmGet$acceptanceLevel());
        unmanagedCopy.realmSet$dictDomain(realmSource.realmGet$dictDomain());

        return unmanagedObject;
    }

    /**
     * Produces a one-line summary of the stored values; lists appear only with their size, such as
     * RealmList<String>[3], never with their items.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row was deleted or whose Realm is closed,
        // returns a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AttributeConstraintsImpl = proxy[");
        stringBuilder.append("{valueType:");
        stringBuilder.append(realmGet$valueType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_valuesList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$_valuesList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultValue:");
        stringBuilder.append(realmGet$defaultValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editable:");
        stringBuilder.append(realmGet$editable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_valuesBlackList:");
        stringBuilder.append("RealmList<String>[").append(realmGet$_valuesBlackList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptanceLevel:");
        stringBuilder.append(realmGet$acceptanceLevel());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dictDomain:");
        stringBuilder.append(realmGet$dictDomain());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm helpers access to this proxy's state; the copy and insert methods use it to find
     * the owning Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row: Realm path, table name and row index, the same three
     * values equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves; for row 5 the high
        // half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a Realm with the same path, even if they belong to different Realm instances;
     * field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rather than instanceof means an unmanaged AttributeConstraintsImpl
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy aAttributeConstraintsImpl = (com_talronor_clm_mobile_cloud_parameters_model_AttributeConstraintsImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAttributeConstraintsImpl.proxyState.getRealm$realm().getPath();
        // Null-tolerant path comparison: two null paths count as equal, a null and a non-null path
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAttributeConstraintsImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the cheaper checks that decide most mismatches.
        if (proxyState.getRow$realm().getIndex() != aAttributeConstraintsImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
