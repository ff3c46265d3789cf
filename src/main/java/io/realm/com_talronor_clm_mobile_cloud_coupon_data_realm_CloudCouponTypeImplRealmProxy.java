/*
 * Binds the CloudCouponTypeImpl model to one stored Realm table row and moves its data in and out
 * of that row. Each realmGet$ and realmSet$ accessor reads or writes one column of the row held in
 * proxyState, using column indexes resolved once into CloudCouponTypeImplColumnInfo from the
 * opened schema. Static helpers create or update rows from several sources: a JSONObject, a
 * streamed JsonReader, an unmanaged object (copyOrUpdate, copy, update) or an iterator (insert,
 * insertOrUpdate). Rows are matched by the string primary key code, and the helpers recurse into
 * the CloudDistributionModeDataImpl proxy for the _distributionModeData link, with identity caches
 * so shared or cyclic graphs are written once. createDetachedCopy goes the other way and builds
 * plain objects down to a chosen depth. Proxies take their realm, row and column info from the
 * shared BaseRealm.objectContext, which callers set just before the constructor runs and clear
 * right after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudCouponTypeImpl;
import com.talronor.clm.mobile.cloud.coupon.data.realm.CloudDistributionModeDataImpl;

import io.realm.exceptions.RealmException;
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
 * Managed view of one CloudCouponTypeImpl row. It extends the model so callers keep the same type,
 * and it overrides the realmGet$ and realmSet$ accessors so that reads and writes go to the stored
 * row instead of plain Java fields.
 */
public class com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy extends CloudCouponTypeImpl
    implements RealmObjectProxy, com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface {

    /**
     * Maps each of the 15 persisted properties to its column index in the opened file, looked up
     * by name once so accessors never search by name. Indexes come from the file's real schema
     * rather than being fixed numbers, so the same class works whatever column order the file has.
     */
    static final class CloudCouponTypeImplColumnInfo extends ColumnInfo {
        /**
         * Column of the primary key; the JSON import, copyOrUpdate, insert and insertOrUpdate all
         * search this column to find an existing row.
         */
        long codeIndex;
        long nameIndex;
        long couponNumberIndex;
        long externalNameIndex;
        long statusIndex;
        long statusNameIndex;
        long distributionModeIndex;
        long distributionModeNameIndex;
        long largeImageIdIndex;
        long smallImageIdIndex;
        long externalDescriptionIndex;
        long isMemberCouponTypeIndex;
        long isInWishlistIndex;
        /**
         * Column of the string list, opened through getValueList with RealmFieldType.STRING_LIST
         * rather than read as a scalar.
         */
        long _visualModesIndex;
        /**
         * Column of the single link to a CloudDistributionModeDataImpl row; tested with isNullLink
         * before it is followed.
         */
        long _distributionModeDataIndex;
        /**
         * Bound on column indexes for the whole table, passed to OsObjectBuilder in copy and
         * update so the builder can address every column.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every index from the schema. The 15 passed to super equals the number of
         * addColumnDetails calls below, and the table name looked up here must match the one
         * declared in createExpectedObjectSchemaInfo.
         */
        CloudCouponTypeImplColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            // Lookup is by class name alone, so the schema handed in must contain a
            // CloudCouponTypeImpl table for the calls below to resolve.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CloudCouponTypeImpl");
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.couponNumberIndex = addColumnDetails("couponNumber", "couponNumber", objectSchemaInfo);
            this.externalNameIndex = addColumnDetails("externalName", "externalName", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.statusNameIndex = addColumnDetails("statusName", "statusName", objectSchemaInfo);
            this.distributionModeIndex = addColumnDetails("distributionMode", "distributionMode", objectSchemaInfo);
            this.distributionModeNameIndex = addColumnDetails("distributionModeName", "distributionModeName", objectSchemaInfo);
            this.largeImageIdIndex = addColumnDetails("largeImageId", "largeImageId", objectSchemaInfo);
            this.smallImageIdIndex = addColumnDetails("smallImageId", "smallImageId", objectSchemaInfo);
            this.externalDescriptionIndex = addColumnDetails("externalDescription", "externalDescription", objectSchemaInfo);
            this.isMemberCouponTypeIndex = addColumnDetails("isMemberCouponType", "isMemberCouponType", objectSchemaInfo);
            this.isInWishlistIndex = addColumnDetails("isInWishlist", "isInWishlist", objectSchemaInfo);
            this._visualModesIndex = addColumnDetails("_visualModes", "_visualModes", objectSchemaInfo);
            this._distributionModeDataIndex = addColumnDetails("_distributionModeData", "_distributionModeData", objectSchemaInfo);
            // Taken from the schema as a whole rather than counted from the 15 columns registered
            // above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes the mutable flag, then
         * copy(src, this) transfers every index field.
         */
        CloudCouponTypeImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CloudCouponTypeImplColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CloudCouponTypeImplColumnInfo src = (CloudCouponTypeImplColumnInfo) rawSrc;
            final CloudCouponTypeImplColumnInfo dst = (CloudCouponTypeImplColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.nameIndex = src.nameIndex;
            dst.couponNumberIndex = src.couponNumberIndex;
            dst.externalNameIndex = src.externalNameIndex;
            dst.statusIndex = src.statusIndex;
            dst.statusNameIndex = src.statusNameIndex;
            dst.distributionModeIndex = src.distributionModeIndex;
            dst.distributionModeNameIndex = src.distributionModeNameIndex;
            dst.largeImageIdIndex = src.largeImageIdIndex;
            dst.smallImageIdIndex = src.smallImageIdIndex;
            dst.externalDescriptionIndex = src.externalDescriptionIndex;
            dst.isMemberCouponTypeIndex = src.isMemberCouponTypeIndex;
            dst.isInWishlistIndex = src.isInWishlistIndex;
            dst._visualModesIndex = src._visualModesIndex;
            dst._distributionModeDataIndex = src._distributionModeDataIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Expected table layout, built once when the class loads and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Index map of the realm this row belongs to; assigned only in realm$injectObjectContext and
     * read by every accessor.
     */
    private CloudCouponTypeImplColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields of this instance. It is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<CloudCouponTypeImpl> proxyState;
    /**
     * Wrapper around the stored string list, created on the first read so repeated
     * realmGet$_visualModes calls return the same RealmList object.
     */
    private RealmList<String> _visualModesRealmList;

    /**
     * Expects realm$injectObjectContext to have run already, because proxyState is only assigned
     * there. Marking construction finished switches the setters from their isUnderConstruction
     * branch to their normal write path.
     */
    com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CloudCouponTypeImplColumnInfo) context.getColumnInfo();
        // A fresh ProxyState is tied to this proxy; the setters consult it through
        // isUnderConstruction until the constructor finishes.
        this.proxyState = new ProxyState<CloudCouponTypeImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        // checkIfValid runs before every read, so a realm that is no longer usable fails here and
        // not inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the row on each call; nothing is cached for scalar columns, so a
        // value written elsewhere in the same realm shows up on the next read.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // While under construction the value is dropped. The key was already given when the row
        // was created by createObjectInternal or createRowWithPrimaryKey, so a default value for
        // it must not overwrite it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // After construction the key cannot change at all. The validity check runs first, so a
        // closed realm reports that problem instead of this one.
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // While under construction the default-value flag decides what happens. If it is false the
        // value is ignored; if it is true the value is written with the default marker set, the
        // trailing true argument to Table.setString.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null is refused in both branches because the schema declares name as required, so
            // the row cannot hold null here.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row$realm.getTable().setString(columnInfo.nameIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        // Normal path once construction has finished: a validity check, then a direct write to the
        // row at nameIndex.
        proxyState.getRow$realm().setString(columnInfo.nameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$couponNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.couponNumberIndex);
    }

    @Override
    public void realmSet$couponNumber(String value) {
        // Same rules as name: ignored while under construction unless default values are accepted,
        // and null always throws because couponNumber is a required column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'couponNumber' to null.");
            }
            row$realm.getTable().setString(columnInfo.couponNumberIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'couponNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.couponNumberIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$externalName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalNameIndex);
    }

    @Override
    public void realmSet$externalName(String value) {
        // Follows the name pattern for externalName: a default value is written with the default
        // marker only when accepted, and null is rejected in both branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'externalName' to null.");
            }
            row$realm.getTable().setString(columnInfo.externalNameIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'externalName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.externalNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        // status is a required string. Null throws whether or not construction has finished, and a
        // default value is dropped when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row$realm.getTable().setString(columnInfo.statusIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusNameIndex);
    }

    @Override
    public void realmSet$statusName(String value) {
        // statusName uses the same two-branch write: a marked default write during construction, a
        // checked direct row write afterwards, and no null accepted in either.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusName' to null.");
            }
            row$realm.getTable().setString(columnInfo.statusNameIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'statusName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$distributionMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distributionModeIndex);
    }

    @Override
    public void realmSet$distributionMode(String value) {
        // distributionMode is a required string, so the null check guards both the construction
        // write and the normal write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distributionMode' to null.");
            }
            row$realm.getTable().setString(columnInfo.distributionModeIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distributionMode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.distributionModeIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$distributionModeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distributionModeNameIndex);
    }

    @Override
    public void realmSet$distributionModeName(String value) {
        // distributionModeName follows the same flow; during construction the value reaches the
        // table only when the context accepted default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distributionModeName' to null.");
            }
            row$realm.getTable().setString(columnInfo.distributionModeNameIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distributionModeName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.distributionModeNameIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$largeImageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.largeImageIdIndex);
    }

    @Override
    public void realmSet$largeImageId(String value) {
        // largeImageId is required like the other strings, so passing null throws
        // IllegalArgumentException rather than clearing the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'largeImageId' to null.");
            }
            row$realm.getTable().setString(columnInfo.largeImageIdIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'largeImageId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.largeImageIdIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$smallImageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.smallImageIdIndex);
    }

    @Override
    public void realmSet$smallImageId(String value) {
        // smallImageId follows the same rules: a default is dropped unless accepted, and null is
        // always refused.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'smallImageId' to null.");
            }
            row$realm.getTable().setString(columnInfo.smallImageIdIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'smallImageId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.smallImageIdIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$externalDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalDescriptionIndex);
    }

    @Override
    public void realmSet$externalDescription(String value) {
        // externalDescription is the last required string column and uses the same guarded write
        // path as name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'externalDescription' to null.");
            }
            row$realm.getTable().setString(columnInfo.externalDescriptionIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'externalDescription' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.externalDescriptionIndex, (String) value);
    }

    @Override
    public boolean realmGet$isMemberCouponType() {
        // A boolean column read as a primitive, so an unset row yields the storage default rather
        // than null.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMemberCouponTypeIndex);
    }

    @Override
    public void realmSet$isMemberCouponType(boolean value) {
        // No null check is needed because the parameter is a primitive. The construction branch
        // still honours the default-value flag before writing with the default marker.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isMemberCouponTypeIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMemberCouponTypeIndex, (boolean) value);
    }

    @Override
    public boolean realmGet$isInWishlist() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInWishlistIndex);
    }

    @Override
    public void realmSet$isInWishlist(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isInWishlistIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInWishlistIndex, (boolean) value);
    }

    @Override
    public RealmList<String> realmGet$_visualModes() {
        // On the first call this builds a RealmList over the row's string-list column and caches
        // it; later calls skip the lookup. The list is backed by the stored OsList, so changes
        // made through it are written to the row.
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
        // Replaces the whole stored list. While under construction it stops early when defaults
        // are not accepted or when _visualModes is listed as excluded. Unlike the scalar setters,
        // this branch has no write of its own, so otherwise control falls through to the normal
        // write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_visualModes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo._visualModesIndex, RealmFieldType.STRING_LIST);
        // Clearing happens before the null test, so passing null empties the stored list rather
        // than leaving it unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : (RealmList<String>) value) {
            // Null elements are kept as null entries rather than skipped, so element positions in
            // the stored list match the source list.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString((String) linkedObject);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public CloudDistributionModeDataImpl realmGet$_distributionModeData() {
        // Returns null for an unset link. Otherwise it asks the realm for a proxy of the target
        // row, with default values not accepted and no excluded fields.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo._distributionModeDataIndex)) {
            return null;
        }
        return (CloudDistributionModeDataImpl) proxyState.getRealm$realm().get(CloudDistributionModeDataImpl.class, proxyState.getRow$realm().getLink(columnInfo._distributionModeDataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$_distributionModeData(CloudDistributionModeDataImpl value) {
        // While under construction, an unmanaged value is first copied into the realm with
        // copyToRealm, because the link can only store the row index of a managed object. Excluded
        // or default-refused fields return before that copy.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_distributionModeData")) {
                return;
            }
          if (value != null && !RealmObject.isManaged(value)) {
              value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
          }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo._distributionModeDataIndex);
                return;
            }
            // The target is checked against this proxy's realm before its row index is read from
            // the target's own proxy state.
            proxyState.checkValidObject(value);
            // Stores the target's row index in the link column, with the default marker set as for
            // the other construction writes.
            row$realm.getTable().setLink(columnInfo._distributionModeDataIndex, row$realm.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, null clears the link. No copyToRealm step is taken on this path,
        // so value is handed to checkValidObject exactly as given.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo._distributionModeDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo._distributionModeDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 15 persisted and 0 computed properties for the CloudCouponTypeImpl table. The
        // three flags on each scalar are primary key, indexed and required, so code is the indexed
        // required key and every other scalar is only required.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CloudCouponTypeImpl", 15, 0);
        builder.addPersistedProperty("code", RealmFieldType.STRING, true, true, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("couponNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("externalName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("statusName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("distributionMode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("distributionModeName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("largeImageId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("smallImageId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("externalDescription", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isMemberCouponType", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isInWishlist", RealmFieldType.BOOLEAN, false, false, true);
        // The false flag lets the list hold null entries, which matches the addNull calls in the
        // setter and in the insert paths.
        builder.addPersistedValueListProperty("_visualModes", RealmFieldType.STRING_LIST, false);
        // A single-object link into the CloudDistributionModeDataImpl table, stored as a row index
        // and able to be unset.
        builder.addPersistedLinkProperty("_distributionModeData", RealmFieldType.OBJECT, "CloudDistributionModeDataImpl");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a new index map against the given schema; the copy and insert paths instead fetch
     * theirs from realm.getSchema().
     */
    public static CloudCouponTypeImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CloudCouponTypeImplColumnInfo(schemaInfo);
    }

    public static CloudCouponTypeImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the two reference fields that may be excluded from default values below.
        final List<String> excludeFields = new ArrayList<String>(2);
        CloudCouponTypeImpl obj = null;
        if (update) {
            Table table = realm.getTable(CloudCouponTypeImpl.class);
            long pkColumnIndex = ((CloudCouponTypeImplColumnInfo) realm.getSchema().getColumnInfo(CloudCouponTypeImpl.class)).codeIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null code skips the search, so rowIndex stays NO_MATCH and control goes on to
            // create a row with a null key.
            if (!json.isNull("code")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("code"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads realm and row from this shared context. The context
                // is set just before construction and cleared in finally, so it is released even
                // if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CloudCouponTypeImpl.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the code.
        if (obj == null) {
            // Reference fields that the JSON supplies are excluded, so default values for them are
            // not applied when the row is created; their JSON values are assigned further down.
            if (json.has("_visualModes")) {
                excludeFields.add("_visualModes");
            }
            if (json.has("_distributionModeData")) {
                excludeFields.add("_distributionModeData");
            }
            // has() separates a missing key, which throws, from an explicit null, which creates
            // the row with a null key.
            if (json.has("code")) {
                if (json.isNull("code")) {
                    obj = (io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy) realm.createObjectInternal(CloudCouponTypeImpl.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy) realm.createObjectInternal(CloudCouponTypeImpl.class, json.getString("code"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }
        // From here obj is either the matched row or the new one, and every setter below runs its
        // normal, post-construction path.
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) obj;

        // Example: {"code":"A","name":null} reaches realmSet$name(null), which throws because name
        // is required, while JSON with no name key leaves the column untouched.
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("couponNumber")) {
            if (json.isNull("couponNumber")) {
                objProxy.realmSet$couponNumber(null);
            } else {
                objProxy.realmSet$couponNumber((String) json.getString("couponNumber"));
            }
        }
        if (json.has("externalName")) {
            if (json.isNull("externalName")) {
                objProxy.realmSet$externalName(null);
            } else {
                objProxy.realmSet$externalName((String) json.getString("externalName"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("statusName")) {
            if (json.isNull("statusName")) {
                objProxy.realmSet$statusName(null);
            } else {
                objProxy.realmSet$statusName((String) json.getString("statusName"));
            }
        }
        if (json.has("distributionMode")) {
            if (json.isNull("distributionMode")) {
                objProxy.realmSet$distributionMode(null);
            } else {
                objProxy.realmSet$distributionMode((String) json.getString("distributionMode"));
            }
        }
        if (json.has("distributionModeName")) {
            if (json.isNull("distributionModeName")) {
                objProxy.realmSet$distributionModeName(null);
            } else {
                objProxy.realmSet$distributionModeName((String) json.getString("distributionModeName"));
            }
        }
        if (json.has("largeImageId")) {
            if (json.isNull("largeImageId")) {
                objProxy.realmSet$largeImageId(null);
            } else {
                objProxy.realmSet$largeImageId((String) json.getString("largeImageId"));
            }
        }
        if (json.has("smallImageId")) {
            if (json.isNull("smallImageId")) {
                objProxy.realmSet$smallImageId(null);
            } else {
                objProxy.realmSet$smallImageId((String) json.getString("smallImageId"));
            }
        }
        if (json.has("externalDescription")) {
            if (json.isNull("externalDescription")) {
                objProxy.realmSet$externalDescription(null);
            } else {
                objProxy.realmSet$externalDescription((String) json.getString("externalDescription"));
            }
        }
        // Booleans reject JSON null directly here, since the primitive setter has no way to take
        // null.
        if (json.has("isMemberCouponType")) {
            if (json.isNull("isMemberCouponType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMemberCouponType' to null.");
            } else {
                objProxy.realmSet$isMemberCouponType((boolean) json.getBoolean("isMemberCouponType"));
            }
        }
        if (json.has("isInWishlist")) {
            if (json.isNull("isInWishlist")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInWishlist' to null.");
            } else {
                objProxy.realmSet$isInWishlist((boolean) json.getBoolean("isInWishlist"));
            }
        }
        // The _visualModes value from the JSON is applied to the live list through ProxyUtils, so
        // it goes straight into the stored row.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$_visualModes(), json, "_visualModes");
        if (json.has("_distributionModeData")) {
            if (json.isNull("_distributionModeData")) {
                objProxy.realmSet$_distributionModeData(null);
            } else {
                // The nested object is created or updated by its own proxy with the same update
                // flag, and the result is then set as this row's link.
                CloudDistributionModeDataImpl _distributionModeDataObj = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("_distributionModeData"), update);
                objProxy.realmSet$_distributionModeData(_distributionModeDataObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static CloudCouponTypeImpl createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        CloudCouponTypeImpl obj = new CloudCouponTypeImpl();
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) obj;
        reader.beginObject();
        // Set as soon as a code key is seen, even with a null value, so only a missing key fails
        // the check after the loop.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // Peeking first lets a JSON null be consumed with skipValue; nextString would
                // otherwise be called on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                } else {
                    objProxy.realmSet$code((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("couponNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$couponNumber(null);
                } else {
                    objProxy.realmSet$couponNumber((String) reader.nextString());
                }
            } else if (name.equals("externalName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$externalName(null);
                } else {
                    objProxy.realmSet$externalName((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("statusName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$statusName(null);
                } else {
                    objProxy.realmSet$statusName((String) reader.nextString());
                }
            } else if (name.equals("distributionMode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distributionMode(null);
                } else {
                    objProxy.realmSet$distributionMode((String) reader.nextString());
                }
            } else if (name.equals("distributionModeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$distributionModeName(null);
                } else {
                    objProxy.realmSet$distributionModeName((String) reader.nextString());
                }
            } else if (name.equals("largeImageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$largeImageId(null);
                } else {
                    objProxy.realmSet$largeImageId((String) reader.nextString());
                }
            } else if (name.equals("smallImageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$smallImageId(null);
                } else {
                    objProxy.realmSet$smallImageId((String) reader.nextString());
                }
            } else if (name.equals("externalDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$externalDescription(null);
                } else {
                    objProxy.realmSet$externalDescription((String) reader.nextString());
                }
            } else if (name.equals("isMemberCouponType")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, but the exception still ends
                    // parsing of this object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMemberCouponType' to null.");
                } else {
                    objProxy.realmSet$isMemberCouponType((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isInWishlist")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInWishlist' to null.");
                } else {
                    objProxy.realmSet$isInWishlist((boolean) reader.nextBoolean());
                }
            } else if (name.equals("_visualModes")) {
                // ProxyUtils reads the whole array from the stream, and the resulting list is
                // stored on the plain model.
                objProxy.realmSet$_visualModes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("_distributionModeData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$_distributionModeData(null);
                } else {
                    // The nested object is parsed by its own proxy class from the same reader, and
                    // the object it returns becomes the link value.
                    CloudDistributionModeDataImpl _distributionModeDataObj = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$_distributionModeData(_distributionModeDataObj);
                }
            } else {
                // Keys that are not recognised are skipped whole, including any nested arrays or
                // objects they hold.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the object has been read, so a missing code is reported once the
        // reader has passed the closing brace.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It fills the shared context that the constructor
     * reads, builds the proxy, then clears the context again.
     */
    private static com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CloudCouponTypeImpl.class), false, Collections.<String>emptyList());
        io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy obj = new io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy();
        // Clearing prevents a later proxy construction from picking up this row and column info.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed counterpart of object in this realm. A proxy from a realm on another
     * thread is refused; one from a realm with the same path is returned as is. Otherwise the
     * cache is consulted; with update true, a row that has the same code is overwritten through
     * update, and in every other case copy creates a new row.
     */
    public static CloudCouponTypeImpl copyOrUpdate(Realm realm, CloudCouponTypeImplColumnInfo columnInfo, CloudCouponTypeImpl object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so even an object from the same file is
                // rejected when it belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps unmanaged sources to the proxies made for them, so an object reached
        // twice while copying one graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CloudCouponTypeImpl) cachedRealmObject;
        } else {
            CloudCouponTypeImpl realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(CloudCouponTypeImpl.class);
                long pkColumnIndex = columnInfo.codeIndex;
                String value = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$code();
                long rowIndex = table.findFirstString(pkColumnIndex, value);
                // No row has this key, so the code falls back to copy, which creates one.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy();
                        // Cached before update runs, so links that lead back to this object during
                        // the update resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // copy still receives the original update flag, so nested objects may be updated even
            // when this object itself is new.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes every scalar and the string list of newObject into a new row through OsObjectBuilder.
     * It then wraps that row in a proxy and only after that resolves the _distributionModeData
     * link. The key comes from newObject's code, so a clash with an existing row is left to
     * createNewObject to handle.
     */
    public static CloudCouponTypeImpl copy(Realm realm, CloudCouponTypeImplColumnInfo columnInfo, CloudCouponTypeImpl newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CloudCouponTypeImpl) cachedRealmObject;
        } else {
            com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface source = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) newObject;
            Table table = realm.getTable(CloudCouponTypeImpl.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
          
            // Add all non-"object reference" fields
            builder.addString(columnInfo.codeIndex, source.realmGet$code());
            // Each value is added at the column index resolved for this file, not at a fixed
            // position.
            builder.addString(columnInfo.nameIndex, source.realmGet$name());
            builder.addString(columnInfo.couponNumberIndex, source.realmGet$couponNumber());
            builder.addString(columnInfo.externalNameIndex, source.realmGet$externalName());
            builder.addString(columnInfo.statusIndex, source.realmGet$status());
            builder.addString(columnInfo.statusNameIndex, source.realmGet$statusName());
            builder.addString(columnInfo.distributionModeIndex, source.realmGet$distributionMode());
            builder.addString(columnInfo.distributionModeNameIndex, source.realmGet$distributionModeName());
            builder.addString(columnInfo.largeImageIdIndex, source.realmGet$largeImageId());
            builder.addString(columnInfo.smallImageIdIndex, source.realmGet$smallImageId());
            builder.addString(columnInfo.externalDescriptionIndex, source.realmGet$externalDescription());
            builder.addBoolean(columnInfo.isMemberCouponTypeIndex, source.realmGet$isMemberCouponType());
            builder.addBoolean(columnInfo.isInWishlistIndex, source.realmGet$isInWishlist());
            builder.addStringList(columnInfo._visualModesIndex, source.realmGet$_visualModes());
    
            // Create the underlying object and cache it before setting any object/objectlist references. This will allow
            // us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            io.realm.com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Keyed by the source object, so later lookups for the same source during this copy
            // reuse this proxy instead of creating a second row.
            cache.put(newObject, realmObjectCopy);
    
            // Finally add all fields that reference other Realm Objects, either directly or through a list
            CloudDistributionModeDataImpl _distributionModeDataObj = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) newObject).realmGet$_distributionModeData();
            if (_distributionModeDataObj == null) {
                realmObjectCopy.realmSet$_distributionModeData(null);
            } else {
                // A target already copied during this call is linked directly, which is how a
                // shared or cyclic target ends up stored once.
                CloudDistributionModeDataImpl cache_distributionModeData = (CloudDistributionModeDataImpl) cache.get(_distributionModeDataObj);
                if (cache_distributionModeData != null) {
                    realmObjectCopy.realmSet$_distributionModeData(cache_distributionModeData);
                } else {
                    // Otherwise the target is copied or updated by its own proxy with the same
                    // update flag, cache and import flags.
                    realmObjectCopy.realmSet$_distributionModeData(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.CloudDistributionModeDataImplColumnInfo) realm.getSchema().getColumnInfo(CloudDistributionModeDataImpl.class), _distributionModeDataObj, update, cache, flags));
                }
            }
    
            return realmObjectCopy;
        }
    }

    /**
     * Adds object as a new row using raw table calls, without creating proxies, and returns the
     * row index. An object already managed by a realm with the same path simply returns its index.
     * An existing code is reported as a duplicate key, so this method never overwrites a row, and
     * null strings are left unwritten.
     */
    public static long insert(Realm realm, CloudCouponTypeImpl object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CloudCouponTypeImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCouponTypeImplColumnInfo columnInfo = (CloudCouponTypeImplColumnInfo) realm.getSchema().getColumnInfo(CloudCouponTypeImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$code();
        // A null key skips the search and goes straight to creating a row whose key is null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A matching key is reported through the table's duplicate-key helper rather than
            // reused.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any link is followed, so a cycle back to this object finds its row index
        // in the cache.
        cache.put(object, rowIndex);
        String realmGet$name = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped here, leaving the new row's column as the table created it.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$couponNumber = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$couponNumber();
        if (realmGet$couponNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, realmGet$couponNumber, false);
        }
        String realmGet$externalName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$externalName();
        if (realmGet$externalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
        }
        String realmGet$status = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$statusName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$statusName();
        if (realmGet$statusName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusNameIndex, rowIndex, realmGet$statusName, false);
        }
        String realmGet$distributionMode = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$distributionMode();
        if (realmGet$distributionMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, realmGet$distributionMode, false);
        }
        String realmGet$distributionModeName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$distributionModeName();
        if (realmGet$distributionModeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, realmGet$distributionModeName, false);
        }
        String realmGet$largeImageId = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$largeImageId();
        if (realmGet$largeImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.largeImageIdIndex, rowIndex, realmGet$largeImageId, false);
        }
        String realmGet$smallImageId = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$smallImageId();
        if (realmGet$smallImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, realmGet$smallImageId, false);
        }
        String realmGet$externalDescription = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$externalDescription();
        if (realmGet$externalDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, realmGet$externalDescription, false);
        }
        // Both booleans are always written, since primitives have no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberCouponTypeIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$isMemberCouponType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInWishlistIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$isInWishlist(), false);

        RealmList<String> _visualModesList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$_visualModes();
        // A null list leaves the new row's list untouched; null elements inside a list are kept as
        // null entries.
        if (_visualModesList != null) {
            OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
            for (String _visualModesItem : _visualModesList) {
                if (_visualModesItem == null) {
                    _visualModesOsList.addNull();
                } else {
                    _visualModesOsList.addString(_visualModesItem);
                }
            }
        }

        CloudDistributionModeDataImpl _distributionModeDataObj = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$_distributionModeData();
        if (_distributionModeDataObj != null) {
            // The cache holds row indexes of objects inserted so far, so a target shared by
            // several coupons is inserted once and then only linked.
            Long cache_distributionModeData = cache.get(_distributionModeDataObj);
            if (cache_distributionModeData == null) {
                cache_distributionModeData = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.insert(realm, _distributionModeDataObj, cache);
            }
            // A null target writes nothing, so the new row's link stays unset.
            Table.nativeSetLink(tableNativePtr, columnInfo._distributionModeDataIndex, rowIndex, cache_distributionModeData, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for each element. The table, native pointer and index
     * map are looked up once for the whole batch, and objects already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CloudCouponTypeImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCouponTypeImplColumnInfo columnInfo = (CloudCouponTypeImplColumnInfo) realm.getSchema().getColumnInfo(CloudCouponTypeImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        CloudCouponTypeImpl object = null;
        while (objects.hasNext()) {
            object = (CloudCouponTypeImpl) objects.next();
            // Because cached objects are skipped, an element that appears twice, or one already
            // inserted as another element's link, is written only once.
            if(!cache.containsKey(object)) {
                // An object already stored in a realm with this path only records its existing row
                // index and writes nothing.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$couponNumber = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$couponNumber();
                if (realmGet$couponNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, realmGet$couponNumber, false);
                }
                String realmGet$externalName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$externalName();
                if (realmGet$externalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
                }
                String realmGet$status = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$statusName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$statusName();
                if (realmGet$statusName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusNameIndex, rowIndex, realmGet$statusName, false);
                }
                String realmGet$distributionMode = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$distributionMode();
                if (realmGet$distributionMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, realmGet$distributionMode, false);
                }
                String realmGet$distributionModeName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$distributionModeName();
                if (realmGet$distributionModeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, realmGet$distributionModeName, false);
                }
                String realmGet$largeImageId = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$largeImageId();
                if (realmGet$largeImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.largeImageIdIndex, rowIndex, realmGet$largeImageId, false);
                }
                String realmGet$smallImageId = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$smallImageId();
                if (realmGet$smallImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, realmGet$smallImageId, false);
                }
                String realmGet$externalDescription = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$externalDescription();
                if (realmGet$externalDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, realmGet$externalDescription, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberCouponTypeIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$isMemberCouponType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInWishlistIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$isInWishlist(), false);

                RealmList<String> _visualModesList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$_visualModes();
                if (_visualModesList != null) {
                    OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
                    for (String _visualModesItem : _visualModesList) {
                        if (_visualModesItem == null) {
                            _visualModesOsList.addNull();
                        } else {
                            _visualModesOsList.addString(_visualModesItem);
                        }
                    }
                }

                CloudDistributionModeDataImpl _distributionModeDataObj = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$_distributionModeData();
                if (_distributionModeDataObj != null) {
                    Long cache_distributionModeData = cache.get(_distributionModeDataObj);
                    if (cache_distributionModeData == null) {
                        cache_distributionModeData = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.insert(realm, _distributionModeDataObj, cache);
                    }
                    // Same link write as the single-object insert, here made through the Table
                    // wrapper using the index from the cache or the nested insert.
                    table.setLink(columnInfo._distributionModeDataIndex, rowIndex, cache_distributionModeData, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has this code is reused and overwritten instead of
     * raising an error. Every field is written, including clearing the list and nullifying the
     * link when the source has none, so the row ends up matching object. Example: a row linked to
     * a target, given an object whose link is null, loses that link here.
     */
    public static long insertOrUpdate(Realm realm, CloudCouponTypeImpl object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CloudCouponTypeImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCouponTypeImplColumnInfo columnInfo = (CloudCouponTypeImplColumnInfo) realm.getSchema().getColumnInfo(CloudCouponTypeImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A row is created only when none matched; otherwise rowIndex already points at the row to
        // overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null source string reaches the column through nativeSetNull instead
            // of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$couponNumber = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$couponNumber();
        if (realmGet$couponNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, realmGet$couponNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, false);
        }
        String realmGet$externalName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$externalName();
        if (realmGet$externalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalNameIndex, rowIndex, false);
        }
        String realmGet$status = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$statusName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$statusName();
        if (realmGet$statusName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusNameIndex, rowIndex, realmGet$statusName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusNameIndex, rowIndex, false);
        }
        String realmGet$distributionMode = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$distributionMode();
        if (realmGet$distributionMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, realmGet$distributionMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, false);
        }
        String realmGet$distributionModeName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$distributionModeName();
        if (realmGet$distributionModeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, realmGet$distributionModeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, false);
        }
        String realmGet$largeImageId = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$largeImageId();
        if (realmGet$largeImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.largeImageIdIndex, rowIndex, realmGet$largeImageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.largeImageIdIndex, rowIndex, false);
        }
        String realmGet$smallImageId = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$smallImageId();
        if (realmGet$smallImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, realmGet$smallImageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, false);
        }
        String realmGet$externalDescription = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$externalDescription();
        if (realmGet$externalDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, realmGet$externalDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberCouponTypeIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$isMemberCouponType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInWishlistIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$isInWishlist(), false);

        // The list is cleared before it is refilled, so elements of an existing row never survive;
        // a null source list leaves it empty.
        OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
        _visualModesOsList.removeAll();
        RealmList<String> _visualModesList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$_visualModes();
        if (_visualModesList != null) {
            for (String _visualModesItem : _visualModesList) {
                if (_visualModesItem == null) {
                    _visualModesOsList.addNull();
                } else {
                    _visualModesOsList.addString(_visualModesItem);
                }
            }
        }

        CloudDistributionModeDataImpl _distributionModeDataObj = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$_distributionModeData();
        if (_distributionModeDataObj != null) {
            Long cache_distributionModeData = cache.get(_distributionModeDataObj);
            if (cache_distributionModeData == null) {
                // The target is also inserted or updated, so a changed nested object overwrites
                // its own stored row as well.
                cache_distributionModeData = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.insertOrUpdate(realm, _distributionModeDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo._distributionModeDataIndex, rowIndex, cache_distributionModeData, false);
        } else {
            // Nullified when the source has no target, so an overwritten row does not keep its
            // previous link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo._distributionModeDataIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. For each element not yet cached it finds or creates the row by
     * code and overwrites all fields, the list and the link; elements already managed in this
     * realm only record their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CloudCouponTypeImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCouponTypeImplColumnInfo columnInfo = (CloudCouponTypeImplColumnInfo) realm.getSchema().getColumnInfo(CloudCouponTypeImpl.class);
        long pkColumnIndex = columnInfo.codeIndex;
        CloudCouponTypeImpl object = null;
        while (objects.hasNext()) {
            object = (CloudCouponTypeImpl) objects.next();
            // Cached elements are skipped, so duplicates in the iterator and objects already
            // written as links are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$couponNumber = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$couponNumber();
                if (realmGet$couponNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, realmGet$couponNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponNumberIndex, rowIndex, false);
                }
                String realmGet$externalName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$externalName();
                if (realmGet$externalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalNameIndex, rowIndex, false);
                }
                String realmGet$status = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$statusName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$statusName();
                if (realmGet$statusName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusNameIndex, rowIndex, realmGet$statusName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusNameIndex, rowIndex, false);
                }
                String realmGet$distributionMode = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$distributionMode();
                if (realmGet$distributionMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, realmGet$distributionMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, false);
                }
                String realmGet$distributionModeName = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$distributionModeName();
                if (realmGet$distributionModeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, realmGet$distributionModeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, false);
                }
                String realmGet$largeImageId = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$largeImageId();
                if (realmGet$largeImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.largeImageIdIndex, rowIndex, realmGet$largeImageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.largeImageIdIndex, rowIndex, false);
                }
                String realmGet$smallImageId = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$smallImageId();
                if (realmGet$smallImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, realmGet$smallImageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, false);
                }
                String realmGet$externalDescription = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$externalDescription();
                if (realmGet$externalDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, realmGet$externalDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalDescriptionIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMemberCouponTypeIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$isMemberCouponType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInWishlistIndex, rowIndex, ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$isInWishlist(), false);

                // Cleared for each element before refilling, so every row's list reflects only its
                // own source.
                OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
                _visualModesOsList.removeAll();
                RealmList<String> _visualModesList = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$_visualModes();
                if (_visualModesList != null) {
                    for (String _visualModesItem : _visualModesList) {
                        if (_visualModesItem == null) {
                            _visualModesOsList.addNull();
                        } else {
                            _visualModesOsList.addString(_visualModesItem);
                        }
                    }
                }

                CloudDistributionModeDataImpl _distributionModeDataObj = ((com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) object).realmGet$_distributionModeData();
                if (_distributionModeDataObj != null) {
                    Long cache_distributionModeData = cache.get(_distributionModeDataObj);
                    if (cache_distributionModeData == null) {
                        cache_distributionModeData = com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.insertOrUpdate(realm, _distributionModeDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo._distributionModeDataIndex, rowIndex, cache_distributionModeData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo._distributionModeDataIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CloudCouponTypeImpl from realmObject's stored fields, following the link
     * only down to maxDepth. Depth counts links followed from the starting object. Example: with
     * maxDepth 0 the coupon is copied, but its _distributionModeData is null, because the nested
     * call runs at depth 1 and returns null.
     */
    public static CloudCouponTypeImpl createDetachedCopy(CloudCouponTypeImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the shallowest depth at
        // which it was copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CloudCouponTypeImpl unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CloudCouponTypeImpl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 1 gives 1 >= 2
                // false, so it is refilled at depth 1 and its link may now reach one level deeper.
                return (CloudCouponTypeImpl)cachedObject.object;
            }
            // The same unmanaged instance is refilled rather than replaced, so references already
            // handed out to it stay valid.
            unmanagedObject = (CloudCouponTypeImpl)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) realmObject;
        // Each field is read from the stored row and assigned through the plain model, so the copy
        // no longer depends on the realm afterwards.
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$couponNumber(realmSource.realmGet$couponNumber());
        unmanagedCopy.realmSet$externalName(realmSource.realmGet$externalName());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$statusName(realmSource.realmGet$statusName());
        unmanagedCopy.realmSet$distributionMode(realmSource.realmGet$distributionMode());
        unmanagedCopy.realmSet$distributionModeName(realmSource.realmGet$distributionModeName());
        unmanagedCopy.realmSet$largeImageId(realmSource.realmGet$largeImageId());
        unmanagedCopy.realmSet$smallImageId(realmSource.realmGet$smallImageId());
        unmanagedCopy.realmSet$externalDescription(realmSource.realmGet$externalDescription());
        unmanagedCopy.realmSet$isMemberCouponType(realmSource.realmGet$isMemberCouponType());
        unmanagedCopy.realmSet$isInWishlist(realmSource.realmGet$isInWishlist());

        // Deep copy of _visualModes
        unmanagedCopy.realmSet$_visualModes(new RealmList<String>());
        // Elements are copied into a fresh RealmList, so the copy holds its own strings rather
        // than a view of the stored list.
        unmanagedCopy.realmGet$_visualModes().addAll(realmSource.realmGet$_visualModes());

        // Deep copy of _distributionModeData
        unmanagedCopy.realmSet$_distributionModeData(com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.createDetachedCopy(realmSource.realmGet$_distributionModeData(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the managed row behind realmObject with every field of newObject through
     * OsObjectBuilder, code included, and then returns realmObject itself. The link target is
     * taken from the cache, or copied or updated with update forced to true; a null link is
     * written as null.
     */
    static CloudCouponTypeImpl update(Realm realm, CloudCouponTypeImplColumnInfo columnInfo, CloudCouponTypeImpl realmObject, CloudCouponTypeImpl newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface realmObjectTarget = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) realmObject;
        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxyInterface) newObject;
        Table table = realm.getTable(CloudCouponTypeImpl.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    
        builder.addString(columnInfo.codeIndex, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.couponNumberIndex, realmObjectSource.realmGet$couponNumber());
        builder.addString(columnInfo.externalNameIndex, realmObjectSource.realmGet$externalName());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.statusNameIndex, realmObjectSource.realmGet$statusName());
        builder.addString(columnInfo.distributionModeIndex, realmObjectSource.realmGet$distributionMode());
        builder.addString(columnInfo.distributionModeNameIndex, realmObjectSource.realmGet$distributionModeName());
        builder.addString(columnInfo.largeImageIdIndex, realmObjectSource.realmGet$largeImageId());
        builder.addString(columnInfo.smallImageIdIndex, realmObjectSource.realmGet$smallImageId());
        builder.addString(columnInfo.externalDescriptionIndex, realmObjectSource.realmGet$externalDescription());
        builder.addBoolean(columnInfo.isMemberCouponTypeIndex, realmObjectSource.realmGet$isMemberCouponType());
        builder.addBoolean(columnInfo.isInWishlistIndex, realmObjectSource.realmGet$isInWishlist());
        // The builder collects all values here and applies them together in updateExistingObject
        // below.
        builder.addStringList(columnInfo._visualModesIndex, realmObjectSource.realmGet$_visualModes());

        CloudDistributionModeDataImpl _distributionModeDataObj = realmObjectSource.realmGet$_distributionModeData();
        if (_distributionModeDataObj == null) {
            // A null source link is written as null, so the update clears any link the row had.
            builder.addNull(columnInfo._distributionModeDataIndex);
        } else {
            CloudDistributionModeDataImpl cache_distributionModeData = (CloudDistributionModeDataImpl) cache.get(_distributionModeDataObj);
            if (cache_distributionModeData != null) {
                builder.addObject(columnInfo._distributionModeDataIndex, cache_distributionModeData);
            } else {
                // The nested target always goes through copyOrUpdate with update true, whatever
                // flag the outer call began with.
                builder.addObject(columnInfo._distributionModeDataIndex, com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudDistributionModeDataImplRealmProxy.CloudDistributionModeDataImplColumnInfo) realm.getSchema().getColumnInfo(CloudDistributionModeDataImpl.class), _distributionModeDataObj, true, cache, flags));
            }
        }

        // Applies every collected value to the existing row in one step; the row keeps its index,
        // so proxies already pointing at it stay valid.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CloudCouponTypeImpl = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponNumber:");
        stringBuilder.append(realmGet$couponNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalName:");
        stringBuilder.append(realmGet$externalName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusName:");
        stringBuilder.append(realmGet$statusName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distributionMode:");
        stringBuilder.append(realmGet$distributionMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{distributionModeName:");
        stringBuilder.append(realmGet$distributionModeName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{largeImageId:");
        stringBuilder.append(realmGet$largeImageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallImageId:");
        stringBuilder.append(realmGet$smallImageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalDescription:");
        stringBuilder.append(realmGet$externalDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMemberCouponType:");
        stringBuilder.append(realmGet$isMemberCouponType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInWishlist:");
        stringBuilder.append(realmGet$isInWishlist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_visualModes:");
        // Example: a list with three visual modes prints as RealmList<String>[3].
        stringBuilder.append("RealmList<String>[").append(realmGet$_visualModes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_distributionModeData:");
        // The linked object is shown only by class name or null, not by its fields, so printing
        // never walks into the linked row.
        stringBuilder.append(realmGet$_distributionModeData() != null ? "CloudDistributionModeDataImpl" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives library code access to this instance's realm and row, for example to read the row
        // index when linking or inserting.
        return proxyState;
    }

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
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy aCloudCouponTypeImpl = (com_talronor_clm_mobile_cloud_coupon_data_realm_CloudCouponTypeImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCloudCouponTypeImpl.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCloudCouponTypeImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCloudCouponTypeImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Model class name as stored in the schema, without its package.
     */
    public static String getSimpleClassName() {
        return "CloudCouponTypeImpl";
    }

    /**
     * Holds the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CloudCouponTypeImpl";
    }
}
