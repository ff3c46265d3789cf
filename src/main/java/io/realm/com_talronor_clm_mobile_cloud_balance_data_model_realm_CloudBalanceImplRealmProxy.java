/*
 * Maps the CloudBalanceImpl model onto a Realm table of nine columns whose primary key is the
 * string column pointType. CloudBalanceImplColumnInfo resolves each column index once from the
 * schema, and every instance accessor reads or writes its row through those indexes after a
 * validity check on the owning Realm. Static helpers move data into the table: from JSON objects
 * and JSON streams, from unmanaged objects through OsObjectBuilder (copyOrUpdate, copy, update),
 * and straight through native table calls (insert, insertOrUpdate); createDetachedCopy moves data
 * back out into unmanaged objects. A proxy gets its Realm, row and column info from
 * BaseRealm.objectContext, so every creation site here sets that context, calls the constructor
 * and then clears it. The _delayedPoints list links to CloudDelayPointImpl rows, and every path
 * passes those items, with the same identity cache, to that type's proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudBalanceImpl;
import com.talronor.clm.mobile.cloud.balance.data.model.realm.CloudDelayPointImpl;

import io.realm.exceptions.RealmException;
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
 * Managed subclass of CloudBalanceImpl: every field access is redirected to one row of the
 * CloudBalanceImpl table, so values live in the database and not in the Java fields inherited from
 * the model.
 */
@SuppressWarnings("all")
public class com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy extends CloudBalanceImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface {

    /**
     * Column indexes for each persisted field of CloudBalanceImpl, looked up by name in the schema
     * of an open Realm. Accessors and the static helpers read them instead of resolving column
     * names on each access.
     */
    static final class CloudBalanceImplColumnInfo extends ColumnInfo {
        /**
         * Largest column index in the object schema. copy and update pass it to OsObjectBuilder to
         * size the set of columns the builder may fill.
         */
        long maxColumnIndexValue;
        long mainBalanceIndex;
        long pointTypeIndex;
        long pointTypeNameIndex;
        long pointsIndex;
        long balanceDateIndex;
        long pointsWithDelayedIndex;
        long balanceUpdateDateIndex;
        /**
         * Index of the link-list column that holds references to CloudDelayPointImpl rows, not a
         * scalar value.
         */
        long _delayedPointsIndex;
        long wasUpdatedIndex;

        /**
         * Builds the index set from a live schema. The 9 given to the base class matches the nine
         * properties declared in createExpectedObjectSchemaInfo, and each addColumnDetails call
         * maps a Java field name to the stored column name, which are identical here.
         * maxColumnIndexValue is read only after all columns have been registered.
         */
        CloudBalanceImplColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CloudBalanceImpl");
            this.mainBalanceIndex = addColumnDetails("mainBalance", "mainBalance", objectSchemaInfo);
            this.pointTypeIndex = addColumnDetails("pointType", "pointType", objectSchemaInfo);
            this.pointTypeNameIndex = addColumnDetails("pointTypeName", "pointTypeName", objectSchemaInfo);
            this.pointsIndex = addColumnDetails("points", "points", objectSchemaInfo);
            this.balanceDateIndex = addColumnDetails("balanceDate", "balanceDate", objectSchemaInfo);
            this.pointsWithDelayedIndex = addColumnDetails("pointsWithDelayed", "pointsWithDelayed", objectSchemaInfo);
            this.balanceUpdateDateIndex = addColumnDetails("balanceUpdateDate", "balanceUpdateDate", objectSchemaInfo);
            this._delayedPointsIndex = addColumnDetails("_delayedPoints", "_delayedPoints", objectSchemaInfo);
            this.wasUpdatedIndex = addColumnDetails("wasUpdated", "wasUpdated", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, then
         * copy(src, this) copies the per-field indexes declared in this class.
         */
        CloudBalanceImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CloudBalanceImplColumnInfo(this, mutable);
        }

        /**
         * Copies every index, including maxColumnIndexValue, field by field. A column added to
         * this class must also be copied here, or copies will keep an index of zero for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CloudBalanceImplColumnInfo src = (CloudBalanceImplColumnInfo) rawSrc;
            final CloudBalanceImplColumnInfo dst = (CloudBalanceImplColumnInfo) rawDst;
            dst.mainBalanceIndex = src.mainBalanceIndex;
            dst.pointTypeIndex = src.pointTypeIndex;
            dst.pointTypeNameIndex = src.pointTypeNameIndex;
            dst.pointsIndex = src.pointsIndex;
            dst.balanceDateIndex = src.balanceDateIndex;
            dst.pointsWithDelayedIndex = src.pointsWithDelayedIndex;
            dst.balanceUpdateDateIndex = src.balanceUpdateDateIndex;
            dst._delayedPointsIndex = src._delayedPointsIndex;
            dst.wasUpdatedIndex = src.wasUpdatedIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences them without a null check.
     */
    private CloudBalanceImplColumnInfo columnInfo;
    private ProxyState<CloudBalanceImpl> proxyState;
    /**
     * Lazily created wrapper around the native link list; realmGet$_delayedPoints caches it here
     * so repeated calls return the same RealmList instance.
     */
    private RealmList<CloudDelayPointImpl> _delayedPointsRealmList;

    /**
     * Relies on proxyState having been filled in by realm$injectObjectContext before this body
     * runs; if it was not, this line throws NullPointerException. Marking construction finished
     * switches the setters from their under-construction branch to their normal branch.
     */
    com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info, the accept-default-value flag and the excluded field names
     * from the shared object context into a new ProxyState. The early return keeps the first
     * injected state, so a second call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CloudBalanceImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CloudBalanceImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public boolean realmGet$mainBalance() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mainBalanceIndex);
    }

    /**
     * While the object is being constructed, writes go through the table with a final argument of
     * true, marking them as default values, and are dropped entirely when the context said not to
     * accept defaults. Every creation site in this class except createObjectInternal passes false,
     * so field initialisers cannot overwrite the row a proxy is bound to. After construction the
     * value is written directly to the row.
     */
    public void realmSet$mainBalance(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mainBalanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setBoolean(columnInfo.mainBalanceIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$pointType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pointTypeIndex);
    }

    /**
     * pointType is the primary key: its value is fixed when the row is created. Calls made during
     * construction are ignored, and any later call throws after the validity check, whatever the
     * value.
     */
    public void realmSet$pointType(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'pointType' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$pointTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pointTypeNameIndex);
    }

    /**
     * pointTypeName is required, so null is rejected in both branches. In the construction branch
     * the null check comes after the accept-default test, so a null default is dropped without an
     * error when defaults are not accepted.
     */
    public void realmSet$pointTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointTypeName' to null.");
            }
            row.getTable().setString(columnInfo.pointTypeNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'pointTypeName' to null.");
        }

        proxyState.getRow$realm().setString(columnInfo.pointTypeNameIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$points() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pointsIndex);
    }

    /**
     * Stored in a 64-bit integer column, so the full long range is kept without truncation.
     */
    public void realmSet$points(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pointsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.pointsIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$balanceDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.balanceDateIndex);
    }

    /**
     * balanceDate is a required string column, so null throws here as it does for pointTypeName;
     * it is stored as text with no parsing or format check.
     */
    public void realmSet$balanceDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'balanceDate' to null.");
            }
            row.getTable().setString(columnInfo.balanceDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'balanceDate' to null.");
        }

        proxyState.getRow$realm().setString(columnInfo.balanceDateIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$pointsWithDelayed() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.pointsWithDelayedIndex);
    }

    public void realmSet$pointsWithDelayed(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pointsWithDelayedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setLong(columnInfo.pointsWithDelayedIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$balanceUpdateDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.balanceUpdateDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.balanceUpdateDateIndex);
    }

    /**
     * Null is written as an explicit null cell in both branches rather than being rejected,
     * matching the column's non-required declaration in the schema.
     */
    public void realmSet$balanceUpdateDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.balanceUpdateDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.balanceUpdateDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.balanceUpdateDateIndex);
            return;
        }

        proxyState.getRow$realm().setDate(columnInfo.balanceUpdateDateIndex, value);
    }

    @SuppressWarnings("cast")
    public RealmList<CloudDelayPointImpl> realmGet$_delayedPoints() {
        proxyState.getRealm$realm().checkIfValid();

        if (_delayedPointsRealmList != null) {
            return _delayedPointsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo._delayedPointsIndex);
            _delayedPointsRealmList = new RealmList<CloudDelayPointImpl>(CloudDelayPointImpl.class, osList, proxyState.getRealm$realm());
            return _delayedPointsRealmList;
        }
    }

    /**
     * Replaces the contents of the linked list. During construction the call is dropped when
     * defaults are not accepted or when the field is in the excluded list, which
     * createOrUpdateUsingJsonObject uses when the JSON supplies _delayedPoints itself.
     */
    public void realmSet$_delayedPoints(RealmList<CloudDelayPointImpl> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_delayedPoints")) {
                return;
            }
            // An unmanaged list is rebuilt so that every unmanaged, non-null item is first copied
            // into this Realm with copyToRealm; null items and already managed items are kept as
            // they are. Control then falls through to the normal write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CloudDelayPointImpl> original = value;
                value = new RealmList<CloudDelayPointImpl>();
                for (CloudDelayPointImpl item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Equal lengths overwrite each position in place; any other length clears and re-adds.
        // Example: stored list of 3 and new list of 3 gives three setRow calls; a new list of 2
        // gives removeAll and then two addRow calls; null gives removeAll and an empty list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo._delayedPointsIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Throws if the item is not a managed object that can be linked from this Realm,
                // before its row index is read for the link.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing happens before the null test, so passing null leaves the stored list empty
            // rather than untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$wasUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.wasUpdatedIndex);
    }

    public void realmSet$wasUpdated(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.wasUpdatedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        proxyState.getRow$realm().setBoolean(columnInfo.wasUpdatedIndex, value);
    }

    /**
     * Declares the nine persisted columns in order with 0 computed properties. The three flags are
     * primary key, indexed and required: pointType sets all three, balanceUpdateDate is the only
     * scalar that is not required, and _delayedPoints is a list of links to CloudDelayPointImpl.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CloudBalanceImpl", 9, 0);
        builder.addPersistedProperty("mainBalance", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("pointType", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("pointTypeName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("points", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("balanceDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("pointsWithDelayed", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("balanceUpdateDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("_delayedPoints", RealmFieldType.LIST, "CloudDelayPointImpl");
        builder.addPersistedProperty("wasUpdated", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against an actual schema; the result is what later arrives as
     * columnInfo in copyOrUpdate, copy and update.
     */
    public static CloudBalanceImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CloudBalanceImplColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CloudBalanceImpl";
    }

    /**
     * Exposes the stored table name as a compile-time constant, the same string returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CloudBalanceImpl";
    }

    /**
     * Creates or updates one managed object from a JSONObject. With update set and a matching
     * pointType row present, the existing row is wrapped; otherwise a new row is created with the
     * key from the JSON. Each field present in the JSON is then applied through the setters, and
     * absent fields keep their stored or default values. Null for a primitive field throws here,
     * and null for pointTypeName or balanceDate reaches the setter, which throws.
     */
    @SuppressWarnings("cast")
    public static CloudBalanceImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CloudBalanceImpl.class);
            // The primary-key column index comes from the schema's column info because no
            // ColumnInfo is passed into this method.
            long pkColumnIndex = ((CloudBalanceImplColumnInfo) realm.getSchema().getColumnInfo(CloudBalanceImpl.class)).pointTypeIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key leaves rowIndex at NO_MATCH, so the lookup is skipped and the code
            // below creates an object with a null key.
            if (!json.isNull("pointType")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("pointType"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally so that an exception during construction
                    // cannot leave this row bound for the next proxy created on this thread. false
                    // means field defaults are not written over the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CloudBalanceImpl.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries _delayedPoints, the list is left out of default-value handling
            // at creation, because the JSON values replace it further down.
            if (json.has("_delayedPoints")) {
                excludeFields.add("_delayedPoints");
            }
            if (json.has("pointType")) {
                if (json.isNull("pointType")) {
                    // The third argument, true, lets the model's default values be written to the
                    // new row, apart from the fields in excludeFields.
                    obj = (io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy) realm.createObjectInternal(CloudBalanceImpl.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy) realm.createObjectInternal(CloudBalanceImpl.class, json.getString("pointType"), true, excludeFields);
                }
            } else {
                // A missing key is rejected, but a key that is present with a JSON null is
                // accepted and used as a null primary key above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pointType'.");
            }
        }
        final com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) obj;
        if (json.has("mainBalance")) {
            if (json.isNull("mainBalance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mainBalance' to null.");
            } else {
                objProxy.realmSet$mainBalance((boolean) json.getBoolean("mainBalance"));
            }
        }
        if (json.has("pointTypeName")) {
            if (json.isNull("pointTypeName")) {
                objProxy.realmSet$pointTypeName(null);
            } else {
                objProxy.realmSet$pointTypeName((String) json.getString("pointTypeName"));
            }
        }
        if (json.has("points")) {
            if (json.isNull("points")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
            } else {
                objProxy.realmSet$points((long) json.getLong("points"));
            }
        }
        if (json.has("balanceDate")) {
            if (json.isNull("balanceDate")) {
                objProxy.realmSet$balanceDate(null);
            } else {
                objProxy.realmSet$balanceDate((String) json.getString("balanceDate"));
            }
        }
        if (json.has("pointsWithDelayed")) {
            if (json.isNull("pointsWithDelayed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pointsWithDelayed' to null.");
            } else {
                objProxy.realmSet$pointsWithDelayed((long) json.getLong("pointsWithDelayed"));
            }
        }
        if (json.has("balanceUpdateDate")) {
            if (json.isNull("balanceUpdateDate")) {
                objProxy.realmSet$balanceUpdateDate(null);
            } else {
                // A string is parsed by JsonUtils.stringToDate; any other value is read as
                // milliseconds since the epoch, so {"balanceUpdateDate": 1000} becomes a Date one
                // second after 1970-01-01T00:00:00Z.
                Object timestamp = json.get("balanceUpdateDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$balanceUpdateDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$balanceUpdateDate(new Date(json.getLong("balanceUpdateDate")));
                }
            }
        }
        if (json.has("_delayedPoints")) {
            if (json.isNull("_delayedPoints")) {
                objProxy.realmSet$_delayedPoints(null);
            } else {
                // The stored list is emptied first, then each array element is created or updated
                // by the CloudDelayPointImpl proxy with the same update flag and appended, so the
                // final order follows the JSON array.
                objProxy.realmGet$_delayedPoints().clear();
                JSONArray array = json.getJSONArray("_delayedPoints");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    CloudDelayPointImpl _delayedPointsItem = com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$_delayedPoints().add(_delayedPointsItem);
                }
            }
        }
        if (json.has("wasUpdated")) {
            if (json.isNull("wasUpdated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'wasUpdated' to null.");
            } else {
                objProxy.realmSet$wasUpdated((boolean) json.getBoolean("wasUpdated"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged CloudBalanceImpl, then copies it into
     * the Realm in one step at the end. Unknown names are skipped, and the primary key check runs
     * only after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static CloudBalanceImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CloudBalanceImpl obj = new CloudBalanceImpl();
        final com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mainBalance")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is positioned past
                    // the value if the caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mainBalance' to null.");
                } else {
                    objProxy.realmSet$mainBalance((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pointType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The object here is a plain CloudBalanceImpl, so this call reaches the
                    // model's own setter, not the primary-key guard in this proxy.
                    objProxy.realmSet$pointType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pointType(null);
                }
                // Set for a null key too, so only a missing pointType name triggers the exception
                // after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("pointTypeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pointTypeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pointTypeName(null);
                }
            } else if (name.equals("points")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'points' to null.");
                } else {
                    objProxy.realmSet$points((long) reader.nextLong());
                }
            } else if (name.equals("balanceDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$balanceDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$balanceDate(null);
                }
            } else if (name.equals("pointsWithDelayed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pointsWithDelayed' to null.");
                } else {
                    objProxy.realmSet$pointsWithDelayed((long) reader.nextLong());
                }
            } else if (name.equals("balanceUpdateDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$balanceUpdateDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Numeric timestamps are applied only when greater than -1. For example 1500
                    // sets Date(1500), while -1 or -5 leaves the field at whatever the new
                    // CloudBalanceImpl holds.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$balanceUpdateDate(new Date(timestamp));
                    }
                } else {
                    // Any token that is neither null nor a number is read as a string and parsed
                    // by JsonUtils.stringToDate.
                    objProxy.realmSet$balanceUpdateDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("_delayedPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_delayedPoints(null);
                } else {
                    // A fresh list is installed before the array is read, so an empty JSON array
                    // results in an empty list rather than a missing one.
                    objProxy.realmSet$_delayedPoints(new RealmList<CloudDelayPointImpl>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CloudDelayPointImpl item = com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$_delayedPoints().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("wasUpdated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'wasUpdated' to null.");
                } else {
                    objProxy.realmSet$wasUpdated((boolean) reader.nextBoolean());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pointType'.");
        }
        // All fields set so far, including the list items, are persisted by a single copyToRealm
        // call.
        return realm.copyToRealm(obj);
    }

    private static com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CloudBalanceImpl.class), false, Collections.<String>emptyList());
        // Passing false for default values prevents the model's field initialisers from writing to
        // a row that already holds data.
        io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy obj = new io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CloudBalanceImpl for object. A managed object on the same thread and the
     * same Realm file comes back unchanged; one from another thread throws; one from another file
     * is copied. With update set, an existing row with the same pointType is overwritten through
     * update, and otherwise copy creates a new row.
     */
    public static CloudBalanceImpl copyOrUpdate(Realm realm, CloudBalanceImplColumnInfo columnInfo, CloudBalanceImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this Realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy, so an object reached more than
        // once in one copy operation, for example through several lists, yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CloudBalanceImpl) cachedRealmObject;
        } else {
            com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CloudBalanceImpl.class);
                long pkColumnIndex = columnInfo.pointTypeIndex;
                // The lookup uses the source object's current pointType, read through the proxy
                // interface.
                long rowIndex = table.findFirstString(pkColumnIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) object).realmGet$pointType());
                if (rowIndex == Table.NO_MATCH) {
                    // No existing row, so the object is created fresh even though update was
                    // requested.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy();
                        // The proxy is cached before update runs, so any reference back to this
                        // object met while copying its list resolves to this proxy instead of
                        // recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject: scalar columns are collected in an OsObjectBuilder, the
     * row is created in one call, the proxy is cached, and only then is the list filled. Returns
     * the cached copy if newObject was already handled in this operation.
     */
    public static CloudBalanceImpl copy(Realm realm, CloudBalanceImplColumnInfo columnInfo, CloudBalanceImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CloudBalanceImpl) cachedRealmObject;
        } else {
            final com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) newObject;
            Table table = realm.getTable(CloudBalanceImpl.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addBoolean(columnInfo.mainBalanceIndex, realmObjectSource.realmGet$mainBalance());
            builder.addString(columnInfo.pointTypeIndex, realmObjectSource.realmGet$pointType());
            builder.addString(columnInfo.pointTypeNameIndex, realmObjectSource.realmGet$pointTypeName());
            builder.addInteger(columnInfo.pointsIndex, realmObjectSource.realmGet$points());
            builder.addString(columnInfo.balanceDateIndex, realmObjectSource.realmGet$balanceDate());
            builder.addInteger(columnInfo.pointsWithDelayedIndex, realmObjectSource.realmGet$pointsWithDelayed());
            builder.addDate(columnInfo.balanceUpdateDateIndex, realmObjectSource.realmGet$balanceUpdateDate());
            builder.addBoolean(columnInfo.wasUpdatedIndex, realmObjectSource.realmGet$wasUpdated());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<CloudDelayPointImpl> _delayedPointsList = realmObjectSource.realmGet$_delayedPoints();
            if (_delayedPointsList != null) {
                // The list of the newly created row is cleared before items are added, so only the
                // source items end up in it.
                RealmList<CloudDelayPointImpl> _delayedPointsRealmList = realmObjectCopy.realmGet$_delayedPoints();
                _delayedPointsRealmList.clear();
                for (int i = 0; i < _delayedPointsList.size(); i++) {
                    CloudDelayPointImpl _delayedPointsItem = _delayedPointsList.get(i);
                    // Items already copied in this operation are reused from the cache; the rest
                    // go through the CloudDelayPointImpl proxy's copyOrUpdate with the same update
                    // flag.
                    CloudDelayPointImpl cache_delayedPoints = (CloudDelayPointImpl) cache.get(_delayedPointsItem);
                    if (cache_delayedPoints != null) {
                        _delayedPointsRealmList.add(cache_delayedPoints);
                    } else {
                        _delayedPointsRealmList.add(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.CloudDelayPointImplColumnInfo) realm.getSchema().getColumnInfo(CloudDelayPointImpl.class), _delayedPointsItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object to the table with native calls, without creating proxies, and returns its
     * row index. A managed object in the same Realm file returns its own row index at once. A row
     * that already has the same pointType makes throwDuplicatePrimaryKeyException run instead of
     * creating a new row.
     */
    public static long insert(Realm realm, CloudBalanceImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CloudBalanceImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudBalanceImplColumnInfo columnInfo = (CloudBalanceImplColumnInfo) realm.getSchema().getColumnInfo(CloudBalanceImpl.class);
        long pkColumnIndex = columnInfo.pointTypeIndex;
        Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) object).realmGet$pointType();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the search, so rowIndex stays NO_MATCH and a row with a null key is
        // created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the list is written, so a list item that leads back to
        // this object resolves to this row.
        cache.put(object, rowIndex);
        // The final false on each native setter marks a normal write, not a default value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mainBalanceIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$mainBalance(), false);
        String realmGet$pointTypeName = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$pointTypeName();
        // Null strings and a null date are skipped here, so the new row keeps the values it was
        // created with in those columns.
        if (realmGet$pointTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointTypeNameIndex, rowIndex, realmGet$pointTypeName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$points(), false);
        String realmGet$balanceDate = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$balanceDate();
        if (realmGet$balanceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceDateIndex, rowIndex, realmGet$balanceDate, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsWithDelayedIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$pointsWithDelayed(), false);
        Date realmGet$balanceUpdateDate = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$balanceUpdateDate();
        if (realmGet$balanceUpdateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.balanceUpdateDateIndex, rowIndex, realmGet$balanceUpdateDate.getTime(), false);
        }

        RealmList<CloudDelayPointImpl> _delayedPointsList = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) object).realmGet$_delayedPoints();
        if (_delayedPointsList != null) {
            // The new row's list is appended to; each item's row index comes from the cache, or
            // from the CloudDelayPointImpl proxy's insert, which also records it in the cache.
            OsList _delayedPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._delayedPointsIndex);
            for (CloudDelayPointImpl _delayedPointsItem : _delayedPointsList) {
                Long cacheItemIndex_delayedPoints = cache.get(_delayedPointsItem);
                if (cacheItemIndex_delayedPoints == null) {
                    cacheItemIndex_delayedPoints = com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insert(realm, _delayedPointsItem, cache);
                }
                _delayedPointsOsList.addRow(cacheItemIndex_delayedPoints);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasUpdatedIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$wasUpdated(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped, and managed objects from the same
     * Realm file are only recorded with their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CloudBalanceImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudBalanceImplColumnInfo columnInfo = (CloudBalanceImplColumnInfo) realm.getSchema().getColumnInfo(CloudBalanceImpl.class);
        long pkColumnIndex = columnInfo.pointTypeIndex;
        CloudBalanceImpl object = null;
        while (objects.hasNext()) {
            object = (CloudBalanceImpl) objects.next();
            // Skipping cached objects means that an object appearing twice in the iterator, or
            // already inserted as a list item of an earlier one, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) object).realmGet$pointType();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same duplicate-key rule as the single insert: a key already in the table
                    // throws instead of producing a second row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mainBalanceIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$mainBalance(), false);
                String realmGet$pointTypeName = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$pointTypeName();
                if (realmGet$pointTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pointTypeNameIndex, rowIndex, realmGet$pointTypeName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$points(), false);
                String realmGet$balanceDate = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$balanceDate();
                if (realmGet$balanceDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.balanceDateIndex, rowIndex, realmGet$balanceDate, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsWithDelayedIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$pointsWithDelayed(), false);
                Date realmGet$balanceUpdateDate = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$balanceUpdateDate();
                if (realmGet$balanceUpdateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.balanceUpdateDateIndex, rowIndex, realmGet$balanceUpdateDate.getTime(), false);
                }

                RealmList<CloudDelayPointImpl> _delayedPointsList = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) object).realmGet$_delayedPoints();
                if (_delayedPointsList != null) {
                    OsList _delayedPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._delayedPointsIndex);
                    // Each item is resolved through the shared cache, so an item shared by several
                    // balances gets one row and several links.
                    for (CloudDelayPointImpl _delayedPointsItem : _delayedPointsList) {
                        Long cacheItemIndex_delayedPoints = cache.get(_delayedPointsItem);
                        if (cacheItemIndex_delayedPoints == null) {
                            cacheItemIndex_delayedPoints = com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insert(realm, _delayedPointsItem, cache);
                        }
                        _delayedPointsOsList.addRow(cacheItemIndex_delayedPoints);
                    }
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.wasUpdatedIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$wasUpdated(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same pointType is reused and overwritten instead of
     * rejected. Every column is written: null strings and a null date become null cells, so values
     * left over from the old row do not survive.
     */
    public static long insertOrUpdate(Realm realm, CloudBalanceImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CloudBalanceImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudBalanceImplColumnInfo columnInfo = (CloudBalanceImplColumnInfo) realm.getSchema().getColumnInfo(CloudBalanceImpl.class);
        long pkColumnIndex = columnInfo.pointTypeIndex;
        Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) object).realmGet$pointType();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached when no row has this key, including the null-key case where no search
            // was made.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mainBalanceIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$mainBalance(), false);
        String realmGet$pointTypeName = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$pointTypeName();
        if (realmGet$pointTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pointTypeNameIndex, rowIndex, realmGet$pointTypeName, false);
        } else {
            // Writing null explicitly clears the old text when an existing row is being updated.
            Table.nativeSetNull(tableNativePtr, columnInfo.pointTypeNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$points(), false);
        String realmGet$balanceDate = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$balanceDate();
        if (realmGet$balanceDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.balanceDateIndex, rowIndex, realmGet$balanceDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pointsWithDelayedIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$pointsWithDelayed(), false);
        Date realmGet$balanceUpdateDate = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$balanceUpdateDate();
        if (realmGet$balanceUpdateDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.balanceUpdateDateIndex, rowIndex, realmGet$balanceUpdateDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.balanceUpdateDateIndex, rowIndex, false);
        }

        // The existing list is opened before the source list is read so the two sizes can be
        // compared.
        OsList _delayedPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._delayedPointsIndex);
        RealmList<CloudDelayPointImpl> _delayedPointsList = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) object).realmGet$_delayedPoints();
        if (_delayedPointsList != null && _delayedPointsList.size() == _delayedPointsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = _delayedPointsList.size();
            for (int i = 0; i < objects; i++) {
                CloudDelayPointImpl _delayedPointsItem = _delayedPointsList.get(i);
                Long cacheItemIndex_delayedPoints = cache.get(_delayedPointsItem);
                // Items not yet in the cache are written with insertOrUpdate, so an item whose key
                // already exists updates its row rather than failing.
                if (cacheItemIndex_delayedPoints == null) {
                    cacheItemIndex_delayedPoints = com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insertOrUpdate(realm, _delayedPointsItem, cache);
                }
                _delayedPointsOsList.setRow(i, cacheItemIndex_delayedPoints);
            }
        } else {
            // Covers both a length mismatch and a null source list; a null source ends with an
            // empty list.
            _delayedPointsOsList.removeAll();
            if (_delayedPointsList != null) {
                for (CloudDelayPointImpl _delayedPointsItem : _delayedPointsList) {
                    Long cacheItemIndex_delayedPoints = cache.get(_delayedPointsItem);
                    if (cacheItemIndex_delayedPoints == null) {
                        cacheItemIndex_delayedPoints = com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insertOrUpdate(realm, _delayedPointsItem, cache);
                    }
                    _delayedPointsOsList.addRow(cacheItemIndex_delayedPoints);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.wasUpdatedIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$wasUpdated(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps; the table, pointer and column
     * info are fetched once, and objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CloudBalanceImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudBalanceImplColumnInfo columnInfo = (CloudBalanceImplColumnInfo) realm.getSchema().getColumnInfo(CloudBalanceImpl.class);
        long pkColumnIndex = columnInfo.pointTypeIndex;
        CloudBalanceImpl object = null;
        while (objects.hasNext()) {
            object = (CloudBalanceImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) object).realmGet$pointType();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mainBalanceIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$mainBalance(), false);
                String realmGet$pointTypeName = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$pointTypeName();
                if (realmGet$pointTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pointTypeNameIndex, rowIndex, realmGet$pointTypeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pointTypeNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$points(), false);
                String realmGet$balanceDate = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$balanceDate();
                if (realmGet$balanceDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.balanceDateIndex, rowIndex, realmGet$balanceDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.balanceDateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pointsWithDelayedIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$pointsWithDelayed(), false);
                Date realmGet$balanceUpdateDate = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$balanceUpdateDate();
                if (realmGet$balanceUpdateDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.balanceUpdateDateIndex, rowIndex, realmGet$balanceUpdateDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.balanceUpdateDateIndex, rowIndex, false);
                }

                OsList _delayedPointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._delayedPointsIndex);
                RealmList<CloudDelayPointImpl> _delayedPointsList = ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) object).realmGet$_delayedPoints();
                if (_delayedPointsList != null && _delayedPointsList.size() == _delayedPointsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objects1 = _delayedPointsList.size();
                    for (int i = 0; i < objects1; i++) {
                        CloudDelayPointImpl _delayedPointsItem = _delayedPointsList.get(i);
                        Long cacheItemIndex_delayedPoints = cache.get(_delayedPointsItem);
                        if (cacheItemIndex_delayedPoints == null) {
                            cacheItemIndex_delayedPoints = com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insertOrUpdate(realm, _delayedPointsItem, cache);
                        }
                        _delayedPointsOsList.setRow(i, cacheItemIndex_delayedPoints);
                    }
                } else {
                    _delayedPointsOsList.removeAll();
                    if (_delayedPointsList != null) {
                        for (CloudDelayPointImpl _delayedPointsItem : _delayedPointsList) {
                            Long cacheItemIndex_delayedPoints = cache.get(_delayedPointsItem);
                            if (cacheItemIndex_delayedPoints == null) {
                                cacheItemIndex_delayedPoints = com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.insertOrUpdate(realm, _delayedPointsItem, cache);
                            }
                            _delayedPointsOsList.addRow(cacheItemIndex_delayedPoints);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.wasUpdatedIndex, rowIndex, ((com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface)object).realmGet$wasUpdated(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links to at most maxDepth levels. Example
     * with maxDepth 1: the balance at depth 0 gets a copied list, and each CloudDelayPointImpl is
     * copied at depth 1, where its own links are cut. The cache maps managed objects to copies so
     * that shared objects and cycles yield one copy each.
     */
    public static CloudBalanceImpl createDetachedCopy(CloudBalanceImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returning null past the depth limit lets a caller one level up place null where a linked
        // object would be.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CloudBalanceImpl unmanagedObject;
        // The copy is cached before its fields are filled, so a cycle leading back here returns
        // this same instance.
        if (cachedObject == null) {
            unmanagedObject = new CloudBalanceImpl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CloudBalanceImpl)cachedObject.object;
            }
            unmanagedObject = (CloudBalanceImpl)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$mainBalance(realmSource.realmGet$mainBalance());
        unmanagedCopy.realmSet$pointType(realmSource.realmGet$pointType());
        unmanagedCopy.realmSet$pointTypeName(realmSource.realmGet$pointTypeName());
        unmanagedCopy.realmSet$points(realmSource.realmGet$points());
        unmanagedCopy.realmSet$balanceDate(realmSource.realmGet$balanceDate());
        unmanagedCopy.realmSet$pointsWithDelayed(realmSource.realmGet$pointsWithDelayed());
        unmanagedCopy.realmSet$balanceUpdateDate(realmSource.realmGet$balanceUpdateDate());

        // Deep copy of _delayedPoints
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$_delayedPoints(null);
        } else {
            RealmList<CloudDelayPointImpl> managed_delayedPoints = realmSource.realmGet$_delayedPoints();
            RealmList<CloudDelayPointImpl> unmanaged_delayedPoints = new RealmList<CloudDelayPointImpl>();
            unmanagedCopy.realmSet$_delayedPoints(unmanaged_delayedPoints);
            // Items are copied one level deeper and share the same cache; with currentDepth 0 and
            // maxDepth 1 the items are copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managed_delayedPoints.size();
            for (int i = 0; i < size; i++) {
                CloudDelayPointImpl item = com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.createDetachedCopy(managed_delayedPoints.get(i), nextDepth, maxDepth, cache);
                unmanaged_delayedPoints.add(item);
            }
        }

        unmanagedCopy.realmSet$wasUpdated(realmSource.realmGet$wasUpdated());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed object with every field of newObject, including the primary
     * key, and returns realmObject. The whole list is rebuilt: cached items are reused and the
     * others go through the CloudDelayPointImpl proxy's copyOrUpdate with update always true, so
     * existing items are updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    static CloudBalanceImpl update(Realm realm, CloudBalanceImplColumnInfo columnInfo, CloudBalanceImpl realmObject, CloudBalanceImpl newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface realmObjectTarget = (com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) realmObject;
        com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxyInterface) newObject;
        Table table = realm.getTable(CloudBalanceImpl.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addBoolean(columnInfo.mainBalanceIndex, realmObjectSource.realmGet$mainBalance());
        builder.addString(columnInfo.pointTypeIndex, realmObjectSource.realmGet$pointType());
        builder.addString(columnInfo.pointTypeNameIndex, realmObjectSource.realmGet$pointTypeName());
        builder.addInteger(columnInfo.pointsIndex, realmObjectSource.realmGet$points());
        builder.addString(columnInfo.balanceDateIndex, realmObjectSource.realmGet$balanceDate());
        builder.addInteger(columnInfo.pointsWithDelayedIndex, realmObjectSource.realmGet$pointsWithDelayed());
        builder.addDate(columnInfo.balanceUpdateDateIndex, realmObjectSource.realmGet$balanceUpdateDate());
        RealmList<CloudDelayPointImpl> _delayedPointsList = realmObjectSource.realmGet$_delayedPoints();
        if (_delayedPointsList != null) {
            RealmList<CloudDelayPointImpl> _delayedPointsRealmList = new RealmList<CloudDelayPointImpl>();
            for (int i = 0; i < _delayedPointsList.size(); i++) {
                CloudDelayPointImpl _delayedPointsItem = _delayedPointsList.get(i);
                CloudDelayPointImpl cache_delayedPoints = (CloudDelayPointImpl) cache.get(_delayedPointsItem);
                if (cache_delayedPoints != null) {
                    _delayedPointsRealmList.add(cache_delayedPoints);
                } else {
                    _delayedPointsRealmList.add(com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudDelayPointImplRealmProxy.CloudDelayPointImplColumnInfo) realm.getSchema().getColumnInfo(CloudDelayPointImpl.class), _delayedPointsItem, true, cache, flags));
                }
            }
            // The list is handed to the builder as one value and written together with the scalar
            // columns by updateExistingObject.
            builder.addObjectList(columnInfo._delayedPointsIndex, _delayedPointsRealmList);
        } else {
            // A null source list is written as an empty list, so the stored links are cleared
            // instead of left as they were.
            builder.addObjectList(columnInfo._delayedPointsIndex, new RealmList<CloudDelayPointImpl>());
        }
        builder.addBoolean(columnInfo.wasUpdatedIndex, realmObjectSource.realmGet$wasUpdated());
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading from it.
     * Otherwise every field is printed in schema order, with the list shown only by size, for
     * example CloudBalanceImpl =
     * proxy[{mainBalance:true},{pointType:A},...,{_delayedPoints:RealmList<CloudDelayPointImpl>[2]},{wasUpdated:false}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CloudBalanceImpl = proxy[");
        stringBuilder.append("{mainBalance:");
        stringBuilder.append(realmGet$mainBalance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointType:");
        stringBuilder.append(realmGet$pointType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointTypeName:");
        stringBuilder.append(realmGet$pointTypeName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        stringBuilder.append(realmGet$points());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceDate:");
        stringBuilder.append(realmGet$balanceDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pointsWithDelayed:");
        stringBuilder.append(realmGet$pointsWithDelayed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceUpdateDate:");
        stringBuilder.append(realmGet$balanceUpdateDate() != null ? realmGet$balanceUpdateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_delayedPoints:");
        stringBuilder.append("RealmList<CloudDelayPointImpl>[").append(realmGet$_delayedPoints().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wasUpdated:");
        stringBuilder.append(realmGet$wasUpdated());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so static helpers can reach this object's Realm and row, for example
     * to compare Realm paths or read a row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row index, so the hash identifies the
     * stored row, not the field values. The 64-bit index is folded into 32 bits by XOR of its two
     * halves; for row index 5 the last term is 5.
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

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index,
     * that is when they point to the same stored row; field values are never compared, matching
     * hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy aCloudBalanceImpl = (com_talronor_clm_mobile_cloud_balance_data_model_realm_CloudBalanceImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCloudBalanceImpl.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCloudBalanceImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getIndex() == aCloudBalanceImpl.proxyState.getRow$realm().getIndex();
    }
}
