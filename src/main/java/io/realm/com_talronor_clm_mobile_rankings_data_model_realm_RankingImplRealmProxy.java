/*
 * Maps the RankingImpl model onto one Realm table row: each realmGet$/realmSet$ accessor reads or
 * writes a single column of the row held in proxyState, using column indices resolved once into
 * RankingImplColumnInfo. Setters follow a separate path while proxyState reports construction in
 * progress, so default values and the primary key are handled when the row is created rather than
 * later. Static helpers move data into the table by several routes: JSON objects, JSON streams,
 * copying an unmanaged object graph with an identity cache, and direct native inserts.
 * createDetachedCopy moves data back out into plain objects up to a depth limit. The participant
 * list column links to RankingOfParticipantImpl rows, and the static helpers that fill it from a
 * source hand each element to the matching method of the participant proxy, passing along the same
 * cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.mobile.rankings.data.model.realm.RankingImpl;
import com.talronor.clm.mobile.rankings.data.model.realm.RankingOfParticipantImpl;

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
 * Realm proxy for {@link RankingImpl}; the backing row and realm are held in a {@link ProxyState}.
 */
@SuppressWarnings("all")
public class com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy extends RankingImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface {

    /**
     * Holds the native column index of each persisted RankingImpl property, looked up by name from
     * the schema once, so the accessors index the row directly and never search by name when they
     * read or write.
     */
    static final class RankingImplColumnInfo extends ColumnInfo {
        /**
         * Each index field holds the column position returned by addColumnDetails for the property
         * of the same name. These fields are assigned only in the schema constructor or by copy.
         */
        long externalNameIndex;
        long externalDescriptionIndex;
        long codeIndex;
        long imageIdIndex;
        long startDateIndex;
        long endDateIndex;
        long numberOfParticipantsIndex;
        long memberRankingScoreIndex;
        long _rankingOfParticipantsIndex;
        long memberRankingPositionIndex;
        /**
         * Highest column index reported by the schema. copy and update hand it to each
         * OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column from the schema entry named RankingImpl. The 10 passed to super
         * matches the ten addColumnDetails calls that follow.
         */
        RankingImplColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RankingImpl");
            this.externalNameIndex = addColumnDetails("externalName", "externalName", objectSchemaInfo);
            this.externalDescriptionIndex = addColumnDetails("externalDescription", "externalDescription", objectSchemaInfo);
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.imageIdIndex = addColumnDetails("imageId", "imageId", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.numberOfParticipantsIndex = addColumnDetails("numberOfParticipants", "numberOfParticipants", objectSchemaInfo);
            this.memberRankingScoreIndex = addColumnDetails("memberRankingScore", "memberRankingScore", objectSchemaInfo);
            this._rankingOfParticipantsIndex = addColumnDetails("_rankingOfParticipants", "_rankingOfParticipants", objectSchemaInfo);
            this.memberRankingPositionIndex = addColumnDetails("memberRankingPosition", "memberRankingPosition", objectSchemaInfo);
            // Read only after all columns are registered, from the same object schema, so it
            // covers every index above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). super copies the base state, then copy(src,
         * this) moves the index fields across, so src must be a RankingImplColumnInfo or the casts
         * in copy fail.
         */
        RankingImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same indices and the requested mutability, built
         * through the copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RankingImplColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast unconditionally, so passing column info that belongs to
            // another model raises ClassCastException.
            final RankingImplColumnInfo src = (RankingImplColumnInfo) rawSrc;
            final RankingImplColumnInfo dst = (RankingImplColumnInfo) rawDst;
            dst.externalNameIndex = src.externalNameIndex;
            dst.externalDescriptionIndex = src.externalDescriptionIndex;
            dst.codeIndex = src.codeIndex;
            dst.imageIdIndex = src.imageIdIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.numberOfParticipantsIndex = src.numberOfParticipantsIndex;
            dst.memberRankingScoreIndex = src.memberRankingScoreIndex;
            dst._rankingOfParticipantsIndex = src._rankingOfParticipantsIndex;
            dst.memberRankingPositionIndex = src.memberRankingPositionIndex;
            // maxColumnIndexValue is copied as well. A copy without it would keep the field's
            // default of zero for any builder that later reads it.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads. It describes the table layout this proxy expects, and
     * getExpectedObjectSchemaInfo returns it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the realm this proxy belongs to. The field is set together with
     * proxyState in realm$injectObjectContext and shared by every accessor.
     */
    private RankingImplColumnInfo columnInfo;
    /**
     * Ties the proxy to its realm and row. It also carries the construction flags (under
     * construction, accept defaults, excluded fields) that every setter consults.
     */
    private ProxyState<RankingImpl> proxyState;
    /**
     * Lazily built wrapper around the row's link list. Later getter calls reuse it, so repeated
     * reads and writes go through one RealmList object.
     */
    private RealmList<RankingOfParticipantImpl> _rankingOfParticipantsRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must have run, with
     * the thread's object context filled as newProxyInstance does, before this body executes.
     */
    com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy() {
        // Ends the construction phase. From here on, setters validate the realm and write through
        // the row instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and flags that the caller placed in the
     * thread-local object context just before constructing it.
     */
    @Override
    public void realm$injectObjectContext() {
        // Idempotent: a proxy that is already bound keeps its state, so a second call cannot
        // rebind it to another row.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is cleared by its callers right after construction, so
        // this must read it during construction and not later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RankingImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RankingImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When acceptDefaultValue is false, setters called during construction return without
        // writing. newProxyInstance and the JSON and copy helpers pass false so that existing rows
        // stay untouched while the proxy is built.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before reading. externalName is a required column, so the string is read
     * without a null check.
     */
    @SuppressWarnings("cast")
    public String realmGet$externalName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalNameIndex);
    }

    /**
     * Non-nullable string column: null is rejected on both paths. During construction the value is
     * written only when defaults are accepted. After construction the realm is validated first and
     * the row is then written directly.
     */
    public void realmSet$externalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row itself is not ready for normal writes during construction, so the value goes
            // through the row's table with the row index.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'externalName' to null.");
            }
            row.getTable().setString(columnInfo.externalNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'externalName' to null.");
        }
        // Normal path: the realm was checked and the value is known to be non-null, so the row is
        // updated in place.
        proxyState.getRow$realm().setString(columnInfo.externalNameIndex, value);
    }

    /**
     * Validates the realm and reads the required description column of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$externalDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalDescriptionIndex);
    }

    /**
     * Same rules as externalName: a required column, so null throws IllegalArgumentException both
     * during construction and afterwards.
     */
    public void realmSet$externalDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'externalDescription' to null.");
            }
            row.getTable().setString(columnInfo.externalDescriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'externalDescription' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.externalDescriptionIndex, value);
    }

    /**
     * Reads the primary key column. No setter in this class changes it after the row exists.
     */
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    /**
     * Once construction has finished, every call throws RealmException after the realm check, even
     * when the value equals the current key. New objects must receive the key from the
     * row-creation call, as createObjectInternal and createRowWithPrimaryKey do in this class.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the row is created.
            return;
        }

        // Primary key fields cannot be changed after creation.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * Returns null when the cell is null, because imageId is an optional column.
     */
    @SuppressWarnings("cast")
    public String realmGet$imageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIdIndex);
    }

    /**
     * Nullable string column: null becomes setNull rather than an exception, on both the
     * construction path and the normal path.
     */
    public void realmSet$imageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Returns right after clearing the cell, so setString is never called with null.
                row.getTable().setNull(columnInfo.imageIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Normal path for null: clears the cell instead of throwing, which is what keeps
            // imageId optional.
            proxyState.getRow$realm().setNull(columnInfo.imageIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageIdIndex, value);
    }

    /**
     * Reads the optional start date of the bound row.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        // Date cells can be null. The check avoids calling getDate on an empty cell and returns
        // null instead.
        if (proxyState.getRow$realm().isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.startDateIndex);
    }

    /**
     * Follows the same rules as the imageId setter, for a nullable date column: null clears the
     * cell, and any other value is stored through setDate.
     */
    public void realmSet$startDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null date is written as an explicit null through the
                // table, provided defaults are accepted.
                row.getTable().setNull(columnInfo.startDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.startDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // After construction, null clears the stored date.
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.startDateIndex, value);
    }

    /**
     * Same null handling as the start date getter, applied to the end date column.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.endDateIndex);
    }

    /**
     * Nullable date setter. It uses the same two paths as realmSet$startDate, applied to the end
     * date column.
     */
    public void realmSet$endDate(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.endDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.endDateIndex, value);
    }

    /**
     * Required integer column, so the value is a primitive long and no null check exists.
     */
    public long realmGet$numberOfParticipants() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.numberOfParticipantsIndex);
    }

    /**
     * During construction the value is written only when defaults are accepted. Otherwise the
     * realm is validated and the row is updated directly.
     */
    public void realmSet$numberOfParticipants(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfParticipantsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberOfParticipantsIndex, value);
    }

    /**
     * Reads the required score column as a primitive long.
     */
    public long realmGet$memberRankingScore() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.memberRankingScoreIndex);
    }

    /**
     * Same two-path pattern as the participant count: no null case, since the column is a
     * primitive long.
     */
    public void realmSet$memberRankingScore(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.memberRankingScoreIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.memberRankingScoreIndex, value);
    }

    /**
     * Returns the cached RealmList if there is one. The first call wraps the row's OsList for this
     * column, bound to this realm, so later calls and writes through the list share that object.
     */
    public RealmList<RankingOfParticipantImpl> realmGet$_rankingOfParticipants() {
        proxyState.getRealm$realm().checkIfValid();
        if (_rankingOfParticipantsRealmList != null) {
            return _rankingOfParticipantsRealmList;
        } else {
            // The OsList is read from the row only once per proxy, and the wrapper built around it
            // is stored in the field.
            OsList linkView = proxyState.getRow$realm().getModelList(columnInfo._rankingOfParticipantsIndex);
            this._rankingOfParticipantsRealmList = new RealmList<RankingOfParticipantImpl>(RankingOfParticipantImpl.class, linkView, proxyState.getRealm$realm());
            return _rankingOfParticipantsRealmList;
        }
    }

    /**
     * Replaces all links of the list column. During construction the call may be skipped, or the
     * value may first be converted to managed items; after that, one shared block writes the row
     * indices of the value's elements into the row's link list.
     */
    public void realmSet$_rankingOfParticipants(RealmList<RankingOfParticipantImpl> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // A field listed in excludeFields is skipped during construction, so the JSON import
            // can fill the list itself without this default being applied first.
            if (proxyState.getExcludeFields$realm().contains("_rankingOfParticipants")) {
                return;
            }

            // An unmanaged list is rebuilt before linking. Null and managed items are kept, and
            // other items are copied into the realm with copyToRealm, because a link must point at
            // an existing row. Example: [managed A, unmanaged B] becomes [A, managed copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RankingOfParticipantImpl> original = value;
                value = new RealmList<>();
                for (RankingOfParticipantImpl item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // There is no return after the construction block: the prepared value falls through to the
        // same link-writing code that runs after construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo._rankingOfParticipantsIndex);
        // Equal lengths let each slot be overwritten in place with setRow. Example: 3 existing
        // links and a 3-item value give setRow for positions 0, 1 and 2.
        if (value != null && value.size() == links.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject tests each element against this proxy's realm before its row
                // index is used. Only then is the element cast to RealmObjectProxy to read that
                // index.
                proxyState.checkValidObject(linkedObject);
                long linkedObjectIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                links.setRow(i, linkedObjectIndex);
            }
        } else {
            // Different length or a null value: all links are dropped first. Example: 3 existing
            // links and a 2-item value give removeAll followed by two addRow calls.
            links.removeAll();
            if (value == null) {
                // A null value therefore ends with an empty list, not an error.
                return;
            }
            final int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkedObjectIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex();
                links.addRow(linkedObjectIndex);
            }
        }
    }

    /**
     * Reads the required position column as a primitive long.
     */
    @SuppressWarnings("cast")
    public long realmGet$memberRankingPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.memberRankingPositionIndex);
    }

    /**
     * Same two-path pattern as the other required integers: write through the table while under
     * construction, and through the row afterwards.
     */
    public void realmSet$memberRankingPosition(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.memberRankingPositionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.memberRankingPositionIndex, value);
    }

    /**
     * Declares the ten persisted properties in the order used by RankingImplColumnInfo. The flags
     * mark code as primary key, indexed and required. The two name strings and the three integers
     * are required, while imageId and both dates are optional, which matches which setters accept
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 equals the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RankingImpl", 10, 0);
        builder.addPersistedProperty("externalName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("externalDescription", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("code", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("imageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("endDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("numberOfParticipants", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("memberRankingScore", RealmFieldType.INTEGER, false, false, true);
        // The list property stores links to rows of the RankingOfParticipantImpl table rather than
        // plain values.
        builder.addPersistedLinkProperty("_rankingOfParticipants", RealmFieldType.LIST, "RankingOfParticipantImpl");
        builder.addPersistedProperty("memberRankingPosition", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so every caller sees the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info against a live schema. Column positions come from that schema, not
     * from the expected info above.
     */
    public static RankingImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RankingImplColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RankingImpl";
    }

    /**
     * The table name must match the one used in createExpectedObjectSchemaInfo and in the column
     * info lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RankingImpl";
    }

    /**
     * Applies a JSONObject to a managed RankingImpl. With update, it reuses a row whose code
     * matches; otherwise it creates a row keyed by code. Only keys present in the JSON are
     * written, and nested participant objects are imported recursively.
     */
    @SuppressWarnings("cast")
    public static RankingImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because the list is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy obj = null;
        // With update, an existing row whose code equals the JSON value is reused instead of
        // creating a new one.
        if (update) {
            Table table = realm.getTable(RankingImpl.class);
            RankingImplColumnInfo columnInfo = (RankingImplColumnInfo) realm.getSchema().getColumnInfo(RankingImpl.class);
            long pkColumnIndex = columnInfo.codeIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for a missing key, so an absent or null code skips
            // the lookup and leads to the create branch below.
            if (!json.isNull("code")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("code"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false and no fields are excluded, so the proxy binds
                    // to the found row without any default writes, and only keys present in the
                    // JSON change it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RankingImpl.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy();
                } finally {
                    // Cleared in finally, so a failing construction never leaves the thread
                    // context holding this row.
                    objectContext.clear();
                }
            }
        }

        // Reached when update is false or no row matched the code.
        if (obj == null) {
            // Excluding the list keeps the new row's default list from being applied, because the
            // JSON value below replaces it anyway.
            if (json.has("_rankingOfParticipants")) {
                excludeFields.add("_rankingOfParticipants");
            }
            if (json.has("code")) {
                if (json.isNull("code")) {
                    // An explicit JSON null for code creates the row with a null primary key.
                    obj = (io.realm.com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy) realm.createObjectInternal(RankingImpl.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy) realm.createObjectInternal(RankingImpl.class, json.getString("code"), true, excludeFields);
                }
            } else {
                // A JSON object without code cannot create a row. With update true, this also
                // fires when the key is missing, because the lookup above was skipped.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }

        // Each field is touched only when its key is present, so absent keys leave the row's value
        // alone. externalName is required, so a JSON null here makes the setter throw
        // IllegalArgumentException.
        if (json.has("externalName")) {
            if (json.isNull("externalName")) {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$externalName(null);
            } else {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$externalName((String) json.getString("externalName"));
            }
        }
        if (json.has("externalDescription")) {
            if (json.isNull("externalDescription")) {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$externalDescription(null);
            } else {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$externalDescription((String) json.getString("externalDescription"));
            }
        }
        // imageId is nullable, so a JSON null clears the cell.
        if (json.has("imageId")) {
            if (json.isNull("imageId")) {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$imageId(null);
            } else {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$imageId((String) json.getString("imageId"));
            }
        }
        // A string value is parsed by JsonUtils.stringToDate. Any other value is read with getLong
        // as milliseconds since the epoch; for example, 1000 is one second after it.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$startDate(null);
            } else {
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$startDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$startDate(new Date(json.getLong("startDate")));
                }
            }
        }
        // Same two forms as startDate: a string is parsed, and anything else is read as epoch
        // milliseconds.
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$endDate(null);
            } else {
                Object timestamp = json.get("endDate");
                if (timestamp instanceof String) {
                    ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$endDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$endDate(new Date(json.getLong("endDate")));
                }
            }
        }
        // Required integers: a JSON null throws instead of being stored, and a missing key keeps
        // the current value.
        if (json.has("numberOfParticipants")) {
            if (json.isNull("numberOfParticipants")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfParticipants' to null.");
            } else {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$numberOfParticipants((long) json.getLong("numberOfParticipants"));
            }
        }
        if (json.has("memberRankingScore")) {
            if (json.isNull("memberRankingScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memberRankingScore' to null.");
            } else {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$memberRankingScore((long) json.getLong("memberRankingScore"));
            }
        }
        // A JSON null clears all links through the setter. An array first clears the existing
        // list, then imports each element through the participant proxy with the same update flag
        // and appends the result in array order.
        if (json.has("_rankingOfParticipants")) {
            if (json.isNull("_rankingOfParticipants")) {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$_rankingOfParticipants(null);
            } else {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmGet$_rankingOfParticipants().clear();
                JSONArray array = json.getJSONArray("_rankingOfParticipants");
                for (int i = 0; i < array.length(); i++) {
                    // Each nested object is created or updated before it is linked. An array of
                    // two objects yields two imports and two add calls.
                    RankingOfParticipantImpl item = com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmGet$_rankingOfParticipants().add(item);
                }
            }
        }
        if (json.has("memberRankingPosition")) {
            if (json.isNull("memberRankingPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'memberRankingPosition' to null.");
            } else {
                ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj).realmSet$memberRankingPosition((long) json.getLong("memberRankingPosition"));
            }
        }
        // Returns the proxy; on every path that does not throw it is bound to a row.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged RankingImpl, then copies it into the
     * realm. Unlike the JSONObject variant, it never looks up an existing row by itself.
     */
    @SuppressWarnings("cast")
    public static RankingImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the code key is seen, even if its value is null. It is checked only after the
        // whole object has been read.
        boolean jsonHasPrimaryKey = false;
        final RankingImpl obj = new RankingImpl();
        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("externalName")) {
                // A null token is consumed with skipValue before the setter runs, so the reader
                // moves past that value.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$externalName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$externalName(null);
                }
            } else if (name.equals("externalDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$externalDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$externalDescription(null);
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The key is only held on the unmanaged object here. The row is created later,
                    // by the copyToRealm call at the end.
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("imageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageId(null);
                }
            } else if (name.equals("startDate")) {
                // Dates accept three token kinds: null, a number of epoch milliseconds, or a
                // string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$startDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed with JsonUtils.stringToDate.
                    objProxy.realmSet$startDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$endDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same numeric rule as startDate: only values above -1 are stored.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$endDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$endDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("numberOfParticipants")) {
                // Required integer: a null token is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfParticipants' to null.");
                } else {
                    objProxy.realmSet$numberOfParticipants((long) reader.nextLong());
                }
            } else if (name.equals("memberRankingScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memberRankingScore' to null.");
                } else {
                    objProxy.realmSet$memberRankingScore((long) reader.nextLong());
                }
            } else if (name.equals("_rankingOfParticipants")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_rankingOfParticipants(null);
                } else {
                    // A fresh unmanaged list is set first. Each array element is then parsed by
                    // the participant proxy and appended in array order.
                    objProxy.realmSet$_rankingOfParticipants(new RealmList<RankingOfParticipantImpl>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RankingOfParticipantImpl item = com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$_rankingOfParticipants().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("memberRankingPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'memberRankingPosition' to null.");
                } else {
                    objProxy.realmSet$memberRankingPosition((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties do not fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing code is detected only after the object has been fully read, so the reader is
        // already past the end of the object when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // copyToRealm turns the unmanaged result into a managed object. The value returned is that
        // managed copy, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row by filling the thread's object context, constructing the
     * proxy, then clearing the context. The false flag keeps setters from writing during
     * construction.
     */
    private static com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RankingImpl.class), false, Collections.<String>emptyList());
        io.realm.com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy obj = new io.realm.com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy();
        // Clearing right after construction keeps this row's context from being picked up by the
        // next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed RankingImpl for object. Objects already in this realm come back unchanged,
     * and objects already seen in the cache come back as their copy. With update, a row with the
     * same code is overwritten; otherwise a new row is built by copy.
     */
    public static RankingImpl copyOrUpdate(Realm realm, RankingImplColumnInfo columnInfo, RankingImpl object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object from another thread is rejected. One already in a realm with the
            // same path is returned as it is, with no copy.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already made in this call graph, so
        // shared or cyclic references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RankingImpl) cachedRealmObject;
        }

        RankingImpl realmObject = null;
        boolean canUpdate = update;
        // Update looks up an existing row by code. On a hit, the proxy for that row is cached
        // before update runs, so cycles reach it. On a miss, canUpdate drops to false and a new
        // row is copied.
        if (canUpdate) {
            Table table = realm.getTable(RankingImpl.class);
            long pkColumnIndex = columnInfo.codeIndex;
            String value = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$code();
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Writes newObject's values into the row found above through update(), which returns
            // that same proxy.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from a RankingImpl that is not in this realm. Scalar fields are collected
     * in OsObjectBuilder first, then the row is created and cached, and only after that are the
     * list links filled.
     */
    public static RankingImpl copy(Realm realm, RankingImplColumnInfo columnInfo, RankingImpl newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // A source already copied in this graph returns its existing copy, so it is not written
        // twice.
        if (cachedRealmObject != null) {
            return (RankingImpl) cachedRealmObject;
        }

        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) newObject;

        Table table = realm.getTable(RankingImpl.class);
        // The flags come from the caller and go to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.externalNameIndex, realmObjectSource.realmGet$externalName());
        // Non-null values for the required columns come from the source object. The builder
        // receives whatever the getters return, including null for the optional columns.
        builder.addString(columnInfo.externalDescriptionIndex, realmObjectSource.realmGet$externalDescription());
        builder.addString(columnInfo.codeIndex, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.imageIdIndex, realmObjectSource.realmGet$imageId());
        builder.addDate(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
        builder.addDate(columnInfo.endDateIndex, realmObjectSource.realmGet$endDate());
        builder.addInteger(columnInfo.numberOfParticipantsIndex, realmObjectSource.realmGet$numberOfParticipants());
        builder.addInteger(columnInfo.memberRankingScoreIndex, realmObjectSource.realmGet$memberRankingScore());
        builder.addInteger(columnInfo.memberRankingPositionIndex, realmObjectSource.realmGet$memberRankingPosition());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RankingOfParticipantImpl> _rankingOfParticipantsList = realmObjectSource.realmGet$_rankingOfParticipants();
        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and refilled in order, reusing cached participants or copying them with the same update
        // flag and cache.
        if (_rankingOfParticipantsList != null) {
            RealmList<RankingOfParticipantImpl> _rankingOfParticipantsRealmList = realmObjectCopy.realmGet$_rankingOfParticipants();
            _rankingOfParticipantsRealmList.clear();
            for (int i = 0; i < _rankingOfParticipantsList.size(); i++) {
                RankingOfParticipantImpl _rankingOfParticipantsItem = _rankingOfParticipantsList.get(i);
                RankingOfParticipantImpl cache_rankingOfParticipants = (RankingOfParticipantImpl) cache.get(_rankingOfParticipantsItem);
                if (cache_rankingOfParticipants != null) {
                    _rankingOfParticipantsRealmList.add(cache_rankingOfParticipants);
                } else {
                    // copyOrUpdate puts the participant into the cache, so a later reference to
                    // the same participant object reuses this copy.
                    _rankingOfParticipantsRealmList.add(com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.RankingOfParticipantImplColumnInfo) realm.getSchema().getColumnInfo(RankingOfParticipantImpl.class), _rankingOfParticipantsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes an object through native table calls without building proxies and returns its row
     * index. An object already managed by a realm with the same path is not written again; its row
     * index is returned as it is.
     */
    public static long insert(Realm realm, RankingImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RankingImpl.class);
        // The native table pointer is fetched once and used for every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        RankingImplColumnInfo columnInfo = (RankingImplColumnInfo) realm.getSchema().getColumnInfo(RankingImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface typedObject = (com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = typedObject.realmGet$code();
        // A null key skips the lookup, so a row with a null code is created without a duplicate
        // check here.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing key makes insert fail. insertOrUpdate is the variant that reuses the
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written, so a participant that leads back to this object finds
        // its row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$externalName = typedObject.realmGet$externalName();
        // The row is new, so null strings and dates are simply not written.
        if (realmGet$externalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
        }
        String realmGet$externalDescription = typedObject.realmGet$externalDescription();
        if (realmGet$externalDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, realmGet$externalDescription, false);
        }
        String realmGet$imageId = typedObject.realmGet$imageId();
        if (realmGet$imageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
        }
        java.util.Date realmGet$startDate = typedObject.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
        }
        java.util.Date realmGet$endDate = typedObject.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
        }
        // Required integers are written unconditionally, since the getters return primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfParticipantsIndex, rowIndex, typedObject.realmGet$numberOfParticipants(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.memberRankingScoreIndex, rowIndex, typedObject.realmGet$memberRankingScore(), false);

        RealmList<RankingOfParticipantImpl> _rankingOfParticipantsList = typedObject.realmGet$_rankingOfParticipants();
        if (_rankingOfParticipantsList != null) {
            // Links are appended to the new row's list. Each participant is reused from the cache
            // or inserted through the participant proxy, and its row index is then added.
            OsList _rankingOfParticipantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._rankingOfParticipantsIndex);
            for (RankingOfParticipantImpl _rankingOfParticipantsItem : _rankingOfParticipantsList) {
                Long cacheItemIndex_rankingOfParticipants = cache.get(_rankingOfParticipantsItem);
                if (cacheItemIndex_rankingOfParticipants == null) {
                    cacheItemIndex_rankingOfParticipants = com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.insert(realm, _rankingOfParticipantsItem, cache);
                }
                _rankingOfParticipantsOsList.addRow(cacheItemIndex_rankingOfParticipants);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.memberRankingPositionIndex, rowIndex, typedObject.realmGet$memberRankingPosition(), false);
        return rowIndex;
    }

    /**
     * Runs the same per-object steps as single insert, with the table, native pointer and column
     * info fetched once for the whole iterator. Objects already in the cache are skipped, and
     * managed objects from a realm with the same path only have their row index recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RankingImpl.class);
        long tableNativePtr = table.getNativePtr();
        RankingImplColumnInfo columnInfo = (RankingImplColumnInfo) realm.getSchema().getColumnInfo(RankingImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        RankingImpl object = null;
        while (objects.hasNext()) {
            object = (RankingImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing row index lets later list links in this batch point
                    // at it without a copy.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // The first duplicate key throws, and objects after it in the iterator are not
                    // processed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$externalName = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$externalName();
                if (realmGet$externalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
                }
                String realmGet$externalDescription = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$externalDescription();
                if (realmGet$externalDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, realmGet$externalDescription, false);
                }
                String realmGet$imageId = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$imageId();
                if (realmGet$imageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
                }
                java.util.Date realmGet$startDate = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
                }
                java.util.Date realmGet$endDate = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfParticipantsIndex, rowIndex, ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$numberOfParticipants(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.memberRankingScoreIndex, rowIndex, ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$memberRankingScore(), false);

                RealmList<RankingOfParticipantImpl> _rankingOfParticipantsList = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$_rankingOfParticipants();
                if (_rankingOfParticipantsList != null) {
                    // Same link-building step as single insert, done per object with the shared
                    // cache.
                    OsList _rankingOfParticipantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._rankingOfParticipantsIndex);
                    for (RankingOfParticipantImpl _rankingOfParticipantsItem : _rankingOfParticipantsList) {
                        Long cacheItemIndex_rankingOfParticipants = cache.get(_rankingOfParticipantsItem);
                        if (cacheItemIndex_rankingOfParticipants == null) {
                            cacheItemIndex_rankingOfParticipants = com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.insert(realm, _rankingOfParticipantsItem, cache);
                        }
                        _rankingOfParticipantsOsList.addRow(cacheItemIndex_rankingOfParticipants);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.memberRankingPositionIndex, rowIndex, ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$memberRankingPosition(), false);
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same code is reused and overwritten instead
     * of raising a duplicate-key error.
     */
    public static long insertOrUpdate(Realm realm, RankingImpl object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RankingImpl.class);
        long tableNativePtr = table.getNativePtr();
        RankingImplColumnInfo columnInfo = (RankingImplColumnInfo) realm.getSchema().getColumnInfo(RankingImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface typedObject = (com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = typedObject.realmGet$code();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created only when no row has this code, or when the key is null.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are written, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$externalName = typedObject.realmGet$externalName();
        if (realmGet$externalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
        } else {
            // The row may already hold data, so null values are written explicitly with
            // nativeSetNull, which lets an update clear a previous value.
            Table.nativeSetNull(tableNativePtr, columnInfo.externalNameIndex, rowIndex, false);
        }
        String realmGet$externalDescription = typedObject.realmGet$externalDescription();
        if (realmGet$externalDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, realmGet$externalDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, false);
        }
        String realmGet$imageId = typedObject.realmGet$imageId();
        if (realmGet$imageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
        } else {
            // Optional columns imageId, startDate and endDate also clear to null when the source
            // holds null.
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIdIndex, rowIndex, false);
        }
        java.util.Date realmGet$startDate = typedObject.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        java.util.Date realmGet$endDate = typedObject.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfParticipantsIndex, rowIndex, typedObject.realmGet$numberOfParticipants(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.memberRankingScoreIndex, rowIndex, typedObject.realmGet$memberRankingScore(), false);

        // The link list is opened even for a null source list, because the else branch must clear
        // any links left from an earlier write.
        OsList _rankingOfParticipantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._rankingOfParticipantsIndex);
        RealmList<RankingOfParticipantImpl> _rankingOfParticipantsList = typedObject.realmGet$_rankingOfParticipants();
        // Example: a row with 2 links and a source list of 2 gets setRow at positions 0 and 1. A
        // source list of 3, or null, takes the else branch.
        if (_rankingOfParticipantsList != null && _rankingOfParticipantsList.size() == _rankingOfParticipantsOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = _rankingOfParticipantsList.size();
            for (int i = 0; i < objects; i++) {
                RankingOfParticipantImpl _rankingOfParticipantsItem = _rankingOfParticipantsList.get(i);
                Long cacheItemIndex_rankingOfParticipants = cache.get(_rankingOfParticipantsItem);
                if (cacheItemIndex_rankingOfParticipants == null) {
                    // Uncached participants are written through the participant proxy's
                    // insertOrUpdate with the same cache.
                    cacheItemIndex_rankingOfParticipants = com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.insertOrUpdate(realm, _rankingOfParticipantsItem, cache);
                }
                _rankingOfParticipantsOsList.setRow(i, cacheItemIndex_rankingOfParticipants);
            }
        } else {
            // removeAll runs first, then the source items are added in order, so a null source
            // list leaves the row with no links.
            _rankingOfParticipantsOsList.removeAll();
            if (_rankingOfParticipantsList != null) {
                for (RankingOfParticipantImpl _rankingOfParticipantsItem : _rankingOfParticipantsList) {
                    Long cacheItemIndex_rankingOfParticipants = cache.get(_rankingOfParticipantsItem);
                    if (cacheItemIndex_rankingOfParticipants == null) {
                        cacheItemIndex_rankingOfParticipants = com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.insertOrUpdate(realm, _rankingOfParticipantsItem, cache);
                    }
                    _rankingOfParticipantsOsList.addRow(cacheItemIndex_rankingOfParticipants);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.memberRankingPositionIndex, rowIndex, typedObject.realmGet$memberRankingPosition(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table and column-info lookup, then for each object the
     * same key lookup, explicit null writes and list rewrite. Objects already in the cache are
     * skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RankingImpl.class);
        long tableNativePtr = table.getNativePtr();
        RankingImplColumnInfo columnInfo = (RankingImplColumnInfo) realm.getSchema().getColumnInfo(RankingImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        RankingImpl object = null;
        while (objects.hasNext()) {
            object = (RankingImpl) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Unlike batch insert, a matching key reuses that row instead of throwing.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$externalName = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$externalName();
                if (realmGet$externalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalNameIndex, rowIndex, false);
                }
                String realmGet$externalDescription = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$externalDescription();
                if (realmGet$externalDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, realmGet$externalDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, false);
                }
                String realmGet$imageId = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$imageId();
                if (realmGet$imageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIdIndex, rowIndex, false);
                }
                java.util.Date realmGet$startDate = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                }
                java.util.Date realmGet$endDate = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.numberOfParticipantsIndex, rowIndex, ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$numberOfParticipants(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.memberRankingScoreIndex, rowIndex, ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$memberRankingScore(), false);

                // Opened for every object, so a null or differently sized source list always
                // resets the stored links.
                OsList _rankingOfParticipantsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._rankingOfParticipantsIndex);
                RealmList<RankingOfParticipantImpl> _rankingOfParticipantsList = ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$_rankingOfParticipants();
                if (_rankingOfParticipantsList != null && _rankingOfParticipantsList.size() == _rankingOfParticipantsOsList.size()) {
                    // Lists of equal length are updated element by element.
                    int size = _rankingOfParticipantsList.size();
                    for (int i = 0; i < size; i++) {
                        RankingOfParticipantImpl _rankingOfParticipantsItem = _rankingOfParticipantsList.get(i);
                        Long cacheItemIndex_rankingOfParticipants = cache.get(_rankingOfParticipantsItem);
                        if (cacheItemIndex_rankingOfParticipants == null) {
                            cacheItemIndex_rankingOfParticipants = com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.insertOrUpdate(realm, _rankingOfParticipantsItem, cache);
                        }
                        _rankingOfParticipantsOsList.setRow(i, cacheItemIndex_rankingOfParticipants);
                    }
                } else {
                    _rankingOfParticipantsOsList.removeAll();
                    if (_rankingOfParticipantsList != null) {
                        for (RankingOfParticipantImpl _rankingOfParticipantsItem : _rankingOfParticipantsList) {
                            Long cacheItemIndex_rankingOfParticipants = cache.get(_rankingOfParticipantsItem);
                            if (cacheItemIndex_rankingOfParticipants == null) {
                                cacheItemIndex_rankingOfParticipants = com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.insertOrUpdate(realm, _rankingOfParticipantsItem, cache);
                            }
                            _rankingOfParticipantsOsList.addRow(cacheItemIndex_rankingOfParticipants);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.memberRankingPositionIndex, rowIndex, ((com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) object).realmGet$memberRankingPosition(), false);
            }
        }
    }

    /**
     * Builds a plain RankingImpl holding the values of a managed one. Nested participants are
     * copied to maxDepth levels, and the cache records for each source the copy and the shallowest
     * depth at which it was filled. Example: with maxDepth 1, the top object's participants are
     * copied at depth 1.
     */
    public static RankingImpl createDetachedCopy(RankingImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null source or when currentDepth exceeds maxDepth, for example
        // currentDepth 3 with maxDepth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keys each managed source to its detached copy and to the smallest depth at
        // which that copy was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RankingImpl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RankingImpl();
            // The new object is cached before its fields are filled, so a cycle back to this
            // source finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // At equal or greater depth the earlier copy already went at least as deep, so it
                // is returned as it is. Example: cached at depth 1 and met again at depth 2, the
                // cached copy is returned.
                return (RankingImpl) cachedObject.object;
            }
            // A shallower visit refills the same object so that it gains the deeper levels.
            // minDepth is lowered first; for example, cached at 2 and now met at 1, it becomes 1.
            unmanagedObject = (RankingImpl) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) realmObject;
        // Values are read from the managed source and set on the plain object through the same
        // accessor interface.
        unmanagedCopy.realmSet$externalName(realmSource.realmGet$externalName());
        unmanagedCopy.realmSet$externalDescription(realmSource.realmGet$externalDescription());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$imageId(realmSource.realmGet$imageId());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$numberOfParticipants(realmSource.realmGet$numberOfParticipants());
        unmanagedCopy.realmSet$memberRankingScore(realmSource.realmGet$memberRankingScore());

        // Deep copy of _rankingOfParticipants
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list. Example:
            // maxDepth 0 gives a copy with scalar values only and a null list.
            unmanagedCopy.realmSet$_rankingOfParticipants(null);
        } else {
            RealmList<RankingOfParticipantImpl> manageds_rankingOfParticipants = realmSource.realmGet$_rankingOfParticipants();
            RealmList<RankingOfParticipantImpl> unmanageds_rankingOfParticipants = new RealmList<RankingOfParticipantImpl>();
            // The empty list is attached before it is filled. Items are detached at currentDepth +
            // 1 through the participant proxy, with the same cache, and appended in order.
            unmanagedCopy.realmSet$_rankingOfParticipants(unmanageds_rankingOfParticipants);
            int nextDepth = currentDepth + 1;
            int size = manageds_rankingOfParticipants.size();
            for (int i = 0; i < size; i++) {
                RankingOfParticipantImpl item = com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.createDetachedCopy(manageds_rankingOfParticipants.get(i), nextDepth, maxDepth, cache);
                unmanageds_rankingOfParticipants.add(item);
            }
        }

        // Set after the list, so the position is copied on every path that does not return early.
        unmanagedCopy.realmSet$memberRankingPosition(realmSource.realmGet$memberRankingPosition());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with all values of newObject through one OsObjectBuilder.
     * realmObject is the proxy for the row found by code, and it is returned after the write.
     */
    static RankingImpl update(Realm realm, RankingImplColumnInfo columnInfo, RankingImpl realmObject, RankingImpl newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface realmObjectTarget = (com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) realmObject;
        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxyInterface) newObject;
        Table table = realm.getTable(RankingImpl.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.externalNameIndex, realmObjectSource.realmGet$externalName());
        builder.addString(columnInfo.externalDescriptionIndex, realmObjectSource.realmGet$externalDescription());
        // The primary key is written with the same value that located the row in copyOrUpdate.
        builder.addString(columnInfo.codeIndex, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.imageIdIndex, realmObjectSource.realmGet$imageId());
        builder.addDate(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
        builder.addDate(columnInfo.endDateIndex, realmObjectSource.realmGet$endDate());
        builder.addInteger(columnInfo.numberOfParticipantsIndex, realmObjectSource.realmGet$numberOfParticipants());
        builder.addInteger(columnInfo.memberRankingScoreIndex, realmObjectSource.realmGet$memberRankingScore());

        RealmList<RankingOfParticipantImpl> _rankingOfParticipantsList = realmObjectSource.realmGet$_rankingOfParticipants();
        // Participants are first turned into managed objects, taken from the cache or produced by
        // copyOrUpdate with update forced to true. The whole list then replaces the row's links.
        if (_rankingOfParticipantsList != null) {
            RealmList<RankingOfParticipantImpl> _rankingOfParticipantsManagedCopy = new RealmList<RankingOfParticipantImpl>();
            for (int i = 0; i < _rankingOfParticipantsList.size(); i++) {
                RankingOfParticipantImpl _rankingOfParticipantsItem = _rankingOfParticipantsList.get(i);
                RankingOfParticipantImpl cache_rankingOfParticipants = (RankingOfParticipantImpl) cache.get(_rankingOfParticipantsItem);
                if (cache_rankingOfParticipants != null) {
                    _rankingOfParticipantsManagedCopy.add(cache_rankingOfParticipants);
                } else {
                    _rankingOfParticipantsManagedCopy.add(com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_rankings_data_model_realm_RankingOfParticipantImplRealmProxy.RankingOfParticipantImplColumnInfo) realm.getSchema().getColumnInfo(RankingOfParticipantImpl.class), _rankingOfParticipantsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo._rankingOfParticipantsIndex, _rankingOfParticipantsManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears any existing links.
            builder.addObjectList(columnInfo._rankingOfParticipantsIndex, new RealmList<RankingOfParticipantImpl>());
        }
        builder.addInteger(columnInfo.memberRankingPositionIndex, realmObjectSource.realmGet$memberRankingPosition());

        // The values added to the builder above are written to the existing row by this call.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * An invalid object prints a fixed text without touching the row. Otherwise each field is
     * printed in schema order, nullable fields as the word null and the list as its size, for
     * example RealmList<RankingOfParticipantImpl>[3].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RankingImpl = proxy[");
        stringBuilder.append("{externalName:");
        stringBuilder.append(realmGet$externalName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalDescription:");
        stringBuilder.append(realmGet$externalDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageId:");
        stringBuilder.append(realmGet$imageId() != null ? realmGet$imageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfParticipants:");
        stringBuilder.append(realmGet$numberOfParticipants());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberRankingScore:");
        stringBuilder.append(realmGet$memberRankingScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_rankingOfParticipants:");
        // Only the size is printed, so the output never walks into the linked participant rows.
        stringBuilder.append("RealmList<RankingOfParticipantImpl>[").append(realmGet$_rankingOfParticipants().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{memberRankingPosition:");
        stringBuilder.append(realmGet$memberRankingPosition());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state, which copyOrUpdate, insert and the list setter read from other
     * proxies to get their realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not its contents: realm path, table name and row index,
     * combined with the 17/31 scheme. Two proxies on the same row therefore hash equally, in line
     * with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Index 5 gives 5, while index 2^32 + 1 gives (2^32 +
        // 1) xor 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if both are of this exact class and point at the same row index
     * of the same table, in realms with the same path. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy aRankingImpl = (com_talronor_clm_mobile_rankings_data_model_realm_RankingImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRankingImpl.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRankingImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aRankingImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
