/*
 * Maps CloudBasketItemImpl objects onto rows of the Realm table "CloudBasketItemImpl" and converts
 * them between unmanaged instances, JSON and stored rows. A proxy instance reads and writes its
 * row through the column keys held in CloudBasketItemImplColumnInfo; its ProxyState, filled from
 * the thread-local BaseRealm.objectContext, carries the realm, the row, the default-value flag and
 * the excluded fields. The static methods create rows from a JSONObject or a JsonReader, copy or
 * update unmanaged object graphs, bulk-insert with or without overwrite, and build depth-limited
 * detached copies. The three object links (_reward, _deliveryAddress, _deliveryLocation) are
 * handled by calling the matching methods of the linked types' proxies. Identity caches passed
 * through those calls let shared or circular references resolve to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl;

import io.realm.exceptions.RealmException;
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

public class com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy extends com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface {

    /**
     * Holds the column key of each of the six persisted fields, looked up by field name in the
     * schema of "CloudBasketItemImpl". All accessors and static writers of the enclosing proxy
     * index the row through these keys, so any new persisted field needs a key here and a matching
     * line in copy(ColumnInfo, ColumnInfo).
     */
    static final class CloudBasketItemImplColumnInfo extends ColumnInfo {
        long idIndex;
        long _rewardIndex;
        long quantityIndex;
        long _deliveryAddressIndex;
        long _deliveryLocationIndex;
        long selectDeliveryMethodIndex;
        /**
         * Largest column key in the object schema; the copy and update paths pass it to
         * OsObjectBuilder so the builder can hold a value slot for every column.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each key once from the live schema; the Java field name and the stored column
         * name are identical for all six properties.
         */
        CloudBasketItemImplColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to the base class is the number of columns registered below; it must
            // stay equal to the count of addColumnDetails calls.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CloudBasketItemImpl");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this._rewardIndex = addColumnDetails("_reward", "_reward", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this._deliveryAddressIndex = addColumnDetails("_deliveryAddress", "_deliveryAddress", objectSchemaInfo);
            this._deliveryLocationIndex = addColumnDetails("_deliveryLocation", "_deliveryLocation", objectSchemaInfo);
            this.selectDeliveryMethodIndex = addColumnDetails("selectDeliveryMethod", "selectDeliveryMethod", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of an existing column map; the base class records the mutable flag, then
         * copy(src, this) transfers every key.
         */
        CloudBasketItemImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CloudBasketItemImplColumnInfo(this, mutable);
        }

        /**
         * Copies every key field, maxColumnIndexValue included; a field left out here would keep
         * its default of zero in copies and point accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CloudBasketItemImplColumnInfo src = (CloudBasketItemImplColumnInfo) rawSrc;
            final CloudBasketItemImplColumnInfo dst = (CloudBasketItemImplColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst._rewardIndex = src._rewardIndex;
            dst.quantityIndex = src.quantityIndex;
            dst._deliveryAddressIndex = src._deliveryAddressIndex;
            dst._deliveryLocationIndex = src._deliveryLocationIndex;
            dst.selectDeliveryMethodIndex = src.selectDeliveryMethodIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Computed once when the class is loaded and returned by getExpectedObjectSchemaInfo, so the
     * schema description is shared by all callers.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the object context; null until then, and every
     * accessor dereferences it.
     */
    private CloudBasketItemImplColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row; every accessor goes through it, so a proxy used
     * before injection fails with a NullPointerException.
     */
    private ProxyState<CloudBasketItemImpl> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have filled it from a
     * thread-local context that the caller set before calling new; marking construction finished
     * switches the setters from the default-value path to the checked write path.
     */
    com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once a ProxyState exists, a second call leaves the binding
        // to the original row unchanged.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a caller must fill it on the same thread right before
        // constructing the proxy and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CloudBasketItemImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CloudBasketItemImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row after checkIfValid has checked the realm; the
     * cast only fixes the static type.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed once the row exists: during construction the call is silently
     * dropped, afterwards it always ends in a RealmException, after the realm validity check.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise resolves the linked row index to a CloudRewardImpl
     * through realm.get, with default values off and no excluded fields.
     */
    @SuppressWarnings("cast")
    public com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl realmGet$_reward() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._rewardIndex)) {
            return null;
        }
        return (com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl) proxyState.getRealm$realm().get(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl.class, proxyState.getRow$realm().getLink(columnInfo._rewardIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two paths: while under construction the call carries a default value and is applied only if
     * defaults are accepted and "_reward" is not excluded; afterwards it is a normal write. In
     * both paths null clears the link and a non-null value must be a valid object whose row index
     * is stored.
     */
    public void realmSet$_reward(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_reward")) {
                return;
            }
            // An unmanaged default value has no row to link to, so it is first copied into this
            // realm and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._rewardIndex);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks this write as a default value, unlike the plain setLink
                // call used after construction.
                row.getTable().setLink(columnInfo._rewardIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal write path: the realm is validated before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._rewardIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo._rewardIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Integer columns are stored as long; the int cast gives back what realmSet$quantity stored,
     * since that setter only accepts int.
     */
    @SuppressWarnings("cast")
    public int realmGet$quantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantityIndex);
    }

    /**
     * No excludeFields check here: a primitive has no linked object to create, so only the
     * acceptDefaultValue flag decides whether a construction-time value is written.
     */
    public void realmSet$quantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written through the table with the default flag set to true, the same way the link
            // setters write during construction.
            row.getTable().setLong(columnInfo.quantityIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantityIndex, value);
    }

    /**
     * Same lookup as realmGet$_reward: an empty link yields null, otherwise the linked row is
     * wrapped as a CloudOrderAddressImpl.
     */
    @SuppressWarnings("cast")
    public com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl realmGet$_deliveryAddress() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._deliveryAddressIndex)) {
            return null;
        }
        return (com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl) proxyState.getRealm$realm().get(com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl.class, proxyState.getRow$realm().getLink(columnInfo._deliveryAddressIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase logic as realmSet$_reward, applied to the _deliveryAddress link and the
     * "_deliveryAddress" exclusion name.
     */
    public void realmSet$_deliveryAddress(com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_deliveryAddress")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._deliveryAddressIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo._deliveryAddressIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._deliveryAddressIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo._deliveryAddressIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lookup as the other link getters: an empty link gives null, otherwise the row is
     * wrapped as a CloudDeliveryLocationImpl.
     */
    @SuppressWarnings("cast")
    public com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl realmGet$_deliveryLocation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._deliveryLocationIndex)) {
            return null;
        }
        return (com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl) proxyState.getRealm$realm().get(com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl.class, proxyState.getRow$realm().getLink(columnInfo._deliveryLocationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-phase logic as realmSet$_reward, applied to the _deliveryLocation link and the
     * "_deliveryLocation" exclusion name.
     */
    public void realmSet$_deliveryLocation(com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_deliveryLocation")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo._deliveryLocationIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo._deliveryLocationIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._deliveryLocationIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo._deliveryLocationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Nullable string column; a stored null comes back as Java null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$selectDeliveryMethod() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectDeliveryMethodIndex);
    }

    /**
     * The column is declared nullable, so null is written with setNull instead of being rejected;
     * during construction only acceptDefaultValue gates the write.
     */
    public void realmSet$selectDeliveryMethod(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Default-path writes go through the table with the trailing true flag; the
                // non-construction branch below uses the row setters instead.
                row.getTable().setNull(columnInfo.selectDeliveryMethodIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.selectDeliveryMethodIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.selectDeliveryMethodIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.selectDeliveryMethodIndex, value);
        }
    }

    /**
     * Describes the persisted layout: class name "CloudBasketItemImpl", 6 persisted properties and
     * 0 computed ones. The three link properties name their target classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CloudBasketItemImpl", 6, 0);
        // The two flags after the field type mark id as the primary key and as indexed; the
        // primary-key lookups in this class search this column.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
        builder.addPersistedLinkProperty("_reward", RealmFieldType.OBJECT, "CloudRewardImpl");
        // Not primary key, not indexed, required: an int cannot hold null, and the JSON readers
        // reject a null quantity.
        builder.addPersistedProperty("quantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("_deliveryAddress", RealmFieldType.OBJECT, "CloudOrderAddressImpl");
        builder.addPersistedLinkProperty("_deliveryLocation", RealmFieldType.OBJECT, "CloudDeliveryLocationImpl");
        // Required flag false, which is why the setters and insertOrUpdate can store null in this
        // column.
        builder.addPersistedProperty("selectDeliveryMethod", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Gives out the single instance built at class load; callers should not assume a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against a concrete schema; the result is what the accessors and
     * static writers use as columnInfo.
     */
    public static CloudBasketItemImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CloudBasketItemImplColumnInfo(schemaInfo);
    }

    /**
     * Name of the class as stored in the schema, identical to INTERNAL_CLASS_NAME below.
     */
    public static String getSimpleClassName() {
        return "CloudBasketItemImpl";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CloudBasketItemImpl";
    }

    /**
     * With update true, the JSON "id" is looked up first and a proxy on the existing row is
     * reused; a JSON null id is never looked up. Otherwise a new row is created with the id (null
     * allowed) and defaults on, and a missing "id" key throws. Then only keys present in the JSON
     * are written, so absent keys keep their values. Example: {"id":"a","quantity":2} with update
     * true and a row "a" already stored changes only quantity. Nested objects go through the
     * linked proxies' same method with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 fits the three link fields that can be excluded from default values.
        final List<String> excludeFields = new ArrayList<String>(3);
        com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl obj = null;
        if (update) {
            Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
            long pkColumnIndex = ((CloudBasketItemImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so a null key always takes the create
            // path below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with default values off, so the model's field
                    // initializers cannot overwrite stored data.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy();
                } finally {
                    // Cleared in finally so a failed construction does not leave this row in the
                    // thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Link fields that the JSON sets are excluded from default values, so createObjectInternal
        // does not create default linked objects that would be overwritten right away.
        if (obj == null) {
            if (json.has("_reward")) {
                excludeFields.add("_reward");
            }
            if (json.has("_deliveryAddress")) {
                excludeFields.add("_deliveryAddress");
            }
            if (json.has("_deliveryLocation")) {
                excludeFields.add("_deliveryLocation");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy) realm.createObjectInternal(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy) realm.createObjectInternal(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A new object cannot be created without a primary key, so an "id" key is required
                // whenever no existing row was found.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here on both the reused and the new object are filled the same way; each setter
        // runs on the normal write path, since construction has finished.
        final com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) obj;
        if (json.has("_reward")) {
            if (json.isNull("_reward")) {
                objProxy.realmSet$_reward(null);
            } else {
                com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl _rewardObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_reward"), update);
                objProxy.realmSet$_reward(_rewardObj);
            }
        }
        // quantity is required: an explicit JSON null throws, while a missing key leaves the
        // stored or default value.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                objProxy.realmSet$quantity((int) json.getInt("quantity"));
            }
        }
        if (json.has("_deliveryAddress")) {
            if (json.isNull("_deliveryAddress")) {
                objProxy.realmSet$_deliveryAddress(null);
            } else {
                com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl _deliveryAddressObj = com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_deliveryAddress"), update);
                objProxy.realmSet$_deliveryAddress(_deliveryAddressObj);
            }
        }
        if (json.has("_deliveryLocation")) {
            if (json.isNull("_deliveryLocation")) {
                objProxy.realmSet$_deliveryLocation(null);
            } else {
                com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl _deliveryLocationObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_deliveryLocation"), update);
                objProxy.realmSet$_deliveryLocation(_deliveryLocationObj);
            }
        }
        if (json.has("selectDeliveryMethod")) {
            if (json.isNull("selectDeliveryMethod")) {
                objProxy.realmSet$selectDeliveryMethod(null);
            } else {
                objProxy.realmSet$selectDeliveryMethod((String) json.getString("selectDeliveryMethod"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged model, then copies it into the realm at the
     * end. Unknown keys are skipped, and nested objects are read from the same reader by the
     * linked types' proxies. The id check happens only after endObject, so the whole object is
     * consumed before a missing key is reported.
     */
    @SuppressWarnings("cast")
    public static com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model instance, not this proxy, so the setters below store values in
        // memory and the primary-key guard of this class's realmSet$id does not apply.
        final com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl obj = new com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl();
        final com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Keys may come in any order; each known name consumes exactly one value so the reader
        // stays aligned with the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null id is accepted and stored as null; it still counts as a present
                // primary key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("_reward")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_reward(null);
                } else {
                    com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl _rewardObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_reward(_rewardObj);
                }
            } else if (name.equals("quantity")) {
                // The null token is consumed before throwing, so the reader is past the value when
                // the exception propagates.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    objProxy.realmSet$quantity((int) reader.nextInt());
                }
            } else if (name.equals("_deliveryAddress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_deliveryAddress(null);
                } else {
                    com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl _deliveryAddressObj = com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_deliveryAddress(_deliveryAddressObj);
                }
            } else if (name.equals("_deliveryLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_deliveryLocation(null);
                } else {
                    com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl _deliveryLocationObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_deliveryLocation(_deliveryLocationObj);
                }
            } else if (name.equals("selectDeliveryMethod")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$selectDeliveryMethod((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$selectDeliveryMethod(null);
                }
            } else {
                // An unrecognised key has its whole value skipped, nested objects and arrays
                // included, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"quantity":1} reads fully and then fails here, because no "id" name set
        // jsonHasPrimaryKey.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Only now does the object reach the realm; the nested objects were already made managed
        // by the calls to the linked proxies.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an already created row in a new proxy; used by copy after OsObjectBuilder has written
     * the row.
     */
    private static com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class), false, Collections.<String>emptyList());
        io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy obj = new io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy();
        // Resets the thread-local context so the next proxy constructed on this thread does not
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an object graph into the realm. An object already managed by a realm
     * on another thread throws; one managed at the same path is returned unchanged. An object
     * already in the cache returns its copy. With update true, a row with the same id is reused
     * and overwritten by update; otherwise copy creates a new row. Example: two items that share
     * one reward instance get one reward row, because the second lookup finds the reward in the
     * cache.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl copyOrUpdate(Realm realm, CloudBasketItemImplColumnInfo columnInfo, com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared first, so an object from another thread is rejected even
                // when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different realm file on the same thread falls through
                // and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies; checking it first keeps shared
        // and circular references from creating extra rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl) cachedRealmObject;
        }

        com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the update flag and drops to false when no row has the id, so the
        // final choice is update only if a matching row exists.
        if (canUpdate) {
            Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$id();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy();
                    // Cached before update runs, so a nested object that points back to this item
                    // resolves to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row in place; copy creates a new row and still passes the
        // update flag on to the linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields into a new row first, caches the new proxy, then sets the three
     * links, copying or updating each linked object unless it is already cached. The cache is
     * checked again because a caller may reach copy without going through copyOrUpdate.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl copy(Realm realm, CloudBasketItemImplColumnInfo columnInfo, com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl) cachedRealmObject;
        }

        com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) newObject;

        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
        // The builder collects the column values with slots up to maxColumnIndexValue; the import
        // flags are handed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.quantityIndex, realmObjectSource.realmGet$quantity());
        builder.addString(columnInfo.selectDeliveryMethodIndex, realmObjectSource.realmGet$selectDeliveryMethod());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy is built with construction already finished, so the link setters below use
        // the checked write path, which needs managed values.
        com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl _rewardObj = realmObjectSource.realmGet$_reward();
        // A null source link writes an empty link, so the new row never keeps a default target.
        if (_rewardObj == null) {
            realmObjectCopy.realmSet$_reward(null);
        } else {
            com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl cache_rewardObj = (com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl) cache.get(_rewardObj);
            if (cache_rewardObj != null) {
                realmObjectCopy.realmSet$_reward(cache_rewardObj);
            } else {
                // Not yet copied: the reward is copied or updated with the same update flag, cache
                // and flags, and the managed result is linked.
                realmObjectCopy.realmSet$_reward(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.CloudRewardImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl.class), _rewardObj, update, cache, flags));
            }
        }

        com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl _deliveryAddressObj = realmObjectSource.realmGet$_deliveryAddress();
        if (_deliveryAddressObj == null) {
            realmObjectCopy.realmSet$_deliveryAddress(null);
        } else {
            com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl cache_deliveryAddressObj = (com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl) cache.get(_deliveryAddressObj);
            if (cache_deliveryAddressObj != null) {
                realmObjectCopy.realmSet$_deliveryAddress(cache_deliveryAddressObj);
            } else {
                realmObjectCopy.realmSet$_deliveryAddress(com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.CloudOrderAddressImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl.class), _deliveryAddressObj, update, cache, flags));
            }
        }

        com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl _deliveryLocationObj = realmObjectSource.realmGet$_deliveryLocation();
        if (_deliveryLocationObj == null) {
            realmObjectCopy.realmSet$_deliveryLocation(null);
        } else {
            com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl cache_deliveryLocationObj = (com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl) cache.get(_deliveryLocationObj);
            if (cache_deliveryLocationObj != null) {
                realmObjectCopy.realmSet$_deliveryLocation(cache_deliveryLocationObj);
            } else {
                realmObjectCopy.realmSet$_deliveryLocation(com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.CloudDeliveryLocationImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl.class), _deliveryLocationObj, update, cache, flags));
            }
        }

        // The managed proxy is returned, not the source object; callers must use it to see the
        // stored data.
        return realmObjectCopy;
    }

    /**
     * Inserts one object without building proxies and returns its row index. A managed object at
     * the same path returns its existing index. A non-null id that is already stored throws a
     * duplicate primary key exception; a null id skips the lookup and creates a row with a null
     * key. Links are written only when non-null, so absent links and a null selectDeliveryMethod
     * keep the new row's defaults.
     */
    public static long insert(Realm realm, com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a same-path object is treated as stored already; a managed object from another
            // realm file is inserted as new data.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudBasketItemImplColumnInfo columnInfo = (CloudBasketItemImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row had this key, so one is created with the key already set; every later column
        // write targets this index.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are processed, so a linked object that points back to this
        // item finds its row index in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl _rewardObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_reward();
        if (_rewardObj != null) {
            Long cache_rewardObj = cache.get(_rewardObj);
            if (cache_rewardObj == null) {
                cache_rewardObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.insert(realm, _rewardObj, cache);
            }
            // The cache value is the linked object's row index; the trailing false marks the write
            // as an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo._rewardIndex, rowIndex, cache_rewardObj, false);
        }
        // quantity is always written, since a primitive int always has a value to store.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$quantity(), false);
        com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl _deliveryAddressObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_deliveryAddress();
        if (_deliveryAddressObj != null) {
            Long cache_deliveryAddressObj = cache.get(_deliveryAddressObj);
            if (cache_deliveryAddressObj == null) {
                cache_deliveryAddressObj = com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.insert(realm, _deliveryAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._deliveryAddressIndex, rowIndex, cache_deliveryAddressObj, false);
        }
        com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl _deliveryLocationObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_deliveryLocation();
        if (_deliveryLocationObj != null) {
            Long cache_deliveryLocationObj = cache.get(_deliveryLocationObj);
            if (cache_deliveryLocationObj == null) {
                cache_deliveryLocationObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.insert(realm, _deliveryLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._deliveryLocationIndex, rowIndex, cache_deliveryLocationObj, false);
        }
        String selectDeliveryMethod = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$selectDeliveryMethod();
        // A null value is skipped, leaving the column as the new row created it; insertOrUpdate
        // writes null explicitly instead.
        if (selectDeliveryMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectDeliveryMethodIndex, rowIndex, selectDeliveryMethod, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: column info and the native table pointer are fetched once for the
     * whole iterator. Objects already in the cache are skipped, so an object repeated in the
     * iterator, or already inserted as a link, is written once. Same-path managed objects are only
     * recorded with their row index. Duplicate ids still throw as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudBasketItemImplColumnInfo columnInfo = (CloudBasketItemImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl) objects.next();
            // The cache key is the object itself, so membership means its row index is already
            // known.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // No write is needed; recording the index lets later links to this object
                        // resolve without another lookup.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl _rewardObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_reward();
                if (_rewardObj != null) {
                    Long cache_rewardObj = cache.get(_rewardObj);
                    if (cache_rewardObj == null) {
                        cache_rewardObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.insert(realm, _rewardObj, cache);
                    }
                    // Links are written here through the Table wrapper, with false marking an
                    // explicit value as in the single-object insert.
                    table.setLink(columnInfo._rewardIndex, rowIndex, cache_rewardObj, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$quantity(), false);
                com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl _deliveryAddressObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_deliveryAddress();
                if (_deliveryAddressObj != null) {
                    Long cache_deliveryAddressObj = cache.get(_deliveryAddressObj);
                    if (cache_deliveryAddressObj == null) {
                        cache_deliveryAddressObj = com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.insert(realm, _deliveryAddressObj, cache);
                    }
                    table.setLink(columnInfo._deliveryAddressIndex, rowIndex, cache_deliveryAddressObj, false);
                }
                com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl _deliveryLocationObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_deliveryLocation();
                if (_deliveryLocationObj != null) {
                    Long cache_deliveryLocationObj = cache.get(_deliveryLocationObj);
                    if (cache_deliveryLocationObj == null) {
                        cache_deliveryLocationObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.insert(realm, _deliveryLocationObj, cache);
                    }
                    table.setLink(columnInfo._deliveryLocationIndex, rowIndex, cache_deliveryLocationObj, false);
                }
                String selectDeliveryMethod = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$selectDeliveryMethod();
                if (selectDeliveryMethod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectDeliveryMethodIndex, rowIndex, selectDeliveryMethod, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of causing a
     * duplicate primary key exception. Every column is written, nulls included, so the stored row
     * ends up matching the object. Example: a stored item linked to a reward, written again from
     * an object whose reward is null, has its reward link cleared. Linked objects are inserted or
     * updated the same way.
     */
    public static long insertOrUpdate(Realm realm, com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudBasketItemImplColumnInfo columnInfo = (CloudBasketItemImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match, or a null id, leads to a new row; otherwise the found row is reused with no
        // error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the recursion into links, for the same cycle-breaking reason as in
        // insert.
        cache.put(object, rowIndex);
        com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl _rewardObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_reward();
        if (_rewardObj != null) {
            Long cache_rewardObj = cache.get(_rewardObj);
            if (cache_rewardObj == null) {
                cache_rewardObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.insertOrUpdate(realm, _rewardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._rewardIndex, rowIndex, cache_rewardObj, false);
        } else {
            // Clearing the link is needed because the row may already exist with a link to a
            // different object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._rewardIndex, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$quantity(), false);
        com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl _deliveryAddressObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_deliveryAddress();
        if (_deliveryAddressObj != null) {
            Long cache_deliveryAddressObj = cache.get(_deliveryAddressObj);
            if (cache_deliveryAddressObj == null) {
                cache_deliveryAddressObj = com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.insertOrUpdate(realm, _deliveryAddressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._deliveryAddressIndex, rowIndex, cache_deliveryAddressObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo._deliveryAddressIndex, rowIndex);
        }
        com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl _deliveryLocationObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_deliveryLocation();
        if (_deliveryLocationObj != null) {
            Long cache_deliveryLocationObj = cache.get(_deliveryLocationObj);
            if (cache_deliveryLocationObj == null) {
                cache_deliveryLocationObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.insertOrUpdate(realm, _deliveryLocationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._deliveryLocationIndex, rowIndex, cache_deliveryLocationObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo._deliveryLocationIndex, rowIndex);
        }
        String selectDeliveryMethod = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$selectDeliveryMethod();
        if (selectDeliveryMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectDeliveryMethodIndex, rowIndex, selectDeliveryMethod, false);
        } else {
            // An existing row may hold an old string, so null is written explicitly to match the
            // object.
            Table.nativeSetNull(tableNativePtr, columnInfo.selectDeliveryMethodIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table and column info are looked up once, objects already in
     * the cache are skipped, and each remaining object overwrites or creates its row, nulls
     * included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudBasketItemImplColumnInfo columnInfo = (CloudBasketItemImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl object = null;
        while (objects.hasNext()) {
            object = (com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl) objects.next();
            // Skipping cached objects makes an object repeated in the iterator, or already written
            // as a link, get written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl _rewardObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_reward();
                if (_rewardObj != null) {
                    Long cache_rewardObj = cache.get(_rewardObj);
                    if (cache_rewardObj == null) {
                        cache_rewardObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.insertOrUpdate(realm, _rewardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._rewardIndex, rowIndex, cache_rewardObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._rewardIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.quantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$quantity(), false);
                com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl _deliveryAddressObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_deliveryAddress();
                if (_deliveryAddressObj != null) {
                    Long cache_deliveryAddressObj = cache.get(_deliveryAddressObj);
                    if (cache_deliveryAddressObj == null) {
                        cache_deliveryAddressObj = com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.insertOrUpdate(realm, _deliveryAddressObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._deliveryAddressIndex, rowIndex, cache_deliveryAddressObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._deliveryAddressIndex, rowIndex);
                }
                com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl _deliveryLocationObj = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$_deliveryLocation();
                if (_deliveryLocationObj != null) {
                    Long cache_deliveryLocationObj = cache.get(_deliveryLocationObj);
                    if (cache_deliveryLocationObj == null) {
                        cache_deliveryLocationObj = com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.insertOrUpdate(realm, _deliveryLocationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._deliveryLocationIndex, rowIndex, cache_deliveryLocationObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._deliveryLocationIndex, rowIndex);
                }
                String selectDeliveryMethod = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) object).realmGet$selectDeliveryMethod();
                if (selectDeliveryMethod != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectDeliveryMethodIndex, rowIndex, selectDeliveryMethod, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectDeliveryMethodIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed item, following links up to maxDepth. Depth counts
     * from the caller's starting value; each link goes one level deeper, and a link past maxDepth
     * becomes null. Example with currentDepth 0 and maxDepth 1: the item and its reward are
     * copied, and the reward's own links, at depth 2, come back null. The cache maps each managed
     * object to its copy and the shallowest depth at which it was reached.
     */
    public static com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl createDetachedCopy(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source and exceeding the depth limit both return null, and that null is stored in
        // the parent's link field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Cache lookup by source object, so a shared or circular reference yields one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl unmanagedObject = null;
        // A copy met before at the same or a deeper level is reused as is; one met before only at
        // a deeper level is refilled here, because from a shallower depth its links may now be
        // copied further.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl) cachedObject.object;
            } else {
                // The existing copy instance is kept so earlier references to it stay valid; only
                // its fields are rewritten and the recorded depth lowered.
                unmanagedObject = (com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Cached before the fields are copied, so a link that leads back to this item finds
            // the copy instead of recursing without end.
            unmanagedObject = new com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) realmObject;
        // unmanagedObject is a plain model, so setting the id does not hit the primary-key guard
        // of this class's realmSet$id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of _reward
        unmanagedCopy.realmSet$_reward(com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.createDetachedCopy(realmSource.realmGet$_reward(), currentDepth + 1, maxDepth, cache));
        // Scalars are copied directly; only link fields consume depth.
        unmanagedCopy.realmSet$quantity(realmSource.realmGet$quantity());

        // Deep copy of _deliveryAddress
        unmanagedCopy.realmSet$_deliveryAddress(com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.createDetachedCopy(realmSource.realmGet$_deliveryAddress(), currentDepth + 1, maxDepth, cache));

        // Deep copy of _deliveryLocation
        unmanagedCopy.realmSet$_deliveryLocation(com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.createDetachedCopy(realmSource.realmGet$_deliveryLocation(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$selectDeliveryMethod(realmSource.realmGet$selectDeliveryMethod());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with all values of newObject, id included,
     * and returns realmObject. Null links are written as null. Each non-null linked object comes
     * from the cache or is copied or updated with update forced to true, so nested objects with
     * matching ids are overwritten as well.
     */
    static com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl update(Realm realm, CloudBasketItemImplColumnInfo columnInfo, com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl realmObject, com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface realmObjectTarget = (com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) realmObject;
        com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxyInterface) newObject;
        Table table = realm.getTable(com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl.class);
        // All six columns are gathered in the builder and written together by
        // updateExistingObject, rather than through the proxy's setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // Rewriting the id is expected to store the same value, since copyOrUpdate found this row
        // by that id.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl _rewardObj = realmObjectSource.realmGet$_reward();
        if (_rewardObj == null) {
            builder.addNull(columnInfo._rewardIndex);
        } else {
            com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl cache_rewardObj = (com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl) cache.get(_rewardObj);
            if (cache_rewardObj != null) {
                builder.addObject(columnInfo._rewardIndex, cache_rewardObj);
            } else {
                // Nested copies always use update true here, independent of what the original
                // caller passed to copyOrUpdate.
                builder.addObject(columnInfo._rewardIndex, com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_CloudRewardImplRealmProxy.CloudRewardImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudRewardImpl.class), _rewardObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.quantityIndex, realmObjectSource.realmGet$quantity());
        com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl _deliveryAddressObj = realmObjectSource.realmGet$_deliveryAddress();
        if (_deliveryAddressObj == null) {
            builder.addNull(columnInfo._deliveryAddressIndex);
        } else {
            com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl cache_deliveryAddressObj = (com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl) cache.get(_deliveryAddressObj);
            if (cache_deliveryAddressObj != null) {
                builder.addObject(columnInfo._deliveryAddressIndex, cache_deliveryAddressObj);
            } else {
                builder.addObject(columnInfo._deliveryAddressIndex, com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_redemption_basket_data_CloudOrderAddressImplRealmProxy.CloudOrderAddressImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl.class), _deliveryAddressObj, true, cache, flags));
            }
        }
        com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl _deliveryLocationObj = realmObjectSource.realmGet$_deliveryLocation();
        if (_deliveryLocationObj == null) {
            builder.addNull(columnInfo._deliveryLocationIndex);
        } else {
            com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl cache_deliveryLocationObj = (com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl) cache.get(_deliveryLocationObj);
            if (cache_deliveryLocationObj != null) {
                builder.addObject(columnInfo._deliveryLocationIndex, cache_deliveryLocationObj);
            } else {
                builder.addObject(columnInfo._deliveryLocationIndex, com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_data_model_realm_CloudDeliveryLocationImplRealmProxy.CloudDeliveryLocationImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobile.cloud.data.model.realm.CloudDeliveryLocationImpl.class), _deliveryLocationObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.selectDeliveryMethodIndex, realmObjectSource.realmGet$selectDeliveryMethod());
        // Applies the collected values to the row whose primary key the builder holds; realmObject
        // already points at that row, so it is returned without being recreated.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns a one-line summary of the row, or "Invalid object" when the object is no longer
     * valid. Example: "CloudBasketItemImpl =
     * proxy[{id:a},{_reward:CloudRewardImpl},{quantity:2},{_deliveryAddress:null},{_deliveryLocation:null},{selectDeliveryMethod:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would throw on an object that is no longer
        // valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CloudBasketItemImpl = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_reward:");
        // Linked objects appear only as their type name or "null", so the output never recurses
        // into other objects.
        stringBuilder.append(realmGet$_reward() != null ? "CloudRewardImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_deliveryAddress:");
        stringBuilder.append(realmGet$_deliveryAddress() != null ? "CloudOrderAddressImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_deliveryLocation:");
        stringBuilder.append(realmGet$_deliveryLocation() != null ? "CloudDeliveryLocationImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectDeliveryMethod:");
        // A null id needs no branch like this, because StringBuilder.append prints a null String
        // as "null" anyway.
        stringBuilder.append(realmGet$selectDeliveryMethod() != null ? realmGet$selectDeliveryMethod() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, not its field values: realm path, table name and row index are
     * combined with the usual 17/31 scheme, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; for example,
        // index 5 contributes 5, since its high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for proxies of the same class at the same realm path, table name and row index;
     * two proxies on one row compare equal even if they come from different Realm instances of the
     * same file.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison rules out unmanaged model instances and other subclasses, even when
        // their field values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy aCloudBasketItemImpl = (com_talronor_clm_mobile_cloud_data_model_realm_CloudBasketItemImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCloudBasketItemImpl.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCloudBasketItemImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table name have already matched.
        if (proxyState.getRow$realm().getIndex() != aCloudBasketItemImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
