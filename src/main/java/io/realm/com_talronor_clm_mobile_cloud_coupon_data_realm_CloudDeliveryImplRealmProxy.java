/*
 * Maps the CloudDeliveryImpl model onto a Realm table row holding a required boolean "broadcast"
 * and two link lists, "_channels" to CloudChannelImpl and "_segments" to CloudSegmentImpl.
 * newProxyInstance fills the thread-local object context before constructing a proxy;
 * realm$injectObjectContext reads that context and binds the proxy to its Realm, row and column
 * indexes, which every accessor then reads and writes through. The static helpers bring data in
 * from a JSONObject, a streaming JsonReader, an unmanaged object (copyOrUpdate/copy) or by writing
 * rows directly (insert/insertOrUpdate). Each recurses into the channel and segment proxies and
 * shares an identity cache, so an object reached twice maps to one row. createDetachedCopy goes
 * the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudChannelImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDeliveryImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudSegmentImpl;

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

@SuppressWarnings("all")
public class com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy extends CloudDeliveryImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface {

    /**
     * Holds the column index of each of the three properties, looked up by name in the
     * "CloudDeliveryImpl" object schema. The accessors and the static import helpers address row
     * cells through these indexes, so they must come from the schema of the Realm whose rows are
     * being touched.
     */
    static final class CloudDeliveryImplColumnInfo extends ColumnInfo {
        long broadcastIndex;
        long _channelsIndex;
        long _segmentsIndex;
        /**
         * Highest column index reported by the object schema; copy passes it to OsObjectBuilder
         * together with the table.
         */
        long maxColumnIndexValue;

        CloudDeliveryImplColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 3 matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CloudDeliveryImpl");
            this.broadcastIndex = addColumnDetails("broadcast", "broadcast", objectSchemaInfo);
            this._channelsIndex = addColumnDetails("_channels", "_channels", objectSchemaInfo);
            this._segmentsIndex = addColumnDetails("_segments", "_segments", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own details with the
         * given mutability, then copy(src, this) transfers the four index fields.
         */
        CloudDeliveryImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CloudDeliveryImplColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts are unchecked, so passing a ColumnInfo that belongs to another model
            // fails here with a ClassCastException.
            final CloudDeliveryImplColumnInfo src = (CloudDeliveryImplColumnInfo) rawSrc;
            final CloudDeliveryImplColumnInfo dst = (CloudDeliveryImplColumnInfo) rawDst;
            dst.broadcastIndex = src.broadcastIndex;
            dst._channelsIndex = src._channelsIndex;
            dst._segmentsIndex = src._segmentsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo returns this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences them without a check.
     */
    private CloudDeliveryImplColumnInfo columnInfo;
    private ProxyState<CloudDeliveryImpl> proxyState;
    /**
     * Lazily created wrappers around the row's link lists, built on the first realmGet$_channels
     * or realmGet$_segments call and returned unchanged afterwards.
     */
    private RealmList<CloudChannelImpl> _channelsRealmList;
    private RealmList<CloudSegmentImpl> _segmentsRealmList;

    com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: once a proxy is bound to a row, a later call keeps the
        // first binding instead of reading whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is expected to hold the Realm, row, column info and flags set
        // by objectContext.set, as newProxyInstance does just before it constructs a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CloudDeliveryImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CloudDeliveryImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag and the exclude list decide, in the setters, whether writes
        // made while construction is unfinished reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$broadcast() {
        // The owning Realm is validated before each row read, so a read on an invalid Realm fails
        // here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.broadcastIndex);
    }

    public void realmSet$broadcast(boolean value) {
        // While construction is unfinished, a write only takes effect if the context accepted
        // default values; it then goes through the table with the final argument true, marking it
        // as a default value. newProxyInstance passes false, so such writes are dropped for
        // proxies made that way.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.broadcastIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, writes validate the Realm and go straight to the row cell.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.broadcastIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<CloudChannelImpl> realmGet$_channels() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_channelsRealmList != null) {
            return _channelsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo._channelsIndex);
            _channelsRealmList = new RealmList<CloudChannelImpl>(CloudChannelImpl.class, osList, proxyState.getRealm$realm());
            return _channelsRealmList;
        }
    }

    /**
     * Replaces the contents of the row's channel list with the elements of value; a null value
     * leaves the list empty.
     */
    public void realmSet$_channels(RealmList<CloudChannelImpl> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude list, such as the lists a JSON object will supply, are
            // not given default values during construction.
            if (proxyState.getExcludeFields$realm().contains("_channels")) {
                return;
            }
            // During construction an unmanaged list may hold unmanaged items; each non-null
            // unmanaged item is copied into the Realm with copyToRealm, while null and already
            // managed items are kept as they are. Only then can their row indexes be linked below.
            // The cast requires the owning Realm to be a typed Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CloudChannelImpl> original = value;
                value = new RealmList<CloudChannelImpl>();
                for (CloudChannelImpl item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo._channelsIndex);
        // Example: a value of 3 items against a stored list of 3 takes this branch and overwrites
        // positions 0 to 2 with setRow. A value of 2 against 3 goes to the else branch, which
        // clears the list and appends both items.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element is checked with checkValidObject before it is cast to
                // RealmObjectProxy and its row index is read, so invalid elements stop the update
                // partway through.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends with an emptied list, not with a missing one; a link list column
            // cannot itself be null.
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<CloudSegmentImpl> realmGet$_segments() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_segmentsRealmList != null) {
            return _segmentsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo._segmentsIndex);
            _segmentsRealmList = new RealmList<CloudSegmentImpl>(CloudSegmentImpl.class, osList, proxyState.getRealm$realm());
            return _segmentsRealmList;
        }
    }

    /**
     * Same reconciliation as realmSet$_channels, applied to the segment list column.
     */
    public void realmSet$_segments(RealmList<CloudSegmentImpl> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_segments")) {
                return;
            }
            // Unmanaged segment items are copied into the Realm so that their rows exist before
            // they are linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CloudSegmentImpl> original = value;
                value = new RealmList<CloudSegmentImpl>();
                for (CloudSegmentImpl item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo._segmentsIndex);
        // Equal lengths update the positions in place; any other length, or a null value, clears
        // the list first and then appends.
        if (value != null && value.size() == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares three persisted properties and no computed ones. "broadcast" is a boolean that is
     * neither primary key nor indexed and is required, which is why the JSON readers reject null
     * for it. The two lists link to the CloudChannelImpl and CloudSegmentImpl tables by class
     * name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CloudDeliveryImpl", 3, 0);
        builder.addPersistedProperty("broadcast", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("_channels", RealmFieldType.LIST, "CloudChannelImpl");
        builder.addPersistedLinkProperty("_segments", RealmFieldType.LIST, "CloudSegmentImpl");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indexes from the given schema; the column indexes are read from that
     * schema, not stored in this class.
     */
    public static CloudDeliveryImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CloudDeliveryImplColumnInfo(schemaInfo);
    }

    /**
     * Returns the table's model name, the same string used in the schema builder and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "CloudDeliveryImpl";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CloudDeliveryImpl";
    }

    /**
     * Creates one managed CloudDeliveryImpl from a JSONObject. Only keys present in the JSON are
     * applied, so an absent "broadcast" keeps the value set at creation. The update flag is not
     * used for this object itself; it is passed on to the channel and segment proxies. Example:
     * {"broadcast":true,"_channels":[{},{}]} creates the object, sets broadcast to true, clears
     * the channel list and appends two channel objects, while the segment list keeps its default
     * value.
     */
    @SuppressWarnings("cast")
    public static CloudDeliveryImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // List keys the JSON will supply are excluded, so setters running during creation skip
        // them and the JSON contents are not mixed with default values.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("_channels")) {
            excludeFields.add("_channels");
        }
        if (json.has("_segments")) {
            excludeFields.add("_segments");
        }
        // The second argument lets the model's default values apply, except to the excluded
        // fields.
        CloudDeliveryImpl obj = realm.createObjectInternal(CloudDeliveryImpl.class, true, excludeFields);

        final com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) obj;
        if (json.has("broadcast")) {
            if (json.isNull("broadcast")) {
                // A null "broadcast" is rejected because the property is required; the object has
                // already been created at this point.
                throw new IllegalArgumentException("Trying to set non-nullable field 'broadcast' to null.");
            } else {
                objProxy.realmSet$broadcast((boolean) json.getBoolean("broadcast"));
            }
        }
        if (json.has("_channels")) {
            if (json.isNull("_channels")) {
                // A JSON null empties the channel list through the setter.
                objProxy.realmSet$_channels(null);
            } else {
                // Clearing first makes the JSON array replace the list contents; each element is
                // created or updated by the channel proxy and appended in array order.
                objProxy.realmGet$_channels().clear();
                JSONArray array = json.getJSONArray("_channels");
                for (int i = 0; i < array.length(); i++) {
                    CloudChannelImpl item = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$_channels().add(item);
                }
            }
        }
        if (json.has("_segments")) {
            if (json.isNull("_segments")) {
                // A JSON null empties the segment list in the same way.
                objProxy.realmSet$_segments(null);
            } else {
                // The segment array replaces the list contents, one object per element, in order.
                objProxy.realmGet$_segments().clear();
                JSONArray array = json.getJSONArray("_segments");
                for (int i = 0; i < array.length(); i++) {
                    CloudSegmentImpl item = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$_segments().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged CloudDeliveryImpl and persists it
     * with copyToRealm at the end, so the row is only written once the closing brace has been
     * read. Keys other than the three properties are skipped.
     */
    public static CloudDeliveryImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CloudDeliveryImpl obj = new CloudDeliveryImpl();
        final com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("broadcast")) {
                // The null token is consumed before the exception so that the reader is left after
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'broadcast' to null.");
                } else {
                    objProxy.realmSet$broadcast((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_channels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null leaves the unmanaged list field null, and copy then skips that
                    // list.
                    objProxy.realmSet$_channels(null);
                } else {
                    // A fresh unmanaged list receives the items in array order; each item is read
                    // by the channel proxy from the same reader, which advances it past that
                    // element.
                    objProxy.realmSet$_channels(new RealmList<CloudChannelImpl>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CloudChannelImpl item = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$_channels().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("_segments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_segments(null);
                } else {
                    // Same pattern for segments: a new list that is filled element by element
                    // until the array ends.
                    objProxy.realmSet$_segments(new RealmList<CloudSegmentImpl>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CloudSegmentImpl item = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$_segments().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, so nested objects or arrays
                // under them do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm copies the object and its lists into the Realm and returns the managed
        // instance that the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context is set on the current thread for the
     * duration of the constructor only and cleared right after, so the next proxy built on this
     * thread does not pick up this row.
     */
    private static com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CloudDeliveryImpl.class), false, Collections.<String>emptyList());
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy obj = new com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CloudDeliveryImpl for object. A proxy from a Realm on another thread is
     * rejected; a proxy already in a Realm with the same path is returned unchanged. An object
     * already in the cache returns its copy; anything else, including a managed object from a
     * Realm with another path, is deep-copied by copy.
     */
    public static CloudDeliveryImpl copyOrUpdate(Realm realm, CloudDeliveryImplColumnInfo columnInfo, CloudDeliveryImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from another thread is
                // rejected even if it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (CloudDeliveryImpl) cachedProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and copies the broadcast value and both lists into it. The
     * cache maps source objects to their managed copies across the whole recursive copy. The
     * update flag is only forwarded to the child copies.
     */
    public static CloudDeliveryImpl copy(Realm realm, CloudDeliveryImplColumnInfo columnInfo, CloudDeliveryImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CloudDeliveryImpl) cachedRealmObject;
        }

        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) newObject;

        Table table = realm.getTable(CloudDeliveryImpl.class);
        // Scalar values are collected in the builder and written in one step when createNewObject
        // creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.broadcastIndex, realmObjectSource.realmGet$broadcast());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row gets a proxy through newProxyInstance, so default-value logic does not run
        // for it.
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CloudChannelImpl> _channelsList = realmObjectSource.realmGet$_channels();
        // A null source list is skipped and leaves the new row's list empty. Otherwise each
        // element comes from the cache or is copied with the channel proxy's copyOrUpdate.
        // Example: a source list [A, B, A] copies A and B once each and ends as [A', B', A'],
        // because the second A is found in the cache.
        if (_channelsList != null) {
            RealmList<CloudChannelImpl> _channelsRealmList = realmObjectCopy.realmGet$_channels();
            _channelsRealmList.clear();
            for (int i = 0; i < _channelsList.size(); i++) {
                CloudChannelImpl _channelsItem = _channelsList.get(i);
                CloudChannelImpl cache_channels = (CloudChannelImpl) cache.get(_channelsItem);
                if (cache_channels != null) {
                    _channelsRealmList.add(cache_channels);
                } else {
                    _channelsRealmList.add(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.CloudChannelImplColumnInfo) realm.getSchema().getColumnInfo(CloudChannelImpl.class), _channelsItem, update, cache, flags));
                }
            }
        }

        // The segment list is filled the same way, after the channels, with cache hits reused and
        // misses copied recursively.
        RealmList<CloudSegmentImpl> _segmentsList = realmObjectSource.realmGet$_segments();
        if (_segmentsList != null) {
            RealmList<CloudSegmentImpl> _segmentsRealmList = realmObjectCopy.realmGet$_segments();
            _segmentsRealmList.clear();
            for (int i = 0; i < _segmentsList.size(); i++) {
                CloudSegmentImpl _segmentsItem = _segmentsList.get(i);
                CloudSegmentImpl cache_segments = (CloudSegmentImpl) cache.get(_segmentsItem);
                if (cache_segments != null) {
                    _segmentsRealmList.add(cache_segments);
                } else {
                    _segmentsRealmList.add(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.CloudSegmentImplColumnInfo) realm.getSchema().getColumnInfo(CloudSegmentImpl.class), _segmentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object and its linked objects as new rows and returns the new row index. A managed
     * object in a Realm with the same path is not written again; its existing row index is
     * returned instead. The cache maps each object to its row index, so an object met again in a
     * list is linked rather than inserted twice.
     */
    public static long insert(Realm realm, CloudDeliveryImpl object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CloudDeliveryImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudDeliveryImplColumnInfo columnInfo = (CloudDeliveryImplColumnInfo) realm.getSchema().getColumnInfo(CloudDeliveryImpl.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the lists are written, so a cycle that leads back to this
        // object finds the index instead of recursing without end.
        cache.put(object, rowIndex);
        // The final argument false writes a regular value rather than a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.broadcastIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$broadcast(), false);

        RealmList<CloudChannelImpl> _channelsList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$_channels();
        if (_channelsList != null) {
            // The new row's list starts empty, so items are only appended; each index comes from
            // the cache or from a recursive insert of the channel.
            OsList _channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._channelsIndex);
            for (CloudChannelImpl _channelsItem : _channelsList) {
                Long cacheItemIndex_channels = cache.get(_channelsItem);
                if (cacheItemIndex_channels == null) {
                    cacheItemIndex_channels = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insert(realm, _channelsItem, cache);
                }
                _channelsOsList.addRow(cacheItemIndex_channels);
            }
        }

        RealmList<CloudSegmentImpl> _segmentsList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$_segments();
        if (_segmentsList != null) {
            // The segment list is appended the same way, using cached indexes or recursive
            // inserts.
            OsList _segmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._segmentsIndex);
            for (CloudSegmentImpl _segmentsItem : _segmentsList) {
                Long cacheItemIndex_segments = cache.get(_segmentsItem);
                if (cacheItemIndex_segments == null) {
                    cacheItemIndex_segments = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insert(realm, _segmentsItem, cache);
                }
                _segmentsOsList.addRow(cacheItemIndex_segments);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert for objects of this model. It returns nothing; callers find each
     * object's row index in the cache. Objects already in the cache are skipped, and managed
     * objects from a Realm with the same path are recorded with their existing index and not
     * rewritten.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CloudDeliveryImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudDeliveryImplColumnInfo columnInfo = (CloudDeliveryImplColumnInfo) realm.getSchema().getColumnInfo(CloudDeliveryImpl.class);
        CloudDeliveryImpl object = null;
        while (objects.hasNext()) {
            // Every element is cast to CloudDeliveryImpl, so the iterator must only yield this
            // model.
            object = (CloudDeliveryImpl) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here on, each new object follows the same steps as the single-object insert:
            // create the row, cache its index, write broadcast, then append the links.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.broadcastIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$broadcast(), false);

            RealmList<CloudChannelImpl> _channelsList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$_channels();
            if (_channelsList != null) {
                OsList _channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._channelsIndex);
                for (CloudChannelImpl _channelsItem : _channelsList) {
                    Long cacheItemIndex_channels = cache.get(_channelsItem);
                    if (cacheItemIndex_channels == null) {
                        cacheItemIndex_channels = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insert(realm, _channelsItem, cache);
                    }
                    _channelsOsList.addRow(cacheItemIndex_channels);
                }
            }

            RealmList<CloudSegmentImpl> _segmentsList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$_segments();
            if (_segmentsList != null) {
                OsList _segmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._segmentsIndex);
                for (CloudSegmentImpl _segmentsItem : _segmentsList) {
                    Long cacheItemIndex_segments = cache.get(_segmentsItem);
                    if (cacheItemIndex_segments == null) {
                        cacheItemIndex_segments = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insert(realm, _segmentsItem, cache);
                    }
                    _segmentsOsList.addRow(cacheItemIndex_segments);
                }
            }

        }
    }

    /**
     * Like insert, this creates a new row and returns its index; the differences are that lists
     * are reconciled by position or rebuilt, and linked objects go through the child proxies'
     * insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, CloudDeliveryImpl object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CloudDeliveryImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudDeliveryImplColumnInfo columnInfo = (CloudDeliveryImplColumnInfo) realm.getSchema().getColumnInfo(CloudDeliveryImpl.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.broadcastIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$broadcast(), false);

        OsList _channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._channelsIndex);
        RealmList<CloudChannelImpl> _channelsList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$_channels();
        // Example: an empty source list against the empty list of the new row takes the equal-size
        // branch with nothing to set. A source of 2 items takes the else branch: the list is
        // cleared and both indexes are appended in order.
        if (_channelsList != null && _channelsList.size() == _channelsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            int objects = _channelsList.size();
            for (int i = 0; i < objects; i++) {
                CloudChannelImpl _channelsItem = _channelsList.get(i);
                Long cacheItemIndex_channels = cache.get(_channelsItem);
                if (cacheItemIndex_channels == null) {
                    cacheItemIndex_channels = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insertOrUpdate(realm, _channelsItem, cache);
                }
                _channelsOsList.setRow(i, cacheItemIndex_channels);
            }
        } else {
            // A null source list clears the list and stops there, leaving it empty.
            _channelsOsList.removeAll();
            if (_channelsList != null) {
                for (CloudChannelImpl _channelsItem : _channelsList) {
                    Long cacheItemIndex_channels = cache.get(_channelsItem);
                    if (cacheItemIndex_channels == null) {
                        cacheItemIndex_channels = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insertOrUpdate(realm, _channelsItem, cache);
                    }
                    _channelsOsList.addRow(cacheItemIndex_channels);
                }
            }
        }

        OsList _segmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._segmentsIndex);
        RealmList<CloudSegmentImpl> _segmentsList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$_segments();
        // The segment list is reconciled with the same equal-size check, using setRow in place or
        // a clear followed by appends.
        if (_segmentsList != null && _segmentsList.size() == _segmentsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a filtered view of the same list.
            int objects = _segmentsList.size();
            for (int i = 0; i < objects; i++) {
                CloudSegmentImpl _segmentsItem = _segmentsList.get(i);
                Long cacheItemIndex_segments = cache.get(_segmentsItem);
                if (cacheItemIndex_segments == null) {
                    cacheItemIndex_segments = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insertOrUpdate(realm, _segmentsItem, cache);
                }
                _segmentsOsList.setRow(i, cacheItemIndex_segments);
            }
        } else {
            _segmentsOsList.removeAll();
            if (_segmentsList != null) {
                for (CloudSegmentImpl _segmentsItem : _segmentsList) {
                    Long cacheItemIndex_segments = cache.get(_segmentsItem);
                    if (cacheItemIndex_segments == null) {
                        cacheItemIndex_segments = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insertOrUpdate(realm, _segmentsItem, cache);
                    }
                    _segmentsOsList.addRow(cacheItemIndex_segments);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate; it fills the cache with row indexes and returns nothing.
     * Objects already cached, or already managed in a Realm with the same path, are skipped after
     * recording their index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CloudDeliveryImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudDeliveryImplColumnInfo columnInfo = (CloudDeliveryImplColumnInfo) realm.getSchema().getColumnInfo(CloudDeliveryImpl.class);
        CloudDeliveryImpl object = null;
        while (objects.hasNext()) {
            object = (CloudDeliveryImpl) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a new row whose index is cached before its lists are
            // written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.broadcastIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$broadcast(), false);

            OsList _channelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._channelsIndex);
            RealmList<CloudChannelImpl> _channelsList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$_channels();
            // Lists are reconciled as in the single-object insertOrUpdate: equal sizes are set by
            // position, any other case is cleared and rebuilt from the cached or recursively
            // written child indexes.
            if (_channelsList != null && _channelsList.size() == _channelsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // list is a filtered view of the same list.
                int size = _channelsList.size();
                for (int i = 0; i < size; i++) {
                    CloudChannelImpl _channelsItem = _channelsList.get(i);
                    Long cacheItemIndex_channels = cache.get(_channelsItem);
                    if (cacheItemIndex_channels == null) {
                        cacheItemIndex_channels = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insertOrUpdate(realm, _channelsItem, cache);
                    }
                    _channelsOsList.setRow(i, cacheItemIndex_channels);
                }
            } else {
                _channelsOsList.removeAll();
                if (_channelsList != null) {
                    for (CloudChannelImpl _channelsItem : _channelsList) {
                        Long cacheItemIndex_channels = cache.get(_channelsItem);
                        if (cacheItemIndex_channels == null) {
                            cacheItemIndex_channels = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.insertOrUpdate(realm, _channelsItem, cache);
                        }
                        _channelsOsList.addRow(cacheItemIndex_channels);
                    }
                }
            }

            OsList _segmentsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._segmentsIndex);
            RealmList<CloudSegmentImpl> _segmentsList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) object).realmGet$_segments();
            // Segments follow the same two branches, with children written through the segment
            // proxy's insertOrUpdate.
            if (_segmentsList != null && _segmentsList.size() == _segmentsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                // list is a filtered view of the same list.
                int size = _segmentsList.size();
                for (int i = 0; i < size; i++) {
                    CloudSegmentImpl _segmentsItem = _segmentsList.get(i);
                    Long cacheItemIndex_segments = cache.get(_segmentsItem);
                    if (cacheItemIndex_segments == null) {
                        cacheItemIndex_segments = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insertOrUpdate(realm, _segmentsItem, cache);
                    }
                    _segmentsOsList.setRow(i, cacheItemIndex_segments);
                }
            } else {
                _segmentsOsList.removeAll();
                if (_segmentsList != null) {
                    for (CloudSegmentImpl _segmentsItem : _segmentsList) {
                        Long cacheItemIndex_segments = cache.get(_segmentsItem);
                        if (cacheItemIndex_segments == null) {
                            cacheItemIndex_segments = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.insertOrUpdate(realm, _segmentsItem, cache);
                        }
                        _segmentsOsList.addRow(cacheItemIndex_segments);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. It returns
     * null when realmObject is null or the depth is beyond maxDepth. The cache keeps one copy per
     * source object together with the lowest depth it was reached at, so shared and cyclic links
     * map to the same unmanaged instance.
     */
    public static CloudDeliveryImpl createDetachedCopy(CloudDeliveryImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CloudDeliveryImpl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CloudDeliveryImpl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CloudDeliveryImpl)cachedObject.object;
            }
            unmanagedObject = (CloudDeliveryImpl)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxyInterface) realmObject;
        // Scalars are always copied, even at maxDepth.
        unmanagedCopy.realmSet$broadcast(realmSource.realmGet$broadcast());

        // Deep copy of _channels
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$_channels(null);
        } else {
            RealmList<CloudChannelImpl> managed_channelsList = realmSource.realmGet$_channels();
            // The unmanaged list is attached before it is filled; each child is copied one level
            // deeper with the shared cache.
            RealmList<CloudChannelImpl> unmanaged_channelsList = new RealmList<CloudChannelImpl>();
            unmanagedCopy.realmSet$_channels(unmanaged_channelsList);
            int nextDepth = currentDepth + 1;
            int size = managed_channelsList.size();
            for (int i = 0; i < size; i++) {
                CloudChannelImpl item = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudChannelImplRealmProxy.createDetachedCopy(managed_channelsList.get(i), nextDepth, maxDepth, cache);
                unmanaged_channelsList.add(item);
            }
        }

        // Deep copy of _segments
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$_segments(null);
        } else {
            // Below maxDepth, each segment is detached one level deeper, with the shared cache,
            // into a new unmanaged list.
            RealmList<CloudSegmentImpl> managed_segmentsList = realmSource.realmGet$_segments();
            RealmList<CloudSegmentImpl> unmanaged_segmentsList = new RealmList<CloudSegmentImpl>();
            unmanagedCopy.realmSet$_segments(unmanaged_segmentsList);
            int nextDepth = currentDepth + 1;
            int size = managed_segmentsList.size();
            for (int i = 0; i < size; i++) {
                CloudSegmentImpl item = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudSegmentImplRealmProxy.createDetachedCopy(managed_segmentsList.get(i), nextDepth, maxDepth, cache);
                unmanaged_segmentsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed text instead of
        // reading its fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Lists are shown by size only. Example output: CloudDeliveryImpl =
        // proxy[{broadcast:true},{_channels:RealmList<CloudChannelImpl>[2]},{_segments:RealmList<CloudSegmentImpl>[0]}].
        StringBuilder stringBuilder = new StringBuilder("CloudDeliveryImpl = proxy[");
        stringBuilder.append("{broadcast:");
        stringBuilder.append(realmGet$broadcast());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_channels:");
        stringBuilder.append("RealmList<CloudChannelImpl>[").append(realmGet$_channels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_segments:");
        stringBuilder.append("RealmList<CloudSegmentImpl>[").append(realmGet$_segments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares: Realm path, table name and row index.
     * Two proxies for the same row therefore share a hash code. The row index is folded into an
     * int by XOR-ing its high and low 32 bits.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so an unmanaged CloudDeliveryImpl never equals a proxy, even
        // if their field values are the same.
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy aCloudDeliveryImpl = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDeliveryImplRealmProxy)o;

        // Proxies are equal when they point at the same row: the same Realm path, table name and
        // row index; field values are not compared.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCloudDeliveryImpl.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCloudDeliveryImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCloudDeliveryImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
