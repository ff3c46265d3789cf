/*
 * Maps LoyaltyAcceptanceImpl onto a Realm table row whose four columns are all links: one to a
 * PersonalDataProcessingAndProfilingImpl row and three to LoyaltyDataProcessingAndProfilingImpl
 * rows. A proxy instance gets its Realm, row and column indices from a thread-local object
 * context, which newProxyInstance fills and realm$injectObjectContext reads. Its
 * realmGet$/realmSet$ pairs then read and write those links directly in the row. Static methods
 * move whole object graphs in and out: import from a JSON object or stream, copy and copyOrUpdate,
 * the insert and insertOrUpdate variants, and createDetachedCopy back to unmanaged objects. copy,
 * insert, insertOrUpdate and createDetachedCopy each pass an identity cache down the graph, so a
 * shared or cyclic link is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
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
 * Managed form of LoyaltyAcceptanceImpl; its overridden accessors work on the row held in
 * proxyState rather than on Java fields, and equality and hashing are by Realm path, table and row
 * index.
 */
@SuppressWarnings("all")
public class com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy extends com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface {

    /**
     * Holds the column indices of the four link columns as found in the opened Realm file, plus
     * the highest column index. The 4 passed to super matches the four columns registered in the
     * schema constructor.
     */
    static final class LoyaltyAcceptanceImplColumnInfo extends ColumnInfo {
        /**
         * Read from the file schema after the four columns are registered; copy hands it to
         * OsObjectBuilder when it builds a new row.
         */
        long maxColumnIndexValue;
        long _termsAndConditionsIndex;
        long _communicationsIndex;
        long _thirdPartyCommunicationsIndex;
        long _marketingCommunicationsIndex;

        /**
         * Looks each property up by name in the schema of the LoyaltyAcceptanceImpl table, so the
         * indices follow the file and not the order of the lines here. The table name must match
         * the one in createExpectedObjectSchemaInfo and getSimpleClassName.
         */
        LoyaltyAcceptanceImplColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LoyaltyAcceptanceImpl");
            this._termsAndConditionsIndex = addColumnDetails("_termsAndConditions", "_termsAndConditions", objectSchemaInfo);
            this._communicationsIndex = addColumnDetails("_communications", "_communications", objectSchemaInfo);
            this._thirdPartyCommunicationsIndex = addColumnDetails("_thirdPartyCommunications", "_thirdPartyCommunications", objectSchemaInfo);
            this._marketingCommunicationsIndex = addColumnDetails("_marketingCommunications", "_marketingCommunications", objectSchemaInfo);
            // Taken after the addColumnDetails calls, once all four columns of this class have
            // been looked up.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Makes a copy of another instance: mutable goes to the base class, and copy(src, this)
         * then brings over the five index fields that only this subclass declares.
         */
        LoyaltyAcceptanceImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same indices and the requested mutability, built through
         * the copying constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LoyaltyAcceptanceImplColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LoyaltyAcceptanceImplColumnInfo, or the casts throw
         * ClassCastException. A column added to this class must also be copied here, or a copy
         * keeps the Java default of 0 for its index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LoyaltyAcceptanceImplColumnInfo src = (LoyaltyAcceptanceImplColumnInfo) rawSrc;
            final LoyaltyAcceptanceImplColumnInfo dst = (LoyaltyAcceptanceImplColumnInfo) rawDst;
            dst._termsAndConditionsIndex = src._termsAndConditionsIndex;
            dst._communicationsIndex = src._communicationsIndex;
            dst._thirdPartyCommunicationsIndex = src._thirdPartyCommunicationsIndex;
            dst._marketingCommunicationsIndex = src._marketingCommunicationsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class is loaded, and shared by every instance; it describes the table
     * shape this model expects, and getExpectedObjectSchemaInfo returns it unchanged.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs. Every accessor reads a column index from
     * it, so the accessors cannot be used before injection.
     */
    private LoyaltyAcceptanceImplColumnInfo columnInfo;
    /**
     * Assigned only in realm$injectObjectContext. It holds the Realm, the row, the construction
     * flag and the default-value settings that the setters consult.
     */
    private ProxyState<com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl> proxyState;

    /**
     * The body needs proxyState to be set already, and realm$injectObjectContext is the only place
     * that assigns it. Because the field has no initializer, a value set before this body runs is
     * not reset. After setConstructionFinished the setters stop taking their under-construction
     * path.
     */
    com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if proxyState is already set, so repeated calls keep the first state.
     * Otherwise it copies the Realm, row, acceptDefaultValue flag and excluded field names from
     * this thread's object context. That context therefore has to be filled before the instance is
     * built, as newProxyInstance does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LoyaltyAcceptanceImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid on the Realm first. An empty link gives null; otherwise it asks the Realm
     * for a PersonalDataProcessingAndProfilingImpl at the row index stored in the link, with
     * default values off and no excluded fields.
     */
    @SuppressWarnings("cast")
    public com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl realmGet$_termsAndConditions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._termsAndConditionsIndex)) {
            return null;
        }
        return (com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl) proxyState.getRealm$realm().get(com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl.class, proxyState.getRow$realm().getLink(columnInfo._termsAndConditionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. During construction, a call is dropped when default values are off or the
     * field is excluded; otherwise an unmanaged value is first copied into the Realm and the link
     * is written through the row's table. After construction, checkIfValid runs, null clears the
     * link, and a non-null value is checked and then linked by its row index.
     */
    public void realmSet$_termsAndConditions(com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts every field its JSON will set into the exclude
            // list, so a value given during construction is not written only to be replaced
            // straight after.
            if (proxyState.getExcludeFields$realm().contains("_termsAndConditions")) {
                return;
            }
            // A value that is not yet managed has no row to link to, so it is copied first and the
            // managed result is linked instead. The cast means this path expects the proxy's
            // BaseRealm to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._termsAndConditionsIndex);
            } else {
                // Runs before the value is cast to RealmObjectProxy and its row index read, so a
                // value that checkValidObject rejects never reaches setLink.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo._termsAndConditionsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Past construction, each write is checked against the Realm's state before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._termsAndConditionsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores only the target's row index, which is why the value must already be a
        // managed proxy with a row.
        proxyState.getRow$realm().setLink(columnInfo._termsAndConditionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Works like the _termsAndConditions getter but reads the _communications column and asks for
     * a LoyaltyDataProcessingAndProfilingImpl; an empty link gives null.
     */
    @SuppressWarnings("cast")
    public com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl realmGet$_communications() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._communicationsIndex)) {
            return null;
        }
        return (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) proxyState.getRealm$realm().get(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class, proxyState.getRow$realm().getLink(columnInfo._communicationsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the same two paths as the _termsAndConditions setter, with the _communications
     * column and the "_communications" exclude name. An unmanaged value is copied into the Realm
     * during construction, while null always clears the link.
     */
    public void realmSet$_communications(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The string must match the JSON key and schema name "_communications", since
            // createOrUpdateUsingJsonObject adds exactly that key to the exclude list.
            if (proxyState.getExcludeFields$realm().contains("_communications")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._communicationsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo._communicationsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._communicationsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo._communicationsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the _thirdPartyCommunications link. The target class is the same as for
     * _communications, but the column index differs, so the two links can point at different rows
     * or at the same one.
     */
    @SuppressWarnings("cast")
    public com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl realmGet$_thirdPartyCommunications() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._thirdPartyCommunicationsIndex)) {
            return null;
        }
        return (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) proxyState.getRealm$realm().get(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class, proxyState.getRow$realm().getLink(columnInfo._thirdPartyCommunicationsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the _thirdPartyCommunications link. During construction it honours acceptDefaultValue
     * and the "_thirdPartyCommunications" exclude entry; afterwards null clears the link, and any
     * other value must pass checkValidObject.
     */
    public void realmSet$_thirdPartyCommunications(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_thirdPartyCommunications")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._thirdPartyCommunicationsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo._thirdPartyCommunicationsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._thirdPartyCommunicationsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo._thirdPartyCommunicationsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Reads the _marketingCommunications link; null when the link is empty, otherwise the
     * LoyaltyDataProcessingAndProfilingImpl at the stored row index.
     */
    @SuppressWarnings("cast")
    public com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl realmGet$_marketingCommunications() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._marketingCommunicationsIndex)) {
            return null;
        }
        return (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) proxyState.getRealm$realm().get(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class, proxyState.getRow$realm().getLink(columnInfo._marketingCommunicationsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the _marketingCommunications link by the same rules as the other three setters: under
     * construction the exclude list and the default flag decide, and after construction the Realm
     * is checked first.
     */
    public void realmSet$_marketingCommunications(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_marketingCommunications")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._marketingCommunicationsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo._marketingCommunicationsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._marketingCommunicationsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo._marketingCommunicationsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares four persisted OBJECT links and no computed properties, which are the 4 and 0 given
     * to the builder. Link targets are named by table name, and three of the links share the
     * LoyaltyDataProcessingAndProfilingImpl target.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LoyaltyAcceptanceImpl", 4, 0);
        builder.addPersistedLinkProperty("_termsAndConditions", RealmFieldType.OBJECT, "PersonalDataProcessingAndProfilingImpl");
        builder.addPersistedLinkProperty("_communications", RealmFieldType.OBJECT, "LoyaltyDataProcessingAndProfilingImpl");
        builder.addPersistedLinkProperty("_thirdPartyCommunications", RealmFieldType.OBJECT, "LoyaltyDataProcessingAndProfilingImpl");
        builder.addPersistedLinkProperty("_marketingCommunications", RealmFieldType.OBJECT, "LoyaltyDataProcessingAndProfilingImpl");
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices from a given schema. The schema must contain a
     * LoyaltyAcceptanceImpl table with all four properties.
     */
    public static LoyaltyAcceptanceImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LoyaltyAcceptanceImplColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema, the column lookup and ClassNameHelper; all four
     * places must stay in step.
     */
    public static String getSimpleClassName() {
        return "LoyaltyAcceptanceImpl";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LoyaltyAcceptanceImpl";
    }

    /**
     * Always creates a new row, since this class has no primary key to match; update is only
     * passed on to the nested imports. Keys absent from json keep whatever the object got during
     * construction. A key with JSON null clears its link, and a key with an object imports that
     * object recursively.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 4 matches the number of link fields. Each key present in json is
        // recorded, even one whose value is null, so a construction-time value is never written
        // for it.
        final List<String> excludeFields = new ArrayList<String>(4);
        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl obj = null;
        if (json.has("_termsAndConditions")) {
            excludeFields.add("_termsAndConditions");
        }
        if (json.has("_communications")) {
            excludeFields.add("_communications");
        }
        if (json.has("_thirdPartyCommunications")) {
            excludeFields.add("_thirdPartyCommunications");
        }
        if (json.has("_marketingCommunications")) {
            excludeFields.add("_marketingCommunications");
        }
        // Passing true lets construction-time values through for fields not in excludeFields. For
        // example, json {"_communications": null} excludes only _communications, so the other
        // three links keep their construction values and _communications is then cleared.
        obj = realm.createObjectInternal(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class, true, excludeFields);
        final com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) obj;
        // has is true for a JSON null too, which is why isNull is tested before getJSONObject.
        if (json.has("_termsAndConditions")) {
            if (json.isNull("_termsAndConditions")) {
                objProxy.realmSet$_termsAndConditions(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object, so a string
                // or number under this key aborts the import after the parent row was already
                // created.
                com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl _termsAndConditionsObj = com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_termsAndConditions"), update);
                objProxy.realmSet$_termsAndConditions(_termsAndConditionsObj);
            }
        }
        if (json.has("_communications")) {
            if (json.isNull("_communications")) {
                objProxy.realmSet$_communications(null);
            } else {
                // The nested object becomes its own row through the target class's import, and
                // only its reference is stored in the link.
                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _communicationsObj = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_communications"), update);
                objProxy.realmSet$_communications(_communicationsObj);
            }
        }
        if (json.has("_thirdPartyCommunications")) {
            if (json.isNull("_thirdPartyCommunications")) {
                objProxy.realmSet$_thirdPartyCommunications(null);
            } else {
                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _thirdPartyCommunicationsObj = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_thirdPartyCommunications"), update);
                objProxy.realmSet$_thirdPartyCommunications(_thirdPartyCommunicationsObj);
            }
        }
        if (json.has("_marketingCommunications")) {
            if (json.isNull("_marketingCommunications")) {
                objProxy.realmSet$_marketingCommunications(null);
            } else {
                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _marketingCommunicationsObj = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_marketingCommunications"), update);
                objProxy.realmSet$_marketingCommunications(_marketingCommunicationsObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged LoyaltyAcceptanceImpl, then copies
     * the finished graph into the Realm in one step. The reader must be positioned at the start of
     * an object. Names other than the four link keys are skipped with their values.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Building an unmanaged object first means nested objects are also unmanaged until
        // copyToRealm takes the whole graph at the end.
        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl obj = new com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl();
        final com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_termsAndConditions")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would find the reader on a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_termsAndConditions(null);
                } else {
                    // The nested parse reads the child's whole object from the same reader, so
                    // this loop resumes at the next name of the parent.
                    com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl _termsAndConditionsObj = com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_termsAndConditions(_termsAndConditionsObj);
                }
            } else if (name.equals("_communications")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_communications(null);
                } else {
                    com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _communicationsObj = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_communications(_communicationsObj);
                }
            } else if (name.equals("_thirdPartyCommunications")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_thirdPartyCommunications(null);
                } else {
                    com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _thirdPartyCommunicationsObj = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_thirdPartyCommunications(_thirdPartyCommunicationsObj);
                }
            } else if (name.equals("_marketingCommunications")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_marketingCommunications(null);
                } else {
                    com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _marketingCommunicationsObj = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_marketingCommunications(_marketingCommunicationsObj);
                }
            } else {
                // Skipping the whole value, even when it is an object or array, keeps the reader
                // in step for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The result is the managed copy returned by copyToRealm, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled before the constructor runs, because
     * realm$injectObjectContext reads it during construction, and cleared right after, so a later
     * construction on this thread does not pick up this row.
     */
    private static com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false turns default values off, so the setters drop construction-time values; the
        // empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class), false, Collections.<String> emptyList());
        io.realm.com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy obj = new io.realm.com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is already managed by a Realm with the same path on this
     * thread. It throws IllegalArgumentException when that Realm is on another thread. Otherwise
     * it returns the copy already in cache or makes a new one through copy.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl copyOrUpdate(Realm realm, LoyaltyAcceptanceImplColumnInfo columnInfo, com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from a different Realm file on the same thread falls through and is
                // copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already made for them during this copy, so an
        // object reached twice in the graph gets a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row, wraps it in a proxy, and then copies the four links one by one. Each
     * link target is reused from cache when present and otherwise passed to its own class's
     * copyOrUpdate. The source may be managed or unmanaged, since it is only read through its
     * getters.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl copy(Realm realm, LoyaltyAcceptanceImplColumnInfo columnInfo, com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl) cachedRealmObject;
        } else {
            final com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) newObject;
            Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class);
            // OsObjectBuilder takes the table, the highest column index from columnInfo and the
            // import flags; createNewObject gives the new row, and newProxyInstance wraps it.
            io.realm.com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy realmObject = newProxyInstance(realm, new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags).createNewObject());
            // The proxy is put in cache before any link is copied, so a link chain that leads back
            // to newObject finds this proxy instead of copying it again without end.
            cache.put(newObject, realmObject);
            // The new proxy has finished construction, so the setters below take their managed
            // path: checkIfValid, then checkValidObject on non-null values.
            final com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface realmObjectCopy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) realmObject;

            // A null link on the source becomes an explicitly cleared link on the copy.
            com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl _termsAndConditionsObj = realmObjectSource.realmGet$_termsAndConditions();
            if (_termsAndConditionsObj == null) {
                realmObjectCopy.realmSet$_termsAndConditions(null);
            } else {
                // A target that cache already maps, for example one reached through another link
                // of the same graph, is linked directly instead of copied again.
                com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl cached_termsAndConditions = (com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl) cache.get(_termsAndConditionsObj);
                if (cached_termsAndConditions != null) {
                    realmObjectCopy.realmSet$_termsAndConditions(cached_termsAndConditions);
                } else {
                    // The target's own column info is fetched from the schema and passed along,
                    // together with the same update, cache and flags, so the nested copy shares
                    // this walk's cache.
                    realmObjectCopy.realmSet$_termsAndConditions(com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.PersonalDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl.class), _termsAndConditionsObj, update, cache, flags));
                }
            }

            com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _communicationsObj = realmObjectSource.realmGet$_communications();
            if (_communicationsObj == null) {
                realmObjectCopy.realmSet$_communications(null);
            } else {
                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl cached_communications = (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) cache.get(_communicationsObj);
                if (cached_communications != null) {
                    realmObjectCopy.realmSet$_communications(cached_communications);
                } else {
                    // Same lookup as for _termsAndConditions but with the
                    // LoyaltyDataProcessingAndProfilingImpl proxy and column info. If
                    // _communications and another link hold the same source object, the later link
                    // finds it in cache and points at the same new row.
                    realmObjectCopy.realmSet$_communications(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.LoyaltyDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class), _communicationsObj, update, cache, flags));
                }
            }

            com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _thirdPartyCommunicationsObj = realmObjectSource.realmGet$_thirdPartyCommunications();
            if (_thirdPartyCommunicationsObj == null) {
                realmObjectCopy.realmSet$_thirdPartyCommunications(null);
            } else {
                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl cached_thirdPartyCommunications = (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) cache.get(_thirdPartyCommunicationsObj);
                if (cached_thirdPartyCommunications != null) {
                    realmObjectCopy.realmSet$_thirdPartyCommunications(cached_thirdPartyCommunications);
                } else {
                    realmObjectCopy.realmSet$_thirdPartyCommunications(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.LoyaltyDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class), _thirdPartyCommunicationsObj, update, cache, flags));
                }
            }

            com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _marketingCommunicationsObj = realmObjectSource.realmGet$_marketingCommunications();
            if (_marketingCommunicationsObj == null) {
                realmObjectCopy.realmSet$_marketingCommunications(null);
            } else {
                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl cached_marketingCommunications = (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl) cache.get(_marketingCommunicationsObj);
                if (cached_marketingCommunications != null) {
                    realmObjectCopy.realmSet$_marketingCommunications(cached_marketingCommunications);
                } else {
                    realmObjectCopy.realmSet$_marketingCommunications(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.LoyaltyDataProcessingAndProfilingImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl.class), _marketingCommunicationsObj, update, cache, flags));
                }
            }

            return realmObject;
        }
    }

    /**
     * Writes object as a new row without making a proxy and returns its row index. If object is
     * already managed by a Realm with the same path, its existing index is returned and nothing is
     * written. Null links are not written, so the new row keeps empty links there.
     */
    public static long insert(Realm realm, com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the Realm path is compared here; unlike copyOrUpdate, no thread check is made.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyAcceptanceImplColumnInfo columnInfo = (LoyaltyAcceptanceImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class);
        // The row is created before any link target is inserted, so its index can go into cache
        // first and a cycle back to object resolves to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl _termsAndConditionsObj = ((com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) object).realmGet$_termsAndConditions();
        if (_termsAndConditionsObj != null) {
            // cache maps objects to row indices in this insert; a target inserted earlier in the
            // same call is linked by its recorded index and not inserted twice.
            Long cache_termsAndConditions = cache.get(_termsAndConditionsObj);
            if (cache_termsAndConditions == null) {
                cache_termsAndConditions = com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.insert(realm, _termsAndConditionsObj, cache);
            }
            // Writes the link straight on the native table using the pointer read once above, with
            // the target's row index as the value.
            Table.nativeSetLink(tableNativePtr, columnInfo._termsAndConditionsIndex, rowIndex, cache_termsAndConditions, false);
        }

        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _communicationsObj = ((com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) object).realmGet$_communications();
        if (_communicationsObj != null) {
            Long cache_communications = cache.get(_communicationsObj);
            if (cache_communications == null) {
                cache_communications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insert(realm, _communicationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._communicationsIndex, rowIndex, cache_communications, false);
        }

        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _thirdPartyCommunicationsObj = ((com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) object).realmGet$_thirdPartyCommunications();
        if (_thirdPartyCommunicationsObj != null) {
            Long cache_thirdPartyCommunications = cache.get(_thirdPartyCommunicationsObj);
            if (cache_thirdPartyCommunications == null) {
                cache_thirdPartyCommunications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insert(realm, _thirdPartyCommunicationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._thirdPartyCommunicationsIndex, rowIndex, cache_thirdPartyCommunications, false);
        }

        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _marketingCommunicationsObj = ((com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) object).realmGet$_marketingCommunications();
        if (_marketingCommunicationsObj != null) {
            Long cache_marketingCommunications = cache.get(_marketingCommunicationsObj);
            if (cache_marketingCommunications == null) {
                cache_marketingCommunications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insert(realm, _marketingCommunicationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._marketingCommunicationsIndex, rowIndex, cache_marketingCommunications, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object the iterator yields into the LoyaltyAcceptanceImpl table, sharing one
     * cache across all of them. An object repeated in the iterator, or already reached as a link,
     * is inserted only once. An already-managed object from the same Realm path is recorded with
     * its existing row index and skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are fetched once for the whole loop instead of
        // once per object.
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyAcceptanceImplColumnInfo columnInfo = (LoyaltyAcceptanceImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class);
        // The iterator is typed as RealmModel, so each element must really be a
        // LoyaltyAcceptanceImpl or the cast below throws ClassCastException.
        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl) objects.next();
            // Objects already in cache were written earlier in this call, either as an earlier
            // element or as the link target of one, and are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The managed object's own row index goes into cache, so a later element
                        // that links to it links to the existing row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // The row index is put in cache before any link is followed, for the same cycle
                // reason as in the single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) object;

                com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl _termsAndConditionsObj = objProxy.realmGet$_termsAndConditions();
                if (_termsAndConditionsObj != null) {
                    Long cache_termsAndConditions = cache.get(_termsAndConditionsObj);
                    if (cache_termsAndConditions == null) {
                        cache_termsAndConditions = com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.insert(realm, _termsAndConditionsObj, cache);
                    }
                    // Uses the Table instance method here, where the single-object insert calls
                    // Table.nativeSetLink with the native pointer.
                    table.setLink(columnInfo._termsAndConditionsIndex, rowIndex, cache_termsAndConditions, false);
                }

                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _communicationsObj = objProxy.realmGet$_communications();
                if (_communicationsObj != null) {
                    Long cache_communications = cache.get(_communicationsObj);
                    if (cache_communications == null) {
                        cache_communications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insert(realm, _communicationsObj, cache);
                    }
                    table.setLink(columnInfo._communicationsIndex, rowIndex, cache_communications, false);
                }

                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _thirdPartyCommunicationsObj = objProxy.realmGet$_thirdPartyCommunications();
                if (_thirdPartyCommunicationsObj != null) {
                    Long cache_thirdPartyCommunications = cache.get(_thirdPartyCommunicationsObj);
                    if (cache_thirdPartyCommunications == null) {
                        cache_thirdPartyCommunications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insert(realm, _thirdPartyCommunicationsObj, cache);
                    }
                    table.setLink(columnInfo._thirdPartyCommunicationsIndex, rowIndex, cache_thirdPartyCommunications, false);
                }

                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _marketingCommunicationsObj = objProxy.realmGet$_marketingCommunications();
                if (_marketingCommunicationsObj != null) {
                    Long cache_marketingCommunications = cache.get(_marketingCommunicationsObj);
                    if (cache_marketingCommunications == null) {
                        cache_marketingCommunications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insert(realm, _marketingCommunicationsObj, cache);
                    }
                    table.setLink(columnInfo._marketingCommunicationsIndex, rowIndex, cache_marketingCommunications, false);
                }
            }
        }
    }

    /**
     * Follows insert, but nested objects go through insertOrUpdate and a null link is cleared
     * explicitly instead of left alone. With no primary key to look up, an object that is not
     * already managed in this Realm still gets a new row, just as in insert. Returns the row index
     * used.
     */
    public static long insertOrUpdate(Realm realm, com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyAcceptanceImplColumnInfo columnInfo = (LoyaltyAcceptanceImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl _termsAndConditionsObj = ((com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) object).realmGet$_termsAndConditions();
        if (_termsAndConditionsObj != null) {
            Long cache_termsAndConditions = cache.get(_termsAndConditionsObj);
            if (cache_termsAndConditions == null) {
                // Nested targets also go through insertOrUpdate, so their own classes decide
                // whether a matching row is updated or a new one created.
                cache_termsAndConditions = com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, _termsAndConditionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._termsAndConditionsIndex, rowIndex, cache_termsAndConditions, false);
        } else {
            // A null source link is written as an explicit clear of the column, instead of the
            // column being left untouched as in insert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._termsAndConditionsIndex, rowIndex);
        }

        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _communicationsObj = ((com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) object).realmGet$_communications();
        if (_communicationsObj != null) {
            Long cache_communications = cache.get(_communicationsObj);
            if (cache_communications == null) {
                cache_communications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, _communicationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._communicationsIndex, rowIndex, cache_communications, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo._communicationsIndex, rowIndex);
        }

        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _thirdPartyCommunicationsObj = ((com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) object).realmGet$_thirdPartyCommunications();
        if (_thirdPartyCommunicationsObj != null) {
            Long cache_thirdPartyCommunications = cache.get(_thirdPartyCommunicationsObj);
            if (cache_thirdPartyCommunications == null) {
                cache_thirdPartyCommunications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, _thirdPartyCommunicationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._thirdPartyCommunicationsIndex, rowIndex, cache_thirdPartyCommunications, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo._thirdPartyCommunicationsIndex, rowIndex);
        }

        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _marketingCommunicationsObj = ((com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) object).realmGet$_marketingCommunications();
        if (_marketingCommunicationsObj != null) {
            Long cache_marketingCommunications = cache.get(_marketingCommunicationsObj);
            if (cache_marketingCommunications == null) {
                cache_marketingCommunications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, _marketingCommunicationsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._marketingCommunicationsIndex, rowIndex, cache_marketingCommunications, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo._marketingCommunicationsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: one table lookup and one cache for all objects, with duplicates
     * and same-Realm managed objects skipped through cache exactly as in the bulk insert. Every
     * link is either set or explicitly cleared on each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class);
        long tableNativePtr = table.getNativePtr();
        LoyaltyAcceptanceImplColumnInfo columnInfo = (LoyaltyAcceptanceImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl.class);
        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl) objects.next();
            // Checks cache first, so an object met earlier in the iterator or as a link target is
            // never given a second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // A new row for each object not yet seen, with its index cached before the links
                // are followed.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) object;

                com.talronor.clm.mobile.cloud.data.model.realm.PersonalDataProcessingAndProfilingImpl _termsAndConditionsObj = objProxy.realmGet$_termsAndConditions();
                if (_termsAndConditionsObj != null) {
                    Long cache_termsAndConditions = cache.get(_termsAndConditionsObj);
                    if (cache_termsAndConditions == null) {
                        cache_termsAndConditions = com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, _termsAndConditionsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._termsAndConditionsIndex, rowIndex, cache_termsAndConditions, false);
                } else {
                    // A null link clears the column with the native call, matching the
                    // single-object insertOrUpdate.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._termsAndConditionsIndex, rowIndex);
                }

                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _communicationsObj = objProxy.realmGet$_communications();
                if (_communicationsObj != null) {
                    Long cache_communications = cache.get(_communicationsObj);
                    if (cache_communications == null) {
                        cache_communications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, _communicationsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._communicationsIndex, rowIndex, cache_communications, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._communicationsIndex, rowIndex);
                }

                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _thirdPartyCommunicationsObj = objProxy.realmGet$_thirdPartyCommunications();
                if (_thirdPartyCommunicationsObj != null) {
                    Long cache_thirdPartyCommunications = cache.get(_thirdPartyCommunicationsObj);
                    if (cache_thirdPartyCommunications == null) {
                        cache_thirdPartyCommunications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, _thirdPartyCommunicationsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._thirdPartyCommunicationsIndex, rowIndex, cache_thirdPartyCommunications, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._thirdPartyCommunicationsIndex, rowIndex);
                }

                com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyDataProcessingAndProfilingImpl _marketingCommunicationsObj = objProxy.realmGet$_marketingCommunications();
                if (_marketingCommunicationsObj != null) {
                    Long cache_marketingCommunications = cache.get(_marketingCommunicationsObj);
                    if (cache_marketingCommunications == null) {
                        cache_marketingCommunications = com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.insertOrUpdate(realm, _marketingCommunicationsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._marketingCommunicationsIndex, rowIndex, cache_marketingCommunications, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._marketingCommunicationsIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. It returns
     * null when currentDepth is past maxDepth or realmObject is null. cache maps each managed
     * object to its unmanaged copy and to the lowest depth at which it was copied, so shared
     * objects stay shared and cycles end.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl createDetachedCopy(com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: called with currentDepth 3 and maxDepth 2, this returns null, so the parent's
        // link in the copy is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl unmanagedObject;
        // First visit: a new unmanaged object is recorded in cache with the current depth before
        // its links are copied, so a cycle back to it returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level, the cached copy already has links
                // at least as deep as this visit could copy, so it is returned unchanged.
                return (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl) cachedObject.object;
            }
            // Reached at a shallower level than before: the same instance is kept, so earlier
            // references to it stay valid. Its minDepth is lowered, and the link copies below are
            // redone with more depth left. Example: first copied at depth 2, now met at depth 1,
            // so its links are copied again starting at depth 2.
            unmanagedObject = (com.talronor.clm.mobile.cloud.data.model.realm.LoyaltyAcceptanceImpl) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The unmanaged object is written through the proxy interface setters and the managed
        // source is read through its getters; both casts hold because the model class and this
        // proxy implement that interface.
        com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxyInterface) realmObject;

        // Deep copy of _termsAndConditions
        unmanagedCopy.realmSet$_termsAndConditions(com_talronor_clm_mobile_cloud_data_model_realm_PersonalDataProcessingAndProfilingImplRealmProxy.createDetachedCopy(realmSource.realmGet$_termsAndConditions(), currentDepth + 1, maxDepth, cache));

        // Deep copy of _communications
        unmanagedCopy.realmSet$_communications(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createDetachedCopy(realmSource.realmGet$_communications(), currentDepth + 1, maxDepth, cache));

        // Deep copy of _thirdPartyCommunications
        unmanagedCopy.realmSet$_thirdPartyCommunications(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createDetachedCopy(realmSource.realmGet$_thirdPartyCommunications(), currentDepth + 1, maxDepth, cache));

        // Deep copy of _marketingCommunications
        unmanagedCopy.realmSet$_marketingCommunications(com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyDataProcessingAndProfilingImplRealmProxy.createDetachedCopy(realmSource.realmGet$_marketingCommunications(), currentDepth + 1, maxDepth, cache));

        // All four links are set on every pass through here, each to a detached copy or to null
        // when the target is missing or past maxDepth.
        return unmanagedObject;
    }

    /**
     * Gives "Invalid object" for a deleted or closed object. Otherwise each link is shown only as
     * its target class name or "null", never the target's contents, for example
     * "LoyaltyAcceptanceImpl =
     * proxy[{_termsAndConditions:null},{_communications:LoyaltyDataProcessingAndProfilingImpl},...]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first because the getters below call checkIfValid and read the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LoyaltyAcceptanceImpl = proxy[");
        stringBuilder.append("{_termsAndConditions:");
        // Calling the getter reads the link from the row, so the name is printed only when a
        // target row exists.
        stringBuilder.append(realmGet$_termsAndConditions() != null ? "PersonalDataProcessingAndProfilingImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_communications:");
        stringBuilder.append(realmGet$_communications() != null ? "LoyaltyDataProcessingAndProfilingImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_thirdPartyCommunications:");
        stringBuilder.append(realmGet$_thirdPartyCommunications() != null ? "LoyaltyDataProcessingAndProfilingImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_marketingCommunications:");
        stringBuilder.append(realmGet$_marketingCommunications() != null ? "LoyaltyDataProcessingAndProfilingImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext, which is null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values that equals compares, Realm path, table name and row index, so
     * two proxies for one row give the same hash. It starts from 17 and multiplies by 31 before
     * adding each part; a null path or name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half onto its low half; for
        // row index 5 the high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index, even if they are
     * different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared, not instanceof, so a proxy never equals an unmanaged
        // LoyaltyAcceptanceImpl, even one with the same links.
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy aLoyaltyAcceptanceImpl = (com_talronor_clm_mobile_cloud_data_model_realm_LoyaltyAcceptanceImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLoyaltyAcceptanceImpl.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, and a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLoyaltyAcceptanceImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aLoyaltyAcceptanceImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
