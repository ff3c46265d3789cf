/*
 * Ties a persisted resource model to its Realm table row; the model holds one link `_main` and one
 * list `_other`, both pointing at CloudImageImpl objects. The proxy subclass reads and writes
 * those links through a ProxyState that holds the Realm, the row and the injected column indexes.
 * The constructor needs proxyState to be non-null already, which realm$injectObjectContext does
 * from the thread-local context that newProxyInstance sets just before construction. Static
 * helpers bring objects into a Realm from JSON objects or streams, copy unmanaged graphs in
 * (copyOrUpdate/copy), write them straight into tables (insert/insertOrUpdate) and make
 * depth-limited detached copies back out. Each of these passes a cache map through the nested
 * CloudImageImpl calls, so an object reached twice maps to one row or one copy. Column indexes
 * come from CloudResourceImplColumnInfo, which is built against the schema that
 * createExpectedObjectSchemaInfo describes.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed instance is identified only by its Realm path, table name and row index (see
 * equals/hashCode), not by its field values, so two proxies over the same row are equal.
 */
@SuppressWarnings("all")
public class com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy extends com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface {

    /**
     * Holds the resolved column indexes for the two link columns; super(2) sizes the base class
     * for exactly those two columns.
     */
    static final class CloudResourceImplColumnInfo extends ColumnInfo {
        long _mainIndex;
        long _otherIndex;
        /**
         * Highest column index in the stored schema; copy passes it to OsObjectBuilder to size the
         * new object.
         */
        long maxColumnIndexValue;

        /**
         * Resolves both column indexes from the "CloudResourceImpl" object schema; the Java field
         * name and the stored column name are the same for both fields.
         */
        CloudResourceImplColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CloudResourceImpl");
            this._mainIndex = addColumnDetails("_main", "_main", objectSchemaInfo);
            this._otherIndex = addColumnDetails("_other", "_other", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy with the requested mutability, then fills in the index fields through
         * copy(src, dst), because the base constructor does not know about these fields.
         */
        CloudResourceImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CloudResourceImplColumnInfo(this, mutable);
        }

        /**
         * Each index field must be copied here; a field added to this class but left out of this
         * method would keep its default of 0 in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CloudResourceImplColumnInfo src = (CloudResourceImplColumnInfo) rawSrc;
            final CloudResourceImplColumnInfo dst = (CloudResourceImplColumnInfo) rawDst;
            dst._mainIndex = src._mainIndex;
            dst._otherIndex = src._otherIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every getter and setter reads its column indexes from
     * here.
     */
    private CloudResourceImplColumnInfo columnInfo;
    private ProxyState<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl> proxyState;
    /**
     * Lazily built wrapper over the native list, reused by later calls to realmGet$_other.
     */
    private RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> _otherRealmList;

    /**
     * proxyState must already be set here, or this line throws; setConstructionFinished ends the
     * phase in which the setters consult acceptDefaultValue and excludeFields.
     */
    com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per instance; a second call keeps the existing state and
        // does not reread the thread-local context.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local; newProxyInstance fills it immediately before constructing a
        // proxy and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CloudResourceImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl realmGet$_main() {
        // Checks the Realm instance before touching the row, so reads fail on an unusable Realm
        // rather than reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // An empty link returns null; otherwise realm.get wraps the linked row in a CloudImageImpl
        // proxy, with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo._mainIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl.class, proxyState.getRow$realm().getLink(columnInfo._mainIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$_main(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl value) {
        // Calls that arrive while the proxy is still being built take effect only when default
        // values are accepted and "_main" is not excluded. newProxyInstance passes false, so such
        // calls are dropped for proxies created by copy, and createOrUpdateUsingJsonObject
        // excludes keys that the JSON supplies.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_main")) {
                return;
            }
            // An unmanaged image has no row index yet, so it is copied into the Realm first; an
            // image that is already managed is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._mainIndex);
            } else {
                proxyState.checkValidObject(value);
                // During construction the link is written through the table with a trailing true
                // flag, while the normal path below writes through the row.
                row.getTable().setLink(columnInfo._mainIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal path: a null value clears the link; any other value must pass checkValidObject
        // before its row index is read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._mainIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo._mainIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> realmGet$_other() {
        // The wrapper reads through to the native list, so caching it after the first call still
        // reflects later changes to the row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_otherRealmList != null) {
            return _otherRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo._otherIndex);
            _otherRealmList = new RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl>(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl.class, osList, proxyState.getRealm$realm());
            return _otherRealmList;
        }
    }

    @Override
    public void realmSet$_other(RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> value) {
        // Unlike realmSet$_main, this construction branch does not return after its checks; the
        // prepared value falls through to the same write code as a normal call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_other")) {
                return;
            }
            // Builds a new list in which unmanaged items are replaced by managed copies, while
            // null and already-managed items are kept as they are, so the source list is never
            // changed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> original = value;
                value = new RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl>();
                for (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo._otherIndex);
        // With equal lengths, each slot is overwritten in place; otherwise the list is emptied and
        // rebuilt. For example, 3 stored and 3 new items give three setRow calls, 3 stored and 2
        // new give removeAll and then two addRow calls, and a null value empties the list and
        // returns.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: overwrite each row in place instead of rebuilding the list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl linkedObject = value.get(i);
                // Each item must pass checkValidObject before its row index is read, both here and
                // in the rebuild loop below.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares two persisted properties and no computed ones: "_main" as a single OBJECT link and
     * "_other" as a LIST link, both to CloudImageImpl.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CloudResourceImpl", 2, 0);
        builder.addPersistedLinkProperty("_main", RealmFieldType.OBJECT, "CloudImageImpl");
        builder.addPersistedLinkProperty("_other", RealmFieldType.LIST, "CloudImageImpl");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against the given schema; see the first
     * CloudResourceImplColumnInfo constructor.
     */
    public static CloudResourceImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CloudResourceImplColumnInfo(schemaInfo);
    }

    /**
     * The same name that the schema and the column info lookup use.
     */
    public static String getSimpleClassName() {
        return "CloudResourceImpl";
    }

    /**
     * Exposes the stored table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CloudResourceImpl";
    }

    /**
     * Always creates a new object; the update flag only reaches the nested CloudImageImpl calls.
     * Keys found in the JSON are excluded from default values, so the construction-time setters
     * skip those fields and the values below are written only once.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl createOrUpdateUsingJsonObject(Realm realm,
                                                                                                                        JSONObject json,
                                                                                                                        boolean update)
                                                                                                                            throws JSONException {
        // Capacity 2 matches the two fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("_main")) {
            excludeFields.add("_main");
        }
        if (json.has("_other")) {
            excludeFields.add("_other");
        }
        // The true argument accepts default values for every field that is not in excludeFields.
        com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl obj = realm.createObjectInternal(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class, true, excludeFields);

        final com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) obj;
        if (json.has("_main")) {
            // An explicit JSON null clears the link, while an absent key leaves the field as
            // creation left it.
            if (json.isNull("_main")) {
                objProxy.realmSet$_main(null);
            } else {
                com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _mainObj = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_main"), update);
                objProxy.realmSet$_main(_mainObj);
            }
        }
        if (json.has("_other")) {
            if (json.isNull("_other")) {
                objProxy.realmSet$_other(null);
            } else {
                // Emptied before the elements are appended, so the list ends up matching the array
                // in order; an empty array leaves an empty list.
                objProxy.realmGet$_other().clear();
                JSONArray array = json.getJSONArray("_other");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; each one becomes its own
                    // CloudImageImpl through that class's JSON import, with the same update flag.
                    com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl item = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$_other().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged object from the stream and copies it into the Realm only after the
     * closing brace, so a parse failure part way through leaves this object unsaved. Keys missing
     * from the stream keep the values of a freshly constructed model object.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl obj = new com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl();
        final com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("_main")) {
                // A JSON null token must still be consumed with skipValue, or the reader would be
                // left positioned on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_main(null);
                } else {
                    com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _mainObj = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_main(_mainObj);
                }
            } else if (name.equals("_other")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_other(null);
                } else {
                    // A fresh list is installed before the array is read, so the items are
                    // appended to it rather than to any earlier value.
                    objProxy.realmSet$_other(new RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl item = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$_other().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, so extra fields in the input do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the whole unmanaged graph in and returns the managed result rather than obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Points the thread-local context at the given row with default values refused and no excluded
     * fields, constructs the proxy, and then clears the context so a later construction cannot
     * pick up this row.
     */
    private static com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy is created without accepting default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class), false, Collections.<String> emptyList());
        com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy obj = new com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An object that belongs to a Realm on another thread is rejected, and one that already lives
     * in a Realm with the same path is returned unchanged. An object from a Realm with a different
     * path is copied like an unmanaged one.
     */
    public static com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl copyOrUpdate(Realm realm, CloudResourceImplColumnInfo columnInfo, com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation returns its earlier copy, so shared
        // references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl copy(Realm realm, CloudResourceImplColumnInfo columnInfo, com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl) cachedRealmObject;
        }

        final com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) newObject;

        Table table = realm.getTable(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class);
        // Sized by maxColumnIndexValue; the flags are passed straight on to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so any later reference to the same source during this copy
        // gets this proxy instead of a second row.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _mainObj = realmObjectSource.realmGet$_main();
        if (_mainObj == null) {
            realmObjectCopy.realmSet$_main(null);
        } else {
            // Checks the cache before calling copyOrUpdate, so an image already copied is linked
            // again rather than copied a second time.
            com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl cache_mainObj = (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl) cache.get(_mainObj);
            if (cache_mainObj != null) {
                realmObjectCopy.realmSet$_main(cache_mainObj);
            } else {
                // The nested copy uses the image column info looked up from this Realm's schema
                // and carries the same cache and flags.
                realmObjectCopy.realmSet$_main(com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.CloudImageImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl.class), _mainObj, update, cache, flags));
            }
        }

        RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> _otherList = realmObjectSource.realmGet$_other();
        // A null source list skips this block entirely, leaving the new row's list untouched.
        if (_otherList != null) {
            RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> _otherRealmList = realmObjectCopy.realmGet$_other();
            // Cleared first so the managed list holds exactly the source items, in source order.
            _otherRealmList.clear();
            for (int i = 0; i < _otherList.size(); i++) {
                com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _otherItem = _otherList.get(i);
                com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl cache_other = (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl) cache.get(_otherItem);
                if (cache_other != null) {
                    _otherRealmList.add(cache_other);
                } else {
                    _otherRealmList.add(com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.CloudImageImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl.class), _otherItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the existing row index when the object already lives in a Realm with this path.
     * Otherwise it writes a new row with native calls and returns the new row's index without
     * creating a proxy. Unlike insertOrUpdate, a null `_main` or a null list is simply not
     * written.
     */
    public static long insert(Realm realm, com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudResourceImplColumnInfo columnInfo = (CloudResourceImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the links are followed, so nested calls that meet this object again
        // reuse this row index.
        cache.put(object, rowIndex);
        com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _mainObj = ((com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) object).realmGet$_main();
        if (_mainObj != null) {
            // An image already written during this call reuses its row index; otherwise it is
            // inserted now and its new index is used.
            Long cache_main = cache.get(_mainObj);
            if (cache_main == null) {
                cache_main = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insert(realm, _mainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._mainIndex, rowIndex, cache_main, false);
        }

        RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> _otherList = ((com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) object).realmGet$_other();
        if (_otherList != null) {
            // Items are appended in source order; an item that appears twice in the source is
            // added twice, pointing at the same row.
            OsList _otherOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._otherIndex);
            for (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _otherItem : _otherList) {
                Long cacheItemIndex_other = cache.get(_otherItem);
                if (cacheItemIndex_other == null) {
                    cacheItemIndex_other = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insert(realm, _otherItem, cache);
                }
                _otherOsList.addRow(cacheItemIndex_other);
            }
        }

        return rowIndex;
    }

    /**
     * Looks up the table and column info once for the whole batch. Objects already in the cache
     * are skipped, so a duplicate in the iterator gets only one row, and managed objects with the
     * same path are recorded under their own row index without being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudResourceImplColumnInfo columnInfo = (CloudResourceImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class);
        com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _mainObj = ((com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) object).realmGet$_main();
                if (_mainObj != null) {
                    Long cache_main = cache.get(_mainObj);
                    if (cache_main == null) {
                        cache_main = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insert(realm, _mainObj, cache);
                    }
                    // Writes the link through table.setLink, while the single-object insert uses
                    // nativeSetLink with the same arguments.
                    table.setLink(columnInfo._mainIndex, rowIndex, cache_main, false);
                }

                RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> _otherList = ((com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) object).realmGet$_other();
                if (_otherList != null) {
                    OsList _otherOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._otherIndex);
                    for (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _otherItem : _otherList) {
                        Long cacheItemIndex_other = cache.get(_otherItem);
                        if (cacheItemIndex_other == null) {
                            cacheItemIndex_other = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insert(realm, _otherItem, cache);
                        }
                        _otherOsList.addRow(cacheItemIndex_other);
                    }
                }

            }
        }
    }

    /**
     * Like insert, it creates a new row unless the object already lives in a Realm with this path.
     * In addition, it clears `_main` when it is null and rewrites the list, and it passes
     * insertOrUpdate on to the nested image calls.
     */
    public static long insertOrUpdate(Realm realm, com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudResourceImplColumnInfo columnInfo = (CloudResourceImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _mainObj = ((com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) object).realmGet$_main();
        if (_mainObj != null) {
            Long cache_main = cache.get(_mainObj);
            if (cache_main == null) {
                cache_main = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insertOrUpdate(realm, _mainObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._mainIndex, rowIndex, cache_main, false);
        } else {
            // A null `_main` explicitly clears the link instead of leaving it unwritten.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._mainIndex, rowIndex);
        }

        OsList _otherOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._otherIndex);
        RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> _otherList = ((com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) object).realmGet$_other();
        // Uses the same equal-length rule as realmSet$_other. On a freshly created row the native
        // list has size 0, so an empty source list matches and loops zero times, while a source
        // list of 2 falls to removeAll and then two addRow calls.
        if (_otherList != null && _otherList.size() == _otherOsList.size()) {
            int objectCount = _otherList.size();
            for (int i = 0; i < objectCount; i++) {
                com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _otherItem = _otherList.get(i);
                Long cacheItemIndex_other = cache.get(_otherItem);
                if (cacheItemIndex_other == null) {
                    cacheItemIndex_other = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insertOrUpdate(realm, _otherItem, cache);
                }
                _otherOsList.setRow(i, cacheItemIndex_other);
            }
        } else {
            _otherOsList.removeAll();
            // A null source list ends with the native list emptied.
            if (_otherList != null) {
                for (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _otherItem : _otherList) {
                    Long cacheItemIndex_other = cache.get(_otherItem);
                    if (cacheItemIndex_other == null) {
                        cacheItemIndex_other = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insertOrUpdate(realm, _otherItem, cache);
                    }
                    _otherOsList.addRow(cacheItemIndex_other);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same per-object steps, with the table and column info
     * looked up once and objects that are already cached skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudResourceImplColumnInfo columnInfo = (CloudResourceImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl.class);
        com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _mainObj = ((com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) object).realmGet$_main();
                if (_mainObj != null) {
                    Long cache_main = cache.get(_mainObj);
                    if (cache_main == null) {
                        cache_main = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insertOrUpdate(realm, _mainObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._mainIndex, rowIndex, cache_main, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._mainIndex, rowIndex);
                }

                OsList _otherOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._otherIndex);
                RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> _otherList = ((com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) object).realmGet$_other();
                if (_otherList != null && _otherList.size() == _otherOsList.size()) {
                    int objectCount = _otherList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _otherItem = _otherList.get(i);
                        Long cacheItemIndex_other = cache.get(_otherItem);
                        if (cacheItemIndex_other == null) {
                            cacheItemIndex_other = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insertOrUpdate(realm, _otherItem, cache);
                        }
                        _otherOsList.setRow(i, cacheItemIndex_other);
                    }
                } else {
                    _otherOsList.removeAll();
                    if (_otherList != null) {
                        for (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl _otherItem : _otherList) {
                            Long cacheItemIndex_other = cache.get(_otherItem);
                            if (cacheItemIndex_other == null) {
                                cacheItemIndex_other = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.insertOrUpdate(realm, _otherItem, cache);
                            }
                            _otherOsList.addRow(cacheItemIndex_other);
                        }
                    }
                }

            }
        }
    }

    /**
     * Copies out to unmanaged objects down to maxDepth link levels and returns null beyond that
     * depth or for a null input. The cache records each copy with the smallest depth at which it
     * was reached, so shared objects stay shared in the result.
     */
    public static com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl createDetachedCopy(com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl();
            // The new copy is cached before its links are followed, so a reference cycle back to
            // this object returns this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth: the earlier copy already went at
                // least as deep, so it is reused as it is.
                return (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl) cachedObject.object;
            }
            // Reached at a smaller depth than before: the same instance is filled in again from
            // here and minDepth is lowered. For example, an object first met at depth 2 and then
            // at depth 1 gets one more level of its links under maxDepth.
            unmanagedObject = (com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudResourceImpl) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxyInterface) realmObject;

        // Deep copy of _main
        unmanagedCopy.realmSet$_main(com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.createDetachedCopy(realmSource.realmGet$_main(), currentDepth + 1, maxDepth, cache));

        // Deep copy of _other
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list. For
            // example, with maxDepth 0 the top-level copy has a null `_other`.
            unmanagedCopy.realmSet$_other(null);
        } else {
            RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> managed_otherList = realmSource.realmGet$_other();
            RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl> unmanaged_otherList = new RealmList<com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl>();
            // Attached before it is filled; items are added in the order of the managed list, each
            // one copied at nextDepth.
            unmanagedCopy.realmSet$_other(unmanaged_otherList);
            int nextDepth = currentDepth + 1;
            int size = managed_otherList.size();
            for (int i = 0; i < size; i++) {
                com.talronor.clm.mobile.cloudapp.cloud.data.model.realm.CloudImageImpl item = com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudImageImplRealmProxy.createDetachedCopy(managed_otherList.get(i), nextDepth, maxDepth, cache);
                unmanaged_otherList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a placeholder and never touches its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CloudResourceImpl = proxy[");
        stringBuilder.append("{_main:");
        // Prints only the type name of the link, not its contents, so nested or cyclic links are
        // not followed.
        stringBuilder.append(realmGet$_main() != null ? "CloudImageImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_other:");
        // Prints only the list's size, not its items.
        stringBuilder.append("RealmList<CloudImageImpl>[").append(realmGet$_other().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for example,
        // row 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same proxy class, so a plain unmanaged model object is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy aCloudResourceImpl = (com_talronor_clm_mobile_cloudapp_cloud_data_model_realm_CloudResourceImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCloudResourceImpl.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of the two Realm paths: two null paths count as equal, and a null
        // path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCloudResourceImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path, table and row index mean the same stored object, whatever the field
        // values currently are.
        if (proxyState.getRow$realm().getIndex() != aCloudResourceImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
