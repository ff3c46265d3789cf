/*
 * Maps the AccrualWizardProductImpl model onto a Realm table row. Each managed instance reads and
 * writes the columns code, name, restricted and addedDate, plus the link lists _items and _points,
 * through a ProxyState that holds the Realm and the row. Static helpers build the expected table
 * schema and the column-index map. They also create or update rows from a JSONObject or a
 * streaming JsonReader, bring unmanaged objects in through copyOrUpdate, copy and update, write
 * rows directly with insert and insertOrUpdate, and turn managed rows back into plain objects with
 * createDetachedCopy. Within this file, each proxy is constructed just after the thread-local
 * object context is loaded with the Realm, row and column info, which realm$injectObjectContext
 * then reads. The code column is the primary key: it is matched to find existing rows and can't be
 * changed once an object is built.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl;
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl;
import com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl;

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

@SuppressWarnings("all")
public class com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy extends AccrualWizardProductImpl
    implements RealmObjectProxy, com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface {

    /**
     * Maps each persisted field to its column index, looked up by name in the schema so that the
     * getters and setters never hard-code positions; copy and update also read maxColumnIndexValue
     * from here when they create an OsObjectBuilder.
     */
    static final class AccrualWizardProductImplColumnInfo extends ColumnInfo {
        long codeIndex;
        long nameIndex;
        long restrictedIndex;
        long addedDateIndex;
        long _itemsIndex;
        long _pointsIndex;
        /**
         * Highest column index reported by the schema, passed to every OsObjectBuilder this class
         * creates.
         */
        long maxColumnIndexValue;

        /**
         * Resolves the indices against a live schema; super(6) matches the six persisted
         * properties, and each addColumnDetails call pairs a Java field name with a column name,
         * which are identical here.
         */
        AccrualWizardProductImplColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccrualWizardProductImpl");
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.restrictedIndex = addColumnDetails("restricted", "restricted", objectSchemaInfo);
            this.addedDateIndex = addColumnDetails("addedDate", "addedDate", objectSchemaInfo);
            this._itemsIndex = addColumnDetails("_items", "_items", objectSchemaInfo);
            this._pointsIndex = addColumnDetails("_points", "_points", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, and
         * copy(src, this) then carries over every index field.
         */
        AccrualWizardProductImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AccrualWizardProductImplColumnInfo(this, mutable);
        }

        /**
         * Copies all seven index values field by field; a new column field must be added here as
         * well, or copies made through copy(boolean) would keep the long default of zero for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AccrualWizardProductImplColumnInfo src = (AccrualWizardProductImplColumnInfo) rawSrc;
            final AccrualWizardProductImplColumnInfo dst = (AccrualWizardProductImplColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
            dst.restrictedIndex = src.restrictedIndex;
            dst.addedDateIndex = src.addedDateIndex;
            dst._itemsIndex = src._itemsIndex;
            dst._pointsIndex = src._pointsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the Realm this proxy is bound to, taken from the object context in
     * realm$injectObjectContext and read by every accessor.
     */
    private AccrualWizardProductImplColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, and the construction and default-value flags; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<AccrualWizardProductImpl> proxyState;
    /**
     * Lazily created wrappers around the row's link lists, kept so that repeated realmGet$ calls
     * return the same RealmList instance; _pointsRealmList below works the same way.
     */
    private RealmList<AccrualWizardProductItemImpl> _itemsRealmList;
    private RealmList<AccrualProductPointImpl> _pointsRealmList;

    /**
     * Package-private, so only io.realm code constructs proxies. proxyState is filled only by
     * realm$injectObjectContext, so that must have run before this line, using the object context
     * the creating code set. Marking construction finished switches every setter from its
     * default-value path to direct row writes.
     */
    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the thread-local object context the creating code set just before construction; the
     * early return keeps a second call from replacing the state, so the row and Realm stay those
     * seen first. The exclude list and the acceptDefaultValue flag come from that caller, for
     * example false and an empty list in newProxyInstance.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AccrualWizardProductImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AccrualWizardProductImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$code() {
        // checkIfValid runs before each read and write in this class, so a Realm that can't be
        // used at this point fails here instead of at the native row access.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    /**
     * The primary key is never written through this setter. During construction the value is
     * dropped, because the row already carries its key, and after that any call throws
     * RealmException, even when the value is unchanged.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        // During construction, a setter writes only if the context accepts default values; the
        // trailing true marks the write as a default. Null still throws, because the schema
        // declares name as required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, the value goes straight to the row; null is rejected before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$restricted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.restrictedIndex);
    }

    /**
     * Follows the same two-phase pattern as name, with no null check because a primitive boolean
     * can't be null.
     */
    public void realmSet$restricted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.restrictedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.restrictedIndex, value);
    }

    @SuppressWarnings("cast")
    public Date realmGet$addedDate() {
        proxyState.getRealm$realm().checkIfValid();
        // addedDate is the only nullable scalar column, so a null cell maps to a null Date instead
        // of being read as a timestamp.
        if (proxyState.getRow$realm().isNull(columnInfo.addedDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.addedDateIndex);
    }

    /**
     * Null clears the cell with setNull in both phases, which matches the optional date column
     * declared in the schema.
     */
    public void realmSet$addedDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addedDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.addedDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addedDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.addedDateIndex, value);
    }

    /**
     * Returns a managed list backed by the row's link list, so adding or removing through it
     * changes the stored links rather than a detached copy.
     */
    public RealmList<AccrualWizardProductItemImpl> realmGet$_items() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_itemsRealmList != null) {
            return _itemsRealmList;
        } else {
            // Built on first access and cached in _itemsRealmList, so later reads on this proxy
            // share one instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo._itemsIndex);
            _itemsRealmList = new RealmList<AccrualWizardProductItemImpl>(AccrualWizardProductItemImpl.class, osList, proxyState.getRealm$realm());
            return _itemsRealmList;
        }
    }

    /**
     * Replaces every link in _items with the given objects. During construction the call is
     * ignored when defaults are not accepted or _items is in the exclude list, as the JSON import
     * arranges when it fills the list itself; otherwise unmanaged items are copied into the Realm
     * first so that only managed rows get linked.
     */
    public void realmSet$_items(RealmList<AccrualWizardProductItemImpl> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_items")) {
                return;
            }
            // An unmanaged list is rebuilt: nulls and already-managed items are kept as they are,
            // and each unmanaged item is replaced by the managed copy that copyToRealm returns.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AccrualWizardProductItemImpl> original = value;
                value = new RealmList<AccrualWizardProductItemImpl>();
                for (AccrualWizardProductItemImpl item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo._itemsIndex);
        // A null value counts as zero objects and always takes the clearing branch below, leaving
        // the stored list empty.
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, set each element directly
        if (value != null && objects == osList.size()) {
            com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each slot is overwritten with the row index of its linked object; with three
                // stored links and three new objects, positions 0 to 2 are reassigned and nothing
                // is removed.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // When the sizes differ, for example three stored links and two new objects, every
            // link is removed and the two are appended in order; a null value stops right after
            // the removal.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl linkedObject : (RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl>) value) {
                // Each element goes through checkValidObject before its row index is read, so an
                // element that doesn't pass for this proxy's Realm stops the loop partway, after
                // the earlier links are already written.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The _points counterpart of realmGet$_items, cached separately in _pointsRealmList.
     */
    public RealmList<AccrualProductPointImpl> realmGet$_points() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_pointsRealmList != null) {
            return _pointsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo._pointsIndex);
            _pointsRealmList = new RealmList<AccrualProductPointImpl>(AccrualProductPointImpl.class, osList, proxyState.getRealm$realm());
            return _pointsRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$_items for the _points link list: ignored during
     * construction when defaults are off or _points is excluded, unmanaged points copied in first,
     * equal sizes overwritten in place, and other sizes or null cleared before appending.
     */
    public void realmSet$_points(RealmList<AccrualProductPointImpl> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_points")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AccrualProductPointImpl> original = value;
                value = new RealmList<AccrualProductPointImpl>();
                for (AccrualProductPointImpl item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo._pointsIndex);
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, set each element directly
        if (value != null && objects == osList.size()) {
            com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl linkedObject : (RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl>) value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: six persisted properties and no computed ones. The
     * three flags after each type mark primary key, indexed and required, so code is a required,
     * indexed primary key; name and restricted are required; addedDate is optional; and the two
     * lists link to the item and point tables.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AccrualWizardProductImpl", 6, 0);
        builder.addPersistedProperty("code", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("restricted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("addedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedLinkProperty("_items", RealmFieldType.LIST, "AccrualWizardProductItemImpl");
        builder.addPersistedLinkProperty("_points", RealmFieldType.LIST, "AccrualProductPointImpl");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Wraps the ColumnInfo constructor so callers get indices resolved against the schema they
     * pass in.
     */
    public static AccrualWizardProductImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccrualWizardProductImplColumnInfo(schemaInfo);
    }

    /**
     * Table name shared by the schema builder, the ColumnInfo lookup and ClassNameHelper; all of
     * them have to agree for the table to be found.
     */
    public static String getSimpleClassName() {
        return "AccrualWizardProductImpl";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AccrualWizardProductImpl";
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update set and a non-null code
     * that matches an existing row, a proxy is bound to that row; otherwise a new row is created
     * with the code from the JSON. Only the keys present in the JSON are written afterwards, so
     * absent fields keep their stored or default values.
     */
    public static AccrualWizardProductImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds the lists the JSON will set, so that the new object skips default values for them.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AccrualWizardProductImpl.class);
            AccrualWizardProductImplColumnInfo columnInfo = (AccrualWizardProductImplColumnInfo) realm.getSchema().getColumnInfo(AccrualWizardProductImpl.class);
            long pkColumnIndex = columnInfo.codeIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null code skips the lookup, so even with update set a null key takes the
            // create branch below.
            if (!json.isNull("code")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("code"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false and no exclusions: binding to an existing row must
                    // not overwrite its fields with defaults. The finally clear keeps the
                    // thread-local context from carrying over to a later construction if the
                    // constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AccrualWizardProductImpl.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding a list that the JSON contains makes realmSet$_items or realmSet$_points
            // ignore any default value during createObjectInternal, because the JSON will replace
            // the list below.
            if (json.has("_items")) {
                excludeFields.add("_items");
            }
            if (json.has("_points")) {
                excludeFields.add("_points");
            }
            if (json.has("code")) {
                if (json.isNull("code")) {
                    obj = (io.realm.com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy) realm.createObjectInternal(AccrualWizardProductImpl.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy) realm.createObjectInternal(AccrualWizardProductImpl.class, json.getString("code"), true, excludeFields);
                }
            } else {
                // Reached when there is no bound row and the key is absent, which includes an
                // update whose JSON lacks code; an update that matched a row never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }

        // name is required, so a JSON null reaches realmSet$name and throws
        // IllegalArgumentException; a null restricted throws directly below.
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("restricted")) {
            if (json.isNull("restricted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'restricted' to null.");
            } else {
                obj.realmSet$restricted((boolean) json.getBoolean("restricted"));
            }
        }
        if (json.has("addedDate")) {
            if (json.isNull("addedDate")) {
                obj.realmSet$addedDate(null);
            } else {
                // addedDate accepts either a date string, parsed by JsonUtils.stringToDate, or a
                // number read with getLong as epoch milliseconds, so 1000 becomes one second after
                // the epoch.
                Object timestamp = json.get("addedDate");
                if (timestamp instanceof String) {
                    obj.realmSet$addedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    obj.realmSet$addedDate(new Date(json.getLong("addedDate")));
                }
            }
        }
        // A present list replaces the stored one: it is cleared, then each element is created or
        // updated by the item proxy with the same update flag and appended in array order. A JSON
        // null clears the list through the setter.
        if (json.has("_items")) {
            if (json.isNull("_items")) {
                obj.realmSet$_items(null);
            } else {
                obj.realmGet$_items().clear();
                JSONArray array = json.getJSONArray("_items");
                for (int i = 0; i < array.length(); i++) {
                    com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl item = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$_items().add(item);
                }
            }
        }
        if (json.has("_points")) {
            if (json.isNull("_points")) {
                obj.realmSet$_points(null);
            } else {
                obj.realmGet$_points().clear();
                JSONArray array = json.getJSONArray("_points");
                for (int i = 0; i < array.length(); i++) {
                    com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl item = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$_points().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged AccrualWizardProductImpl, then copies it into the
     * Realm with copyToRealm. Keys may arrive in any order, unknown keys are skipped, and the
     * primary key check waits until the whole object has been read.
     */
    public static AccrualWizardProductImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final AccrualWizardProductImpl obj = new AccrualWizardProductImpl();
        // The cast relies on the model class implementing the proxy interface, so its realmSet$
        // and realmGet$ methods can be called on the unmanaged instance.
        final com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface objProxy = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                } else {
                    objProxy.realmSet$code((String) reader.nextString());
                }
                // Set even for a null code, so a key that is present with a null value passes the
                // check at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("restricted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'restricted' to null.");
                } else {
                    objProxy.realmSet$restricted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("addedDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$addedDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$addedDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("_items")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_items(null);
                } else {
                    // A fresh unmanaged list is attached first; each element is built by the item
                    // proxy's createUsingJsonStream and appended to that list in stream order.
                    objProxy.realmSet$_items(new RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl item = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$_items().add(item);
                    }
                    // endArray closes the array after the last element, so the outer loop resumes
                    // at the next key of this object.
                    reader.endArray();
                }
            } else if (name.equals("_points")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_points(null);
                } else {
                    objProxy.realmSet$_points(new RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl item = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$_points().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised keys are skipped whole, including any nested object or array under
                // them.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Thrown only after endObject, so the reader has consumed the whole object before the
        // error.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // copyToRealm writes the assembled object and its lists as a new managed object and
        // returns it.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to a row that already exists; clearing the context right after
     * construction keeps it from applying to the next proxy made on this thread.
     */
    private static com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AccrualWizardProductImpl.class), false, Collections.<String>emptyList());
        io.realm.com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy obj = new io.realm.com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for bringing an object into this Realm. A managed object from the same Realm
     * file is returned unchanged, one from a Realm on another thread is rejected, and an object
     * already in the cache returns its earlier copy. With update set, a row whose code matches is
     * bound and then overwritten by update; if none matches, or update is off, copy creates a new
     * row.
     */
    public static AccrualWizardProductImpl copyOrUpdate(Realm realm, AccrualWizardProductImplColumnInfo columnInfo, AccrualWizardProductImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread is compared before the path, so an object from another thread fails
                // even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies across the whole call tree, so an
        // object reached twice through lists is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AccrualWizardProductImpl) cachedRealmObject;
        }

        AccrualWizardProductImpl realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AccrualWizardProductImpl.class);
            long pkColumnIndex = columnInfo.codeIndex;
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface unmanagedSource = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface) object;
            long rowIndex = table.findFirstString(pkColumnIndex, unmanagedSource.realmGet$code());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy();
                    // Cached before update runs, so a nested element that links back to this
                    // source object gets the bound proxy instead of a second copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: the scalar columns go through OsObjectBuilder,
     * then the proxy is cached, then both link lists are filled. The check at the top returns the
     * earlier copy when the same source object turns up again.
     */
    public static AccrualWizardProductImpl copy(Realm realm, AccrualWizardProductImplColumnInfo columnInfo, AccrualWizardProductImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AccrualWizardProductImpl) cachedRealmObject;
        }

        com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface unmanagedSource = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface) newObject;

        Table table = realm.getTable(AccrualWizardProductImpl.class);
        // The builder's size comes from maxColumnIndexValue, and it receives the caller's
        // ImportFlag set unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeIndex, unmanagedSource.realmGet$code());
        builder.addString(columnInfo.nameIndex, unmanagedSource.realmGet$name());
        builder.addBoolean(columnInfo.restrictedIndex, unmanagedSource.realmGet$restricted());
        builder.addDate(columnInfo.addedDateIndex, unmanagedSource.realmGet$addedDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl> _itemsList = unmanagedSource.realmGet$_items();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared,
        // and each element is either reused from the cache or passed to the item proxy's
        // copyOrUpdate with the same update flag, keeping source order.
        if (_itemsList != null) {
            RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl> _itemsRealmList = realmObjectCopy.realmGet$_items();
            _itemsRealmList.clear();
            for (int i = 0; i < _itemsList.size(); i++) {
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl _itemsItem = _itemsList.get(i);
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl cache_items = (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl) cache.get(_itemsItem);
                if (cache_items != null) {
                    // A cached managed copy is linked directly, so an item listed twice, or one
                    // already copied elsewhere in this call, yields a single row.
                    _itemsRealmList.add(cache_items);
                } else {
                    _itemsRealmList.add(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.AccrualWizardProductItemImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class), _itemsItem, update, cache, flags));
                }
            }
        }

        // _points is filled the same way, through the point proxy's copyOrUpdate.
        RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl> _pointsList = unmanagedSource.realmGet$_points();
        if (_pointsList != null) {
            RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl> _pointsRealmList = realmObjectCopy.realmGet$_points();
            _pointsRealmList.clear();
            for (int i = 0; i < _pointsList.size(); i++) {
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl _pointsItem = _pointsList.get(i);
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl cache_points = (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl) cache.get(_pointsItem);
                if (cache_points != null) {
                    _pointsRealmList.add(cache_points);
                } else {
                    _pointsRealmList.add(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.AccrualProductPointImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class), _pointsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object straight into the table without building a proxy and returns its row index.
     * A managed object from the same Realm just returns its own row index. An existing row with
     * the same code raises the duplicate primary key exception, and a null code skips the lookup
     * and creates a row with a null key.
     */
    public static long insert(Realm realm, AccrualWizardProductImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Returning the existing index lets a caller link an already-managed object without
            // writing it again.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AccrualWizardProductImpl.class);
        long tableNativePtr = table.getNativePtr();
        AccrualWizardProductImplColumnInfo columnInfo = (AccrualWizardProductImplColumnInfo) realm.getSchema().getColumnInfo(AccrualWizardProductImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface object_ = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface) object;
        String primaryKeyValue = object_.realmGet$code();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey fills code as the row is created, so the key is never
            // written separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is cached before the lists are walked, so a list element that points back to
        // this object finds it in the cache instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = object_.realmGet$name();
        // A null name or null addedDate is skipped, leaving those cells as row creation set them;
        // restricted is always written.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictedIndex, rowIndex, object_.realmGet$restricted(), false);
        Date realmGet$addedDate = object_.realmGet$addedDate();
        if (realmGet$addedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedDateIndex, rowIndex, realmGet$addedDate.getTime(), false);
        }

        RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl> _itemsList = object_.realmGet$_items();
        if (_itemsList != null) {
            // Each element is appended by row index: a cached index is reused, otherwise the item
            // proxy inserts the element and returns its index. A null list writes no links.
            OsList _itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._itemsIndex);
            for (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl _itemsItem : _itemsList) {
                Long cacheItemIndex_items = cache.get(_itemsItem);
                if (cacheItemIndex_items == null) {
                    cacheItemIndex_items = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insert(realm, _itemsItem, cache);
                }
                _itemsOsList.addRow(cacheItemIndex_items);
            }
        }

        RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl> _pointsList = object_.realmGet$_points();
        if (_pointsList != null) {
            OsList _pointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._pointsIndex);
            for (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl _pointsItem : _pointsList) {
                Long cacheItemIndex_points = cache.get(_pointsItem);
                if (cacheItemIndex_points == null) {
                    cacheItemIndex_points = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insert(realm, _pointsItem, cache);
                }
                _pointsOsList.addRow(cacheItemIndex_points);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert for objects of this class. The table, native pointer and column info are
     * looked up once before the loop. Each object is then handled with the same rules as the
     * single insert, including the duplicate key check, but no row index is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AccrualWizardProductImpl.class);
        long tableNativePtr = table.getNativePtr();
        AccrualWizardProductImplColumnInfo columnInfo = (AccrualWizardProductImplColumnInfo) realm.getSchema().getColumnInfo(AccrualWizardProductImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        AccrualWizardProductImpl object = null;
        while (objects.hasNext()) {
            object = (AccrualWizardProductImpl) objects.next();
            // The containsKey check makes an object that repeats in the iterator, or one already
            // written as a nested element, a no-op.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface object_ = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface) object;
                String primaryKeyValue = object_.realmGet$code();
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
                String realmGet$name = object_.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictedIndex, rowIndex, object_.realmGet$restricted(), false);
                Date realmGet$addedDate = object_.realmGet$addedDate();
                if (realmGet$addedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedDateIndex, rowIndex, realmGet$addedDate.getTime(), false);
                }

                RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl> _itemsList = object_.realmGet$_items();
                if (_itemsList != null) {
                    OsList _itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._itemsIndex);
                    for (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl _itemsItem : _itemsList) {
                        Long cacheItemIndex_items = cache.get(_itemsItem);
                        if (cacheItemIndex_items == null) {
                            cacheItemIndex_items = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insert(realm, _itemsItem, cache);
                        }
                        _itemsOsList.addRow(cacheItemIndex_items);
                    }
                }

                RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl> _pointsList = object_.realmGet$_points();
                if (_pointsList != null) {
                    OsList _pointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._pointsIndex);
                    for (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl _pointsItem : _pointsList) {
                        Long cacheItemIndex_points = cache.get(_pointsItem);
                        if (cacheItemIndex_points == null) {
                            cacheItemIndex_points = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insert(realm, _pointsItem, cache);
                        }
                        _pointsOsList.addRow(cacheItemIndex_points);
                    }
                }

            }
        }
    }

    /**
     * Works like insert, except that a matching code reuses the existing row instead of throwing,
     * and name and addedDate are written even when null, so a stored value is replaced by null
     * rather than kept.
     */
    public static long insertOrUpdate(Realm realm, AccrualWizardProductImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(AccrualWizardProductImpl.class);
        long tableNativePtr = table.getNativePtr();
        AccrualWizardProductImplColumnInfo columnInfo = (AccrualWizardProductImplColumnInfo) realm.getSchema().getColumnInfo(AccrualWizardProductImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface object_ = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface) object;
        String primaryKeyValue = object_.realmGet$code();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match, which includes every null code, creates the row; a match keeps rowIndex, and
        // that row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object_.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictedIndex, rowIndex, object_.realmGet$restricted(), false);
        Date realmGet$addedDate = object_.realmGet$addedDate();
        if (realmGet$addedDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedDateIndex, rowIndex, realmGet$addedDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addedDateIndex, rowIndex, false);
        }

        // The list is reconciled with the stored links. Equal sizes overwrite each slot with
        // setRow, so two stored and two new items reassign positions 0 and 1. Any other size, or a
        // null list, removes every link and appends the new ones, so null leaves the list empty.
        OsList _itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._itemsIndex);
        RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl> _itemsList = object_.realmGet$_items();
        if (_itemsList != null && _itemsList.size() == _itemsOsList.size()) {
            // Use separate listCount variable to keep iterator valid
            int listCount = _itemsList.size();
            for (int i = 0; i < listCount; i++) {
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl _itemsItem = _itemsList.get(i);
                Long cacheItemIndex_items = cache.get(_itemsItem);
                if (cacheItemIndex_items == null) {
                    // An uncached element is written with the item proxy's insertOrUpdate, and the
                    // row index it returns is linked in this slot.
                    cacheItemIndex_items = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insertOrUpdate(realm, _itemsItem, cache);
                }
                _itemsOsList.setRow(i, cacheItemIndex_items);
            }
        } else {
            _itemsOsList.removeAll();
            if (_itemsList != null) {
                for (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl _itemsItem : _itemsList) {
                    Long cacheItemIndex_items = cache.get(_itemsItem);
                    if (cacheItemIndex_items == null) {
                        cacheItemIndex_items = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insertOrUpdate(realm, _itemsItem, cache);
                    }
                    _itemsOsList.addRow(cacheItemIndex_items);
                }
            }
        }

        // _points follows the same reconcile rules, using the point proxy's insertOrUpdate for
        // uncached elements.
        OsList _pointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._pointsIndex);
        RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl> _pointsList = object_.realmGet$_points();
        if (_pointsList != null && _pointsList.size() == _pointsOsList.size()) {
            // Use separate listCount variable to keep iterator valid
            int listCount = _pointsList.size();
            for (int i = 0; i < listCount; i++) {
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl _pointsItem = _pointsList.get(i);
                Long cacheItemIndex_points = cache.get(_pointsItem);
                if (cacheItemIndex_points == null) {
                    cacheItemIndex_points = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insertOrUpdate(realm, _pointsItem, cache);
                }
                _pointsOsList.setRow(i, cacheItemIndex_points);
            }
        } else {
            _pointsOsList.removeAll();
            if (_pointsList != null) {
                for (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl _pointsItem : _pointsList) {
                    Long cacheItemIndex_points = cache.get(_pointsItem);
                    if (cacheItemIndex_points == null) {
                        cacheItemIndex_points = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insertOrUpdate(realm, _pointsItem, cache);
                    }
                    _pointsOsList.addRow(cacheItemIndex_points);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: cached objects are skipped, managed objects from the same Realm
     * only record their index, and the rest are written by code with the same null and list
     * handling as the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AccrualWizardProductImpl.class);
        long tableNativePtr = table.getNativePtr();
        AccrualWizardProductImplColumnInfo columnInfo = (AccrualWizardProductImplColumnInfo) realm.getSchema().getColumnInfo(AccrualWizardProductImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        AccrualWizardProductImpl object = null;
        while (objects.hasNext()) {
            object = (AccrualWizardProductImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface object_ = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface) object;
                String primaryKeyValue = object_.realmGet$code();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = object_.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.restrictedIndex, rowIndex, object_.realmGet$restricted(), false);
                Date realmGet$addedDate = object_.realmGet$addedDate();
                if (realmGet$addedDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.addedDateIndex, rowIndex, realmGet$addedDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addedDateIndex, rowIndex, false);
                }

                OsList _itemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._itemsIndex);
                RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl> _itemsList = object_.realmGet$_items();
                if (_itemsList != null && _itemsList.size() == _itemsOsList.size()) {
                    // Use separate listCount variable to keep iterator valid
                    int listCount = _itemsList.size();
                    for (int i = 0; i < listCount; i++) {
                        com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl _itemsItem = _itemsList.get(i);
                        Long cacheItemIndex_items = cache.get(_itemsItem);
                        if (cacheItemIndex_items == null) {
                            cacheItemIndex_items = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insertOrUpdate(realm, _itemsItem, cache);
                        }
                        _itemsOsList.setRow(i, cacheItemIndex_items);
                    }
                } else {
                    _itemsOsList.removeAll();
                    if (_itemsList != null) {
                        for (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl _itemsItem : _itemsList) {
                            Long cacheItemIndex_items = cache.get(_itemsItem);
                            if (cacheItemIndex_items == null) {
                                cacheItemIndex_items = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insertOrUpdate(realm, _itemsItem, cache);
                            }
                            _itemsOsList.addRow(cacheItemIndex_items);
                        }
                    }
                }

                OsList _pointsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._pointsIndex);
                RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl> _pointsList = object_.realmGet$_points();
                if (_pointsList != null && _pointsList.size() == _pointsOsList.size()) {
                    // Use separate listCount variable to keep iterator valid
                    int listCount = _pointsList.size();
                    for (int i = 0; i < listCount; i++) {
                        com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl _pointsItem = _pointsList.get(i);
                        Long cacheItemIndex_points = cache.get(_pointsItem);
                        if (cacheItemIndex_points == null) {
                            cacheItemIndex_points = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insertOrUpdate(realm, _pointsItem, cache);
                        }
                        _pointsOsList.setRow(i, cacheItemIndex_points);
                    }
                } else {
                    _pointsOsList.removeAll();
                    if (_pointsList != null) {
                        for (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl _pointsItem : _pointsList) {
                            Long cacheItemIndex_points = cache.get(_pointsItem);
                            if (cacheItemIndex_points == null) {
                                cacheItemIndex_points = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insertOrUpdate(realm, _pointsItem, cache);
                            }
                            _pointsOsList.addRow(cacheItemIndex_points);
                        }
                    }
                }

            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged AccrualWizardProductImpl, following the lists
     * down to maxDepth; null input, or a depth beyond maxDepth, yields null. The cache is keyed by
     * the managed object and records the shallowest depth it was copied at, so an object linked
     * more than once shares one unmanaged copy.
     */
    public static AccrualWizardProductImpl createDetachedCopy(AccrualWizardProductImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AccrualWizardProductImpl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AccrualWizardProductImpl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its lists reach at least as
                // deep; the cached copy is returned as it is.
                return (AccrualWizardProductImpl) cachedObject.object;
            }
            unmanagedObject = (AccrualWizardProductImpl) cachedObject.object;
            // An object first reached at depth 2 and then at depth 1, with maxDepth 2, is refilled
            // here, so its lists, left null at depth 2, are now copied one level down.
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface realmSource = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$restricted(realmSource.realmGet$restricted());
        unmanagedCopy.realmSet$addedDate(realmSource.realmGet$addedDate());

        // Deep copy of _items
        if (currentDepth == maxDepth) {
            // At the depth limit, the lists are set to null rather than empty, so a detached copy
            // at maxDepth holds null even when the stored list has elements.
            unmanagedCopy.realmSet$_items(null);
        } else {
            RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl> managed_itemsList = realmSource.realmGet$_items();
            RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl> unmanaged_itemsList = new RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl>();
            unmanagedCopy.realmSet$_items(unmanaged_itemsList);
            // Children are copied one level deeper; with maxDepth 1, the root at depth 0 hands its
            // items to the item proxy at depth 1, which equals maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managed_itemsList.size();
            for (int i = 0; i < size; i++) {
                // The shared cache lets the item proxy return earlier copies of items that were
                // already detached in this call.
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl item = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.createDetachedCopy(managed_itemsList.get(i), nextDepth, maxDepth, cache);
                unmanaged_itemsList.add(item);
            }
        }

        // Deep copy of _points
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$_points(null);
        } else {
            RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl> managed_pointsList = realmSource.realmGet$_points();
            RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl> unmanaged_pointsList = new RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl>();
            unmanagedCopy.realmSet$_points(unmanaged_pointsList);
            int nextDepth = currentDepth + 1;
            int size = managed_pointsList.size();
            for (int i = 0; i < size; i++) {
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl item = com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.createDetachedCopy(managed_pointsList.get(i), nextDepth, maxDepth, cache);
                unmanaged_pointsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the row bound to realmObject with every field of newObject, including code, and
     * returns realmObject. Nested elements are reused from the cache or passed to copyOrUpdate
     * with update forced to true, so nested objects with existing keys are updated as well.
     */
    static AccrualWizardProductImpl update(Realm realm, AccrualWizardProductImplColumnInfo columnInfo, AccrualWizardProductImpl realmObject, AccrualWizardProductImpl newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxyInterface) newObject;
        Table table = realm.getTable(AccrualWizardProductImpl.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.codeIndex, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addBoolean(columnInfo.restrictedIndex, realmObjectSource.realmGet$restricted());
        builder.addDate(columnInfo.addedDateIndex, realmObjectSource.realmGet$addedDate());

        // Create RealmList object for _items list
        RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl> _itemsList = realmObjectSource.realmGet$_items();
        if (_itemsList != null) {
            RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl> _itemsRealmList = new RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl>();
            for (int i = 0; i < _itemsList.size(); i++) {
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl _itemsItem = _itemsList.get(i);
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl cache_items = (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl) cache.get(_itemsItem);
                if (cache_items != null) {
                    _itemsRealmList.add(cache_items);
                } else {
                    _itemsRealmList.add(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.AccrualWizardProductItemImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class), _itemsItem, true, cache, flags));
                }
            }
            // The lists go to the builder together with the scalars, so every value is written by
            // the single updateExistingObject call below.
            builder.addObjectList(columnInfo._itemsIndex, _itemsRealmList);
        } else {
            // A null source list becomes an empty list instead of being left out, so the stored
            // links are cleared.
            builder.addObjectList(columnInfo._itemsIndex, new RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl>());
        }

        // Create RealmList object for _points list
        RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl> _pointsList = realmObjectSource.realmGet$_points();
        if (_pointsList != null) {
            RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl> _pointsRealmList = new RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl>();
            for (int i = 0; i < _pointsList.size(); i++) {
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl _pointsItem = _pointsList.get(i);
                com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl cache_points = (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl) cache.get(_pointsItem);
                if (cache_points != null) {
                    _pointsRealmList.add(cache_points);
                } else {
                    _pointsRealmList.add(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.AccrualProductPointImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class), _pointsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo._pointsIndex, _pointsRealmList);
        } else {
            builder.addObjectList(columnInfo._pointsIndex, new RealmList<com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl>());
        }

        // Writes all collected values to the existing row in one step; nothing reaches the row
        // before this call.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy, such as one whose row has been deleted, prints a fixed marker instead
        // of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Scalars are printed by value, addedDate as null when it is empty, and each list only by
        // its size, so three points print as RealmList<AccrualProductPointImpl>[3].
        StringBuilder stringBuilder = new StringBuilder("AccrualWizardProductImpl = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{restricted:");
        stringBuilder.append(realmGet$restricted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedDate:");
        stringBuilder.append(realmGet$addedDate() != null ? realmGet$addedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_items:");
        // Calling realmGet$_items here creates and caches the managed list wrapper if no earlier
        // read has done so.
        stringBuilder.append("RealmList<AccrualWizardProductItemImpl>[").append(realmGet$_items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_points:");
        stringBuilder.append("RealmList<AccrualProductPointImpl>[").append(realmGet$_points().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to other code in this file, such as copyOrUpdate, insert and the
     * list setters, which read the Realm and row index through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of identity, taken from the Realm path, the table name and the row index to match
     * equals; field values are not used, so editing a field keeps the hash. A row index of 5 adds
     * (int)(5 ^ 0) = 5 after the two terms multiplied by 31.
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
     * Two proxies are equal when they have the same class and point to the same Realm path, table
     * and row index, so separate proxy instances for one row compare equal, while an unmanaged
     * object with the same code never does.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy aAccrualWizardProductImpl = (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aAccrualWizardProductImpl.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAccrualWizardProductImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aAccrualWizardProductImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
