/*
 * Binds CloudDistributionModeDataImpl objects to rows of a Realm table with four columns: a
 * required coupon number string, a link to a CloudValidityPeriodImpl row, an integer use quantity
 * and a list of strings. Instance getters and setters read and write the live row through column
 * indices resolved from the open schema, and each one checks that the Realm is usable first.
 * Proxies are made by newProxyInstance, which puts the realm, row and column info into a
 * thread-local context that realm$injectObjectContext reads before the constructor body runs. The
 * static methods cover the other ways an object enters or leaves the database: parsing JSON,
 * copying an unmanaged object into a new managed row, writing rows straight through native table
 * calls with a cache of row indices, and building detached unmanaged copies down to a given depth.
 * Wherever the validity period link is reached, the work is handed to the matching static method
 * of the CloudValidityPeriodImpl proxy class.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudValidityPeriodImpl;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy extends CloudDistributionModeDataImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface {

    /**
     * Holds the column indices resolved from the schema the Realm actually opened with; every row
     * access in the proxy goes through these values, so a field added to the model needs an index
     * here, a registration in the schema constructor and a line in copy.
     */
    static final class CloudDistributionModeDataImplColumnInfo extends ColumnInfo {
        long couponNumberIndex;
        long validityPeriodIndex;
        long useQuantityIndex;
        long _visualModesIndex;
        /**
         * Largest column index in the object schema; copy passes it to OsObjectBuilder when it
         * creates a new row.
         */
        long maxColumnIndexValue;

        CloudDistributionModeDataImplColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to super matches the four addColumnDetails calls below; both
            // must change together when a persisted field is added.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CloudDistributionModeDataImpl");
            this.couponNumberIndex = addColumnDetails("couponNumber", "couponNumber", objectSchemaInfo);
            this.validityPeriodIndex = addColumnDetails("validityPeriod", "validityPeriod", objectSchemaInfo);
            this.useQuantityIndex = addColumnDetails("useQuantity", "useQuantity", objectSchemaInfo);
            this._visualModesIndex = addColumnDetails("_visualModes", "_visualModes", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the base class copies its own column details and the copy call
         * then fills in the five index fields.
         */
        CloudDistributionModeDataImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CloudDistributionModeDataImplColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CloudDistributionModeDataImplColumnInfo src = (CloudDistributionModeDataImplColumnInfo) rawSrc;
            final CloudDistributionModeDataImplColumnInfo dst = (CloudDistributionModeDataImplColumnInfo) rawDst;
            dst.couponNumberIndex = src.couponNumberIndex;
            dst.validityPeriodIndex = src.validityPeriodIndex;
            dst.useQuantityIndex = src.useQuantityIndex;
            dst._visualModesIndex = src._visualModesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo to describe
     * the table this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; the constructor and every
     * accessor dereference proxyState and would throw before then.
     */
    private CloudDistributionModeDataImplColumnInfo columnInfo;
    private ProxyState<CloudDistributionModeDataImpl> proxyState;
    /**
     * Lazily created wrapper around the native string list, kept so repeated reads return the same
     * RealmList instance.
     */
    private RealmList<String> _visualModesRealmList;

    com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy() {
        // Marks construction as done, which switches all setters from the default-value path to
        // ordinary checked writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call cannot rebind the proxy to a different
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and only filled between the set and clear calls in
        // newProxyInstance, so the values read here come from that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CloudDistributionModeDataImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CloudDistributionModeDataImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded fields decide whether setters called during
        // construction write anything.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$couponNumber() {
        // Throws if this Realm instance can no longer be used here, before any native access is
        // attempted.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.couponNumberIndex);
    }

    @Override
    public void realmSet$couponNumber(String value) {
        // newProxyInstance passes false for accepting defaults, so setters called while a proxy
        // wraps an existing row return without touching it.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the object implictly when the object was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'couponNumber' to null.");
            } else {
                // The last argument marks this write as a default value rather than an explicit
                // one.
                row$realm.getTable().setString(columnInfo.couponNumberIndex, row$realm.getIndex(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The schema declares this column required, so null is refused both during construction
        // and afterwards.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'couponNumber' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.couponNumberIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public CloudValidityPeriodImpl realmGet$validityPeriod() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null instead of a proxy around a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.validityPeriodIndex)) {
            return null;
        }
        // Builds a fresh proxy for the linked row each call, with defaults not accepted and no
        // excluded fields.
        return (CloudValidityPeriodImpl) proxyState.getRealm$realm().get(CloudValidityPeriodImpl.class, proxyState.getRow$realm().getLink(columnInfo.validityPeriodIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$validityPeriod(CloudValidityPeriodImpl value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the object implictly when the object was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when its JSON has the key, so the
            // model's default does not create a linked row that the JSON value would replace.
            if (proxyState.getExcludeFields$realm().contains("validityPeriod")) {
                return;
            }
            // An unmanaged default object is first copied into the Realm because a link can only
            // point at an existing row; the cast assumes a typed Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.validityPeriodIndex);
            } else {
                // Rejects a value that is not a valid managed object of this Realm before its row
                // index is used.
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.validityPeriodIndex, row$realm.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.validityPeriodIndex);
        } else {
            proxyState.checkValidObject(value);
            // The link stores only the target's row index, taken from the target's own proxy
            // state.
            proxyState.getRow$realm().setLink(columnInfo.validityPeriodIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$useQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        // The value is stored as a long and narrowed to int; a stored 2147483648 would come back
        // as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.useQuantityIndex);
    }

    @Override
    public void realmSet$useQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the object implictly when the object was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.useQuantityIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.useQuantityIndex, value);
    }

    @Override
    public RealmList<String> realmGet$_visualModes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_visualModesRealmList != null) {
            return _visualModesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo._visualModesIndex, RealmFieldType.STRING_LIST);
            _visualModesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return _visualModesRealmList;
        }
    }

    @Override
    public void realmSet$_visualModes(RealmList<String> value) {
        // Unlike the other setters, a default list that is accepted and not excluded does not
        // return here but falls through to the ordinary write below.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the object implictly when the object was created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_visualModes")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo._visualModesIndex, RealmFieldType.STRING_LIST);
        // Clearing first gives replace semantics: passing null leaves an empty list, and passing
        // ["a", null] leaves exactly two entries, the second one null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and no computed ones, in the same order the column
        // info registers them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CloudDistributionModeDataImpl", 4, 0);
        // The three flags say not a primary key, not indexed and required, which is why the
        // setters refuse null.
        builder.addPersistedProperty("couponNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty("validityPeriod", RealmFieldType.OBJECT, "CloudValidityPeriodImpl");
        builder.addPersistedProperty("useQuantity", RealmFieldType.INTEGER, false, false, true);
        // The false flag lets list elements be null, which is why every list write handles null
        // items with addNull.
        builder.addPersistedValueListProperty("_visualModes", RealmFieldType.STRING_LIST, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CloudDistributionModeDataImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CloudDistributionModeDataImplColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Same string as the schema name in createExpectedObjectSchemaInfo and in ClassNameHelper;
        // all three must stay in step.
        return "CloudDistributionModeDataImpl";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CloudDistributionModeDataImpl";
    }

    @SuppressWarnings("cast")
    public static CloudDistributionModeDataImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Keys present in the JSON are excluded so that their default values are not written and
        // then overwritten.
        ArrayList<String> excludeFields = new ArrayList<String>(2);
        if (json.has("validityPeriod")) {
            excludeFields.add("validityPeriod");
        }
        if (json.has("_visualModes")) {
            excludeFields.add("_visualModes");
        }
        // Defaults are accepted here, except for the excluded fields collected above.
        CloudDistributionModeDataImpl obj = realm.createObjectInternal(CloudDistributionModeDataImpl.class, true, excludeFields);

        final com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) obj;
        if (json.has("couponNumber")) {
            if (json.isNull("couponNumber")) {
                // A JSON null for the coupon number reaches the setter, which throws
                // IllegalArgumentException.
                objProxy.realmSet$couponNumber(null);
            } else {
                objProxy.realmSet$couponNumber((String) json.getString("couponNumber"));
            }
        }
        if (json.has("validityPeriod")) {
            if (json.isNull("validityPeriod")) {
                objProxy.realmSet$validityPeriod(null);
            } else {
                // The nested object is parsed by the CloudValidityPeriodImpl proxy, which creates
                // its own row, and the link is then set to that result.
                CloudValidityPeriodImpl validityPeriodObj = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("validityPeriod"), update);
                objProxy.realmSet$validityPeriod(validityPeriodObj);
            }
        }
        if (json.has("useQuantity")) {
            if (json.isNull("useQuantity")) {
                // The use quantity column is an int with no null state, so a JSON null is refused
                // with an exception.
                throw new IllegalArgumentException("Trying to set non-nullable field 'useQuantity' to null.");
            } else {
                objProxy.realmSet$useQuantity((int) json.getInt("useQuantity"));
            }
        }
        // Filling the string list from the _visualModes key is left to ProxyUtils, applied to the
        // managed list of the new row.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$_visualModes(), json, "_visualModes");
        return obj;
    }

    @SuppressWarnings("cast")
    public static CloudDistributionModeDataImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into an unmanaged object that is copied into the Realm only at the
        // end, so an exception while reading leaves no new row behind.
        final CloudDistributionModeDataImpl obj = new CloudDistributionModeDataImpl();
        final com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("couponNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before moving on, or the reader would still
                    // point at it when the next name is requested.
                    reader.skipValue();
                    objProxy.realmSet$couponNumber(null);
                } else {
                    objProxy.realmSet$couponNumber((String) reader.nextString());
                }
            } else if (name.equals("validityPeriod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$validityPeriod(null);
                } else {
                    // The nested object is read from the same reader, which is left positioned
                    // after it.
                    CloudValidityPeriodImpl validityPeriodObj = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$validityPeriod(validityPeriodObj);
                }
            } else if (name.equals("useQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader is not left
                    // pointing at it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useQuantity' to null.");
                } else {
                    objProxy.realmSet$useQuantity((int) reader.nextInt());
                }
            } else if (name.equals("_visualModes")) {
                // The list is parsed from the stream by ProxyUtils and then set on the unmanaged
                // object.
                objProxy.realmSet$_visualModes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                // Unknown keys are skipped with their whole value, so extra JSON fields do not
                // stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    private static com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are refused and nothing is excluded, so the constructor cannot overwrite the
        // existing row's values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CloudDistributionModeDataImpl.class), false, Collections.<String>emptyList());
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy obj = new com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object matching the given one; the update flag is not used here and is
     * only passed along to copy.
     */
    public static CloudDistributionModeDataImpl copyOrUpdate(Realm realm, CloudDistributionModeDataImplColumnInfo columnInfo, CloudDistributionModeDataImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        CloudDistributionModeDataImpl realmObjectCopy = null;
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A proxy owned by a Realm on another thread cannot be read here, so the copy is
                // refused with an exception.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm on the same file is returned as it is, with
                // nothing copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already copied during this operation to their managed
        // copies, so an object reached twice gets one row.
        RealmModel otherObject = (RealmModel) cache.get(object);
        if (otherObject != null) {
            return (CloudDistributionModeDataImpl) otherObject;
        } else {
            realmObjectCopy = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realmObjectCopy;
    }

    public static CloudDistributionModeDataImpl copy(Realm realm, CloudDistributionModeDataImplColumnInfo columnInfo, CloudDistributionModeDataImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is also reached through other paths with the same cache.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CloudDistributionModeDataImpl) cachedRealmObject;
        }

        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) newObject;

        Table table = realm.getTable(CloudDistributionModeDataImpl.class);
        // The builder gathers every non-link value so the new row is created with them in one
        // step.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.couponNumberIndex, realmObjectSource.realmGet$couponNumber());
        builder.addInteger(columnInfo.useQuantityIndex, realmObjectSource.realmGet$useQuantity());
        builder.addStringList(columnInfo._visualModesIndex, realmObjectSource.realmGet$_visualModes());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy; the link is set afterwards through its setter, once
        // construction has finished.
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the link is followed lets a reference cycle back to newObject find this
        // copy instead of copying again.
        cache.put(newObject, realmObjectCopy);

        // Finally set any object/object list reference fields
        CloudValidityPeriodImpl validityPeriodObj = realmObjectSource.realmGet$validityPeriod();
        if (validityPeriodObj == null) {
            realmObjectCopy.realmSet$validityPeriod(null);
        } else {
            // A validity period already copied in this operation is reused rather than copied a
            // second time.
            CloudValidityPeriodImpl cachevalidityPeriod = (CloudValidityPeriodImpl) cache.get(validityPeriodObj);
            if (cachevalidityPeriod != null) {
                realmObjectCopy.realmSet$validityPeriod(cachevalidityPeriod);
            } else {
                // Otherwise the validity period is copied by its own proxy class, using the same
                // cache and flags.
                realmObjectCopy.realmSet$validityPeriod(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.CloudValidityPeriodImplColumnInfo) realm.getSchema().getColumnInfo(CloudValidityPeriodImpl.class), validityPeriodObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object's fields with native table calls and returns the new row index; unlike
     * copy, no proxy is made for the new row.
     */
    public static long insert(Realm realm, CloudDistributionModeDataImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // An object already in this Realm file is not written again; its existing row index is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(CloudDistributionModeDataImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudDistributionModeDataImplColumnInfo columnInfo = (CloudDistributionModeDataImplColumnInfo) realm.getSchema().getColumnInfo(CloudDistributionModeDataImpl.class);
        long rowIndex = OsObject.createRow(table);
        // Recording the row index before following the link lets a cycle back to this object reuse
        // the row.
        cache.put(object, rowIndex);
        String realmGet$couponNumber = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$couponNumber();
        // A null coupon number is skipped, so the column keeps what the new row already holds.
        if (realmGet$couponNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, realmGet$couponNumber, false);
        }

        CloudValidityPeriodImpl validityPeriodObj = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$validityPeriod();
        if (validityPeriodObj != null) {
            Long cachevalidityPeriod = cache.get(validityPeriodObj);
            if (cachevalidityPeriod == null) {
                // An uncached validity period is inserted first so its row index can be linked.
                cachevalidityPeriod = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.insert(realm, validityPeriodObj, cache);
            }
            // The last argument marks this as an explicit write, not a default one.
            Table.nativeSetLink(tableNativePtr, columnInfo.validityPeriodIndex, rowIndex, cachevalidityPeriod, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.useQuantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$useQuantity(), false);

        RealmList<String> realmGet$_visualModes = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$_visualModes();
        // The new row's list starts out empty, so items are only appended here, without clearing
        // first.
        if (realmGet$_visualModes != null) {
            OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
            for (String _visualModesItem : realmGet$_visualModes) {
                if (_visualModesItem == null) {
                    _visualModesOsList.addNull();
                } else {
                    _visualModesOsList.addString(_visualModesItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Resolves the table and column info once, then writes each object that is not yet in the
     * cache, so an object repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CloudDistributionModeDataImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudDistributionModeDataImplColumnInfo columnInfo = (CloudDistributionModeDataImplColumnInfo) realm.getSchema().getColumnInfo(CloudDistributionModeDataImpl.class);
        CloudDistributionModeDataImpl object = null;
        while (objects.hasNext()) {
            object = (CloudDistributionModeDataImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this file only records its existing row index,
                        // which later links can use.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$couponNumber = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$couponNumber();
                if (realmGet$couponNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, realmGet$couponNumber, false);
                }

                CloudValidityPeriodImpl validityPeriodObj = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$validityPeriod();
                if (validityPeriodObj != null) {
                    Long cachevalidityPeriod = cache.get(validityPeriodObj);
                    if (cachevalidityPeriod == null) {
                        // The nested insert shares the cache, so a validity period used by several
                        // objects gets one row.
                        cachevalidityPeriod = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.insert(realm, validityPeriodObj, cache);
                    }
                    table.setLink(columnInfo.validityPeriodIndex, rowIndex, cachevalidityPeriod, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.useQuantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$useQuantity(), false);

                RealmList<String> realmGet$_visualModes = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$_visualModes();
                if (realmGet$_visualModes != null) {
                    OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
                    for (String _visualModesItem : realmGet$_visualModes) {
                        if (_visualModesItem == null) {
                            _visualModesOsList.addNull();
                        } else {
                            _visualModesOsList.addString(_visualModesItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same steps as insert, but a missing coupon number and a missing link are written as explicit
     * nulls and the list is cleared first; with no primary key in the schema, an unmanaged object
     * always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, CloudDistributionModeDataImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(CloudDistributionModeDataImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudDistributionModeDataImplColumnInfo columnInfo = (CloudDistributionModeDataImplColumnInfo) realm.getSchema().getColumnInfo(CloudDistributionModeDataImpl.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$couponNumber = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$couponNumber();
        if (realmGet$couponNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, realmGet$couponNumber, false);
        } else {
            // A null coupon number is written as an explicit null rather than being skipped as
            // insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, false);
        }

        CloudValidityPeriodImpl validityPeriodObj = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$validityPeriod();
        if (validityPeriodObj != null) {
            Long cachevalidityPeriod = cache.get(validityPeriodObj);
            if (cachevalidityPeriod == null) {
                // The nested object goes through insertOrUpdate too, keeping the same null
                // handling at every level.
                cachevalidityPeriod = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.insertOrUpdate(realm, validityPeriodObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.validityPeriodIndex, rowIndex, cachevalidityPeriod, false);
        } else {
            // A missing validity period clears the link explicitly instead of leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.validityPeriodIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.useQuantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$useQuantity(), false);

        OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
        // The list is cleared before refilling so it ends up holding exactly the source items.
        _visualModesOsList.removeAll();
        RealmList<String> realmGet$_visualModes = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$_visualModes();
        if (realmGet$_visualModes != null) {
            for (String _visualModesItem : realmGet$_visualModes) {
                if (_visualModesItem == null) {
                    _visualModesOsList.addNull();
                } else {
                    _visualModesOsList.addString(_visualModesItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table and column info are resolved once, and objects already in
     * the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CloudDistributionModeDataImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudDistributionModeDataImplColumnInfo columnInfo = (CloudDistributionModeDataImplColumnInfo) realm.getSchema().getColumnInfo(CloudDistributionModeDataImpl.class);
        CloudDistributionModeDataImpl object = null;
        while (objects.hasNext()) {
            object = (CloudDistributionModeDataImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this file only records its existing row index for
                        // later links.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$couponNumber = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$couponNumber();
                if (realmGet$couponNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, realmGet$couponNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, false);
                }

                CloudValidityPeriodImpl validityPeriodObj = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$validityPeriod();
                if (validityPeriodObj != null) {
                    Long cachevalidityPeriod = cache.get(validityPeriodObj);
                    if (cachevalidityPeriod == null) {
                        // The nested call shares the cache, so a validity period used by several
                        // objects gets one row.
                        cachevalidityPeriod = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.insertOrUpdate(realm, validityPeriodObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.validityPeriodIndex, rowIndex, cachevalidityPeriod, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.validityPeriodIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.useQuantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$useQuantity(), false);

                OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
                _visualModesOsList.removeAll();
                RealmList<String> realmGet$_visualModes = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) object).realmGet$_visualModes();
                if (realmGet$_visualModes != null) {
                    for (String _visualModesItem : realmGet$_visualModes) {
                        if (_visualModesItem == null) {
                            _visualModesOsList.addNull();
                        } else {
                            _visualModesOsList.addString(_visualModesItem);
                        }
                    }
                }
            }
        }
    }

    public static CloudDistributionModeDataImpl createDetachedCopy(CloudDistributionModeDataImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits how far links are followed: with maxDepth 0 this object is copied at depth
        // 0, but its validity period is asked for at depth 1, which returns null, so the copy has
        // no link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CloudDistributionModeDataImpl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CloudDistributionModeDataImpl();
            // The cache remembers the depth at which each object was first copied, so shared or
            // cyclic links reuse one unmanaged copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or a shallower one is reused as it is;
                // one cached at depth 2 but now reached at depth 1 is copied again so its links
                // can go one level deeper.
                return (CloudDistributionModeDataImpl) cachedObject.object;
            }
            unmanagedObject = (CloudDistributionModeDataImpl) cachedObject.object;
            // The shallower depth is recorded so a later visit at depth 1 or more reuses this
            // copy.
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxyInterface) realmObject;

        // Deep copy of couponNumber
        unmanagedCopy.realmSet$couponNumber(realmSource.realmGet$couponNumber());

        // Deep copy of validityPeriod
        unmanagedCopy.realmSet$validityPeriod(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudValidityPeriodImplRealmProxy.createDetachedCopy(realmSource.realmGet$validityPeriod(), currentDepth + 1, maxDepth, cache));

        // Deep copy of useQuantity
        unmanagedCopy.realmSet$useQuantity(realmSource.realmGet$useQuantity());

        // Deep copy of _visualModes
        unmanagedCopy.realmSet$_visualModes(new RealmList<String>());
        unmanagedCopy.realmGet$_visualModes().addAll(realmSource.realmGet$_visualModes());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm prints a fixed marker instead of throwing
        // from its getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CloudDistributionModeDataImpl = proxy[");
        stringBuilder.append("{couponNumber:");
        stringBuilder.append(realmGet$couponNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityPeriod:");
        // Only whether a link exists is shown, not the linked object's fields.
        stringBuilder.append(realmGet$validityPeriod() != null ? "CloudValidityPeriodImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useQuantity:");
        stringBuilder.append(realmGet$useQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_visualModes:");
        // The list is shown by its size only, for example RealmList<String>[3].
        stringBuilder.append("RealmList<String>[").append(realmGet$_visualModes().size()).append("]");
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
        // The hash comes from the Realm file path, table name and row index, that is from which
        // row this is, not from field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XOR of its high and low halves; index 5
        // adds 5, and index 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class equality means a proxy never equals an unmanaged
        // CloudDistributionModeDataImpl, even one with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy aCloudDistributionModeDataImpl = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCloudDistributionModeDataImpl.proxyState.getRealm$realm().getPath();
        // Two proxies are equal when they share the file path, table name and row index, so two
        // proxies of the same row from separate Realm instances on one file compare equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCloudDistributionModeDataImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCloudDistributionModeDataImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
