/*
 * Binds the CloudCouponImpl model to Realm's native storage. Each proxy instance wraps one row of
 * the CloudCouponImpl table, and each realmGet$/realmSet$ accessor reads or writes that row
 * through the column indices held in CloudCouponImplColumnInfo. Static helpers build the expected
 * schema, turn JSON objects or streams into stored rows, copy unmanaged objects in (copy, update,
 * copyOrUpdate), write them straight to the native table (insert, insertOrUpdate), and copy stored
 * rows back out as unmanaged objects (createDetachedCopy). A new proxy takes its realm, row and
 * column info from the thread-local BaseRealm.objectContext, which callers fill just before
 * construction and clear afterwards. couponNumber is the primary key: it is fixed when the row is
 * created, and every lookup and duplicate check goes through it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.talronor.clm.mobile.cloud.data.model.realm.CloudCouponImpl;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed counterpart of CloudCouponImpl. Each instance is bound to one table row, and its
 * accessors override the model's so that values go to and come from that row instead of Java
 * fields. Within this file, instances are created right after BaseRealm.objectContext has been
 * filled with the row and column info they should bind to.
 */
public class com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy extends CloudCouponImpl
        implements RealmObjectProxy, com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface {

    /**
     * Holds the column index of every persisted CloudCouponImpl property in the realm that is
     * actually open. The indices are looked up by name in the live schema, so no accessor depends
     * on the order in which fields are declared.
     */
    static final class CloudCouponImplColumnInfo extends ColumnInfo {
        long idIndex;
        long couponNumberIndex;
        long expiryDateIndex;
        long typeNameIndex;
        long identifierNoIndex;
        long typeIndex;
        long statusIndex;
        long visualUrlIndex;
        long typeImageIdIndex;
        long isInWishlistIndex;
        long couponTypeCodeIndex;
        long couponTypeNameIndex;
        long smallImageIdIndex;
        long couponTypeLargeImageIdIndex;
        long couponTypeSmallImageIdIndex;
        long dynamicQuantityIndex;
        long isPublicCouponIndex;
        long statusNameIndex;
        long distributionModeIndex;
        long distributionModeNameIndex;
        long externalNameIndex;
        /**
         * Index of a list-of-strings column. It is read through getValueList, not through a scalar
         * getter.
         */
        long _visualModesIndex;
        long descriptionIndex;
        long validityStartDateIndex;
        long issuedByPromotionIndex;
        /**
         * Highest column index in the table. copy and update pass it to OsObjectBuilder together
         * with the values they collect.
         */
        long maxColumnIndexValue;

        /**
         * Records the index of each property found in the given schema. The schema must already
         * contain the class "CloudCouponImpl".
         */
        CloudCouponImplColumnInfo(OsSchemaInfo schemaInfo) {
            // 25 is the number of columns registered below and also the property count given to
            // the schema builder in createExpectedObjectSchemaInfo. Adding a property means
            // raising both and adding a registration line.
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CloudCouponImpl");
            // Each call passes the Java field name and the stored column name, which are identical
            // for every property here. It returns that column's index in the open table, whatever
            // position the column has.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.couponNumberIndex = addColumnDetails("couponNumber", "couponNumber", objectSchemaInfo);
            this.expiryDateIndex = addColumnDetails("expiryDate", "expiryDate", objectSchemaInfo);
            this.typeNameIndex = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.identifierNoIndex = addColumnDetails("identifierNo", "identifierNo", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.visualUrlIndex = addColumnDetails("visualUrl", "visualUrl", objectSchemaInfo);
            this.typeImageIdIndex = addColumnDetails("typeImageId", "typeImageId", objectSchemaInfo);
            this.isInWishlistIndex = addColumnDetails("isInWishlist", "isInWishlist", objectSchemaInfo);
            this.couponTypeCodeIndex = addColumnDetails("couponTypeCode", "couponTypeCode", objectSchemaInfo);
            this.couponTypeNameIndex = addColumnDetails("couponTypeName", "couponTypeName", objectSchemaInfo);
            this.smallImageIdIndex = addColumnDetails("smallImageId", "smallImageId", objectSchemaInfo);
            this.couponTypeLargeImageIdIndex = addColumnDetails("couponTypeLargeImageId", "couponTypeLargeImageId", objectSchemaInfo);
            this.couponTypeSmallImageIdIndex = addColumnDetails("couponTypeSmallImageId", "couponTypeSmallImageId", objectSchemaInfo);
            this.dynamicQuantityIndex = addColumnDetails("dynamicQuantity", "dynamicQuantity", objectSchemaInfo);
            this.isPublicCouponIndex = addColumnDetails("isPublicCoupon", "isPublicCoupon", objectSchemaInfo);
            this.statusNameIndex = addColumnDetails("statusName", "statusName", objectSchemaInfo);
            this.distributionModeIndex = addColumnDetails("distributionMode", "distributionMode", objectSchemaInfo);
            this.distributionModeNameIndex = addColumnDetails("distributionModeName", "distributionModeName", objectSchemaInfo);
            this.externalNameIndex = addColumnDetails("externalName", "externalName", objectSchemaInfo);
            this._visualModesIndex = addColumnDetails("_visualModes", "_visualModes", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.validityStartDateIndex = addColumnDetails("validityStartDate", "validityStartDate", objectSchemaInfo);
            this.issuedByPromotionIndex = addColumnDetails("issuedByPromotion", "issuedByPromotion", objectSchemaInfo);
            // Read after all columns are registered. copy and update hand this value to
            // OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor reached through copy(boolean). The mutable flag is passed to ColumnInfo
         * unchanged, then copy(src, this) fills every index field from src.
         */
        CloudCouponImplColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new duplicate, not this instance. The duplicate holds its own long fields, so
         * later changes to either object's indices do not reach the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CloudCouponImplColumnInfo(this, mutable);
        }

        /**
         * Copies every index, including maxColumnIndexValue. An index left out here would stay 0
         * in the destination, and its accessors would then use column 0 instead of their own. A
         * new property therefore needs a line here as well as in the constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is column info for another
            // model class.
            final CloudCouponImplColumnInfo src = (CloudCouponImplColumnInfo) rawSrc;
            final CloudCouponImplColumnInfo dst = (CloudCouponImplColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.couponNumberIndex = src.couponNumberIndex;
            dst.expiryDateIndex = src.expiryDateIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.identifierNoIndex = src.identifierNoIndex;
            dst.typeIndex = src.typeIndex;
            dst.statusIndex = src.statusIndex;
            dst.visualUrlIndex = src.visualUrlIndex;
            dst.typeImageIdIndex = src.typeImageIdIndex;
            dst.isInWishlistIndex = src.isInWishlistIndex;
            dst.couponTypeCodeIndex = src.couponTypeCodeIndex;
            dst.couponTypeNameIndex = src.couponTypeNameIndex;
            dst.smallImageIdIndex = src.smallImageIdIndex;
            dst.couponTypeLargeImageIdIndex = src.couponTypeLargeImageIdIndex;
            dst.couponTypeSmallImageIdIndex = src.couponTypeSmallImageIdIndex;
            dst.dynamicQuantityIndex = src.dynamicQuantityIndex;
            dst.isPublicCouponIndex = src.isPublicCouponIndex;
            dst.statusNameIndex = src.statusNameIndex;
            dst.distributionModeIndex = src.distributionModeIndex;
            dst.distributionModeNameIndex = src.distributionModeNameIndex;
            dst.externalNameIndex = src.externalNameIndex;
            dst._visualModesIndex = src._visualModesIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.validityStartDateIndex = src.validityStartDateIndex;
            dst.issuedByPromotionIndex = src.issuedByPromotionIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this proxy expects for CloudCouponImpl. It is built once when the class is
     * initialised, and getExpectedObjectSchemaInfo returns that same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the column info the caller put into the
     * object context. Each accessor uses it to find its column.
     */
    private CloudCouponImplColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the realm, the bound row,
     * whether construction-time default values are accepted, and which fields are excluded from
     * defaults.
     */
    private ProxyState<CloudCouponImpl> proxyState;
    /**
     * Cache for realmGet$_visualModes. It is built on the first read and returned on every later
     * read through the same proxy.
     */
    private RealmList<String> _visualModesRealmList;

    /**
     * Package-private, so only code in io.realm can create proxies. The body dereferences
     * proxyState, which only realm$injectObjectContext assigns, so that method must already have
     * run when this line executes; otherwise it throws NullPointerException. Marking construction
     * finished ends the phase in which setters treat calls as default values.
     */
    com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info and default-value settings held in the
     * thread-local BaseRealm.objectContext. Callers in this file set that context immediately
     * before calling new and clear it right after, so the values read here belong to the object
     * being built.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated calls do nothing. Once bound, a proxy keeps its first row and column
        // info, even if the context later holds another object's data.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so a proxy built on one thread cannot pick up a context
        // filled on another thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CloudCouponImplColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CloudCouponImpl>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id column as a long. The schema marks id as required, so there is no null branch.
     * checkIfValid runs before the row is touched and throws if the realm can no longer be used
     * from here.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Takes a primitive long, so null can never reach this setter.
     */
    @Override
    public void realmSet$id(long value) {
        // Calls that arrive before the constructor body has finished are treated as default
        // values. If the context does not accept defaults, which is the case when an existing row
        // is wrapped in copyOrUpdate or createOrUpdateUsingJsonObject, the value is dropped and
        // the stored one survives. Otherwise it is written through the table with the last
        // argument true, which marks it as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // An ordinary write checks the realm first, then writes the value into the bound row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Reads the primary key column. The schema marks it as required, so the string getter has no
     * null handling here.
     */
    @Override
    public String realmGet$couponNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.couponNumberIndex);
    }

    /**
     * couponNumber is the primary key. It is fixed when the row is created, by
     * createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey, so this setter never
     * writes.
     */
    @Override
    public void realmSet$couponNumber(String value) {
        // During construction the call is silently ignored, so a value set by the model's
        // initialisation cannot clash with the key already stored in the row.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Validity is checked before throwing, so a call on a realm that can no longer be used
        // reports that problem instead of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'couponNumber' cannot be changed after object was created.");
    }

    /**
     * expiryDate is nullable. The explicit isNull test returns null for an empty cell instead of
     * calling getDate on it.
     */
    @Override
    public Date realmGet$expiryDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expiryDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.expiryDateIndex);
    }

    /**
     * Nullable date. Null clears the column with setNull, and any other Date is stored with
     * setDate, both during construction and afterwards.
     */
    @Override
    public void realmSet$expiryDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null default is stored as an explicit null, flagged as a default. The column is
            // not skipped.
            if (value == null) {
                row.getTable().setNull(columnInfo.expiryDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expiryDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expiryDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.expiryDateIndex, value);
    }

    /**
     * typeName is a nullable string column. The value from getString is returned as it is, with no
     * separate isNull test.
     */
    @Override
    public String realmGet$typeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameIndex);
    }

    /**
     * Nullable string. Null goes to setNull and anything else to setString. During construction
     * the same two cases go through the table with the default flag set.
     */
    @Override
    public void realmSet$typeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeNameIndex, value);
    }

    /**
     * identifierNo is declared required in the schema, so no null branch is needed on the read
     * side.
     */
    @Override
    public String realmGet$identifierNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.identifierNoIndex);
    }

    /**
     * Required string. Null throws IllegalArgumentException in both phases. During construction,
     * however, the accept-defaults test comes first, so a null default is dropped without error
     * when defaults are refused.
     */
    @Override
    public void realmSet$identifierNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'identifierNo' to null.");
            }
            row.getTable().setString(columnInfo.identifierNoIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction the realm is checked before the null test, so an unusable realm is
        // reported before a bad argument.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'identifierNo' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.identifierNoIndex, value);
    }

    /**
     * Required string column, read with no null handling.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Same rules as realmSet$identifierNo. Null is rejected with IllegalArgumentException, except
     * that it is ignored during construction when defaults are refused.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
    }

    /**
     * Reads the required status column.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Required string. createOrUpdateUsingJsonObject forwards a JSON null for "status" to this
     * setter, which is where that input fails with IllegalArgumentException.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
    }

    /**
     * Reads the required visualUrl column. Unlike the image ids further down, it has no nullable
     * variant.
     */
    @Override
    public String realmGet$visualUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visualUrlIndex);
    }

    /**
     * Required string. Null is rejected both as a construction default (when defaults are
     * accepted) and as an ordinary write.
     */
    @Override
    public void realmSet$visualUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visualUrl' to null.");
            }
            row.getTable().setString(columnInfo.visualUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'visualUrl' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.visualUrlIndex, value);
    }

    /**
     * typeImageId is nullable, so a stored null is returned as null.
     */
    @Override
    public String realmGet$typeImageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeImageIdIndex);
    }

    /**
     * Nullable string. Null clears the column, so a later read returns null rather than an empty
     * string.
     */
    @Override
    public void realmSet$typeImageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeImageIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeImageIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeImageIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeImageIdIndex, value);
    }

    /**
     * Primitive boolean from a required column. getBoolean's value is returned directly.
     */
    @Override
    public boolean realmGet$isInWishlist() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInWishlistIndex);
    }

    /**
     * Booleans have no null path here. The JSON readers reject a null "isInWishlist" before it
     * reaches this setter.
     */
    @Override
    public void realmSet$isInWishlist(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInWishlistIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInWishlistIndex, value);
    }

    /**
     * Reads the required couponTypeCode column.
     */
    @Override
    public String realmGet$couponTypeCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.couponTypeCodeIndex);
    }

    /**
     * Required string. The null check happens after the construction and default tests, so a
     * refused default is ignored even when it is null.
     */
    @Override
    public void realmSet$couponTypeCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'couponTypeCode' to null.");
            }
            row.getTable().setString(columnInfo.couponTypeCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'couponTypeCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.couponTypeCodeIndex, value);
    }

    /**
     * Reads the required couponTypeName column.
     */
    @Override
    public String realmGet$couponTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.couponTypeNameIndex);
    }

    /**
     * Required string. A null argument throws IllegalArgumentException instead of clearing the
     * column.
     */
    @Override
    public void realmSet$couponTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'couponTypeName' to null.");
            }
            row.getTable().setString(columnInfo.couponTypeNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'couponTypeName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.couponTypeNameIndex, value);
    }

    /**
     * Nullable string column, returned as stored.
     */
    @Override
    public String realmGet$smallImageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.smallImageIdIndex);
    }

    /**
     * Nullable string. Null clears the column, both as a default during construction and as an
     * ordinary write.
     */
    @Override
    public void realmSet$smallImageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.smallImageIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.smallImageIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.smallImageIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.smallImageIdIndex, value);
    }

    /**
     * Nullable string column, returned as stored.
     */
    @Override
    public String realmGet$couponTypeLargeImageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.couponTypeLargeImageIdIndex);
    }

    /**
     * Nullable string with the same two-phase handling as realmSet$smallImageId.
     */
    @Override
    public void realmSet$couponTypeLargeImageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponTypeLargeImageIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.couponTypeLargeImageIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponTypeLargeImageIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.couponTypeLargeImageIdIndex, value);
    }

    /**
     * Nullable string column, returned as stored.
     */
    @Override
    public String realmGet$couponTypeSmallImageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.couponTypeSmallImageIdIndex);
    }

    /**
     * Nullable string. Null clears the column, and any other value is written as is.
     */
    @Override
    public void realmSet$couponTypeSmallImageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponTypeSmallImageIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.couponTypeSmallImageIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponTypeSmallImageIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.couponTypeSmallImageIdIndex, value);
    }

    /**
     * Primitive boolean from a required column.
     */
    @Override
    public boolean realmGet$dynamicQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.dynamicQuantityIndex);
    }

    /**
     * Primitive boolean, so there is no null branch. A refused default is dropped, and an accepted
     * one is written with the default flag.
     */
    @Override
    public void realmSet$dynamicQuantity(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.dynamicQuantityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.dynamicQuantityIndex, value);
    }

    /**
     * Primitive boolean from a required column.
     */
    @Override
    public boolean realmGet$isPublicCoupon() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isPublicCouponIndex);
    }

    /**
     * Primitive boolean. The JSON readers throw on a null "isPublicCoupon" before calling this
     * setter.
     */
    @Override
    public void realmSet$isPublicCoupon(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isPublicCouponIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isPublicCouponIndex, value);
    }

    /**
     * Reads the required statusName column.
     */
    @Override
    public String realmGet$statusName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusNameIndex);
    }

    /**
     * Required string. Null is rejected with IllegalArgumentException.
     */
    @Override
    public void realmSet$statusName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'statusName' to null.");
            }
            row.getTable().setString(columnInfo.statusNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'statusName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.statusNameIndex, value);
    }

    /**
     * Reads the required distributionMode column.
     */
    @Override
    public String realmGet$distributionMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distributionModeIndex);
    }

    /**
     * Required string. Null throws, unless it is a default that the context refuses, in which case
     * it is dropped.
     */
    @Override
    public void realmSet$distributionMode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distributionMode' to null.");
            }
            row.getTable().setString(columnInfo.distributionModeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distributionMode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.distributionModeIndex, value);
    }

    /**
     * Reads the required distributionModeName column.
     */
    @Override
    public String realmGet$distributionModeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distributionModeNameIndex);
    }

    /**
     * Required string. Same null rule as the other required strings.
     */
    @Override
    public void realmSet$distributionModeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'distributionModeName' to null.");
            }
            row.getTable().setString(columnInfo.distributionModeNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'distributionModeName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.distributionModeNameIndex, value);
    }

    /**
     * Reads the required externalName column.
     */
    @Override
    public String realmGet$externalName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalNameIndex);
    }

    /**
     * Required string. A JSON null passed on by createOrUpdateUsingJsonObject ends here as
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$externalName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
        proxyState.getRow$realm().setString(columnInfo.externalNameIndex, value);
    }

    /**
     * Returns the stored list of strings for this row. The same RealmList instance is handed out
     * on every call after the first.
     */
    @Override
    public RealmList<String> realmGet$_visualModes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (_visualModesRealmList != null) {
            return _visualModesRealmList;
        } else {
            // Fetches the native list for the column as STRING_LIST and wraps it in a RealmList
            // bound to this realm. Reads and writes through that RealmList go to the stored list.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo._visualModesIndex, RealmFieldType.STRING_LIST);
            _visualModesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return _visualModesRealmList;
        }
    }

    /**
     * Replaces the whole stored list. It clears the column, then appends each element in order and
     * stores null elements with addNull, which the schema allows. A null value leaves the list
     * empty. Example: setting ["a", null, "b"] over a stored ["x"] leaves ["a", null, "b"].
     */
    @Override
    public void realmSet$_visualModes(RealmList<String> value) {
        // Unlike the scalar setters, an accepted default is not written with a default flag; it
        // falls through to the ordinary write below. It is skipped only when defaults are refused
        // or the field is in the excluded list. createOrUpdateUsingJsonObject fills that list when
        // its JSON carries "_visualModes", so the JSON value, not the model's initial list, is
        // what gets stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_visualModes")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        // Writes go straight to a freshly fetched native list. The cached _visualModesRealmList
        // field is not touched here.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo._visualModesIndex, RealmFieldType.STRING_LIST);
        // Clearing first makes this a full replacement, not an append.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String _item : value) {
            if (_item == null) {
                osList.addNull();
            } else {
                osList.addString(_item);
            }
        }
    }

    /**
     * Reads the required description column.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * Required string. Null is rejected in both phases, subject to the accept-defaults test during
     * construction.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Nullable date. isNull is checked first so that an empty cell comes back as null.
     */
    @Override
    public Date realmGet$validityStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.validityStartDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.validityStartDateIndex);
    }

    /**
     * Nullable date, handled like expiryDate. Null clears the column.
     */
    @Override
    public void realmSet$validityStartDate(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validityStartDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.validityStartDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validityStartDateIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.validityStartDateIndex, value);
    }

    /**
     * Nullable integer column stored as a long. isNull gives null; otherwise the long is narrowed
     * to int. Every write in this file comes from an Integer, so the narrowing returns those
     * values unchanged.
     */
    @Override
    public Integer realmGet$issuedByPromotion() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.issuedByPromotionIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.issuedByPromotionIndex);
    }

    /**
     * The Integer is unboxed and widened to long for storage. Null clears the column instead.
     */
    @Override
    public void realmSet$issuedByPromotion(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issuedByPromotionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.issuedByPromotionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.issuedByPromotionIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.issuedByPromotionIndex, value);
    }

    /**
     * Describes the 25 stored properties in order. The booleans after each type are primary key,
     * indexed and required, and required=false marks a nullable column. The accessors above must
     * agree with these flags: required strings throw on null, and nullable columns call setNull.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 25 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CloudCouponImpl", 25, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        // The only primary key. It is also indexed and required, and the lookups by couponNumber
        // in copyOrUpdate, insert, insertOrUpdate and the JSON readers search this column.
        builder.addPersistedProperty("couponNumber", RealmFieldType.STRING, true, true, true);
        // Nullable date. Its getter and setter have null branches to match.
        builder.addPersistedProperty("expiryDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("typeName", RealmFieldType.STRING, false, false, false);
        // Required. realmSet$identifierNo rejects null to match.
        builder.addPersistedProperty("identifierNo", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("visualUrl", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("typeImageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isInWishlist", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("couponTypeCode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("couponTypeName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("smallImageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("couponTypeLargeImageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("couponTypeSmallImageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dynamicQuantity", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isPublicCoupon", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("statusName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("distributionMode", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("distributionModeName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("externalName", RealmFieldType.STRING, false, false, true);
        // List of strings. The third argument, false, allows null elements, which the list setters
        // store with addNull.
        builder.addPersistedValueListProperty("_visualModes", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("validityStartDate", RealmFieldType.DATE, false, false, false);
        // Nullable integer, exposed to Java as Integer.
        builder.addPersistedProperty("issuedByPromotion", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the same instance built at class initialisation on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates new column info for the given schema by looking up every property's index.
     */
    public static CloudCouponImplColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CloudCouponImplColumnInfo(schemaInfo);
    }

    /**
     * Internal class name. It matches the name used by the schema builder and the column lookup.
     */
    public static String getSimpleClassName() {
        return "CloudCouponImpl";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CloudCouponImpl";
    }

    /**
     * Creates or updates a stored coupon from a JSONObject and returns the managed proxy. With
     * update true, a row whose couponNumber equals the JSON's is reused, and only the keys present
     * in the JSON overwrite its fields. Otherwise a new row is created with the JSON's key, and
     * fields missing from the JSON keep the model's defaults. JSON keys that are not listed here
     * are ignored.
     */
    @SuppressWarnings("cast")
    public static CloudCouponImpl createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy obj = null;
        // The search needs a non-null "couponNumber". A JSON null or a missing key leaves rowIndex
        // at NO_MATCH, and the code falls through to creating a new row.
        if (update) {
            Table table = realm.getTable(CloudCouponImpl.class);
            // The primary key column is found through the realm's schema, since its position in
            // the table is not fixed.
            long pkColumnIndex = ((CloudCouponImplColumnInfo)realm.getSchema().getColumnInfo(CloudCouponImpl.class)).couponNumberIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("couponNumber")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("couponNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Fills the thread-local context so the new proxy binds to the found row.
                    // acceptDefaultValue is false, so the model's initial values do not overwrite
                    // stored fields during construction. The finally block clears the context even
                    // if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CloudCouponImpl.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no stored row matched.
        if (obj == null) {
            // Fields named in this list skip default values while the new proxy is constructed.
            List<String> excludeFields = new ArrayList<String>(1);
            // When the JSON supplies "_visualModes", the model's initial list is kept out, and
            // setRealmListWithJsonObject below fills the list instead.
            if (json.has("_visualModes")) {
                excludeFields.add("_visualModes");
            }
            // The key name is mandatory: without "couponNumber" the call fails before any row is
            // created. A present but null value creates the row with a null primary key.
            if (json.has("couponNumber")) {
                if (json.isNull("couponNumber")) {
                    // Passes true for acceptDefaultValue, so values set during construction are
                    // written as defaults.
                    obj = (io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy) realm.createObjectInternal(CloudCouponImpl.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy) realm.createObjectInternal(CloudCouponImpl.class, json.getString("couponNumber"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'couponNumber'.");
            }
        }
        // From here on, each setter call writes straight into the row. Keys absent from the JSON
        // are skipped and leave the existing or default value.
        com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) obj;
        // id is a primitive long, so a JSON null cannot be stored and is rejected here before it
        // reaches the setter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((long) json.getLong("id"));
            }
        }
        // Nullable date, so a JSON null clears it.
        if (json.has("expiryDate")) {
            if (json.isNull("expiryDate")) {
                objProxy.realmSet$expiryDate(null);
            } else {
                // A string value is parsed by JsonUtils.stringToDate. Any other value is read with
                // getLong as milliseconds since the epoch; for example, 1000 gives a Date one
                // second after the epoch.
                Object timestamp = json.get("expiryDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$expiryDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$expiryDate(new Date(json.getLong("expiryDate")));
                }
            }
        }
        if (json.has("typeName")) {
            if (json.isNull("typeName")) {
                objProxy.realmSet$typeName(null);
            } else {
                objProxy.realmSet$typeName((String) json.getString("typeName"));
            }
        }
        // A JSON null here is passed on to the setter, which throws IllegalArgumentException
        // because identifierNo is required.
        if (json.has("identifierNo")) {
            if (json.isNull("identifierNo")) {
                objProxy.realmSet$identifierNo(null);
            } else {
                objProxy.realmSet$identifierNo((String) json.getString("identifierNo"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("visualUrl")) {
            if (json.isNull("visualUrl")) {
                objProxy.realmSet$visualUrl(null);
            } else {
                objProxy.realmSet$visualUrl((String) json.getString("visualUrl"));
            }
        }
        if (json.has("typeImageId")) {
            if (json.isNull("typeImageId")) {
                objProxy.realmSet$typeImageId(null);
            } else {
                objProxy.realmSet$typeImageId((String) json.getString("typeImageId"));
            }
        }
        // Booleans cannot hold null, so a JSON null throws here. A non-null value goes through
        // JSONObject.getBoolean.
        if (json.has("isInWishlist")) {
            if (json.isNull("isInWishlist")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInWishlist' to null.");
            } else {
                objProxy.realmSet$isInWishlist((boolean) json.getBoolean("isInWishlist"));
            }
        }
        if (json.has("couponTypeCode")) {
            if (json.isNull("couponTypeCode")) {
                objProxy.realmSet$couponTypeCode(null);
            } else {
                objProxy.realmSet$couponTypeCode((String) json.getString("couponTypeCode"));
            }
        }
        if (json.has("couponTypeName")) {
            if (json.isNull("couponTypeName")) {
                objProxy.realmSet$couponTypeName(null);
            } else {
                objProxy.realmSet$couponTypeName((String) json.getString("couponTypeName"));
            }
        }
        if (json.has("smallImageId")) {
            if (json.isNull("smallImageId")) {
                objProxy.realmSet$smallImageId(null);
            } else {
                objProxy.realmSet$smallImageId((String) json.getString("smallImageId"));
            }
        }
        if (json.has("couponTypeLargeImageId")) {
            if (json.isNull("couponTypeLargeImageId")) {
                objProxy.realmSet$couponTypeLargeImageId(null);
            } else {
                objProxy.realmSet$couponTypeLargeImageId((String) json.getString("couponTypeLargeImageId"));
            }
        }
        if (json.has("couponTypeSmallImageId")) {
            if (json.isNull("couponTypeSmallImageId")) {
                objProxy.realmSet$couponTypeSmallImageId(null);
            } else {
                objProxy.realmSet$couponTypeSmallImageId((String) json.getString("couponTypeSmallImageId"));
            }
        }
        if (json.has("dynamicQuantity")) {
            if (json.isNull("dynamicQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dynamicQuantity' to null.");
            } else {
                objProxy.realmSet$dynamicQuantity((boolean) json.getBoolean("dynamicQuantity"));
            }
        }
        if (json.has("isPublicCoupon")) {
            if (json.isNull("isPublicCoupon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPublicCoupon' to null.");
            } else {
                objProxy.realmSet$isPublicCoupon((boolean) json.getBoolean("isPublicCoupon"));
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
        if (json.has("externalName")) {
            if (json.isNull("externalName")) {
                objProxy.realmSet$externalName(null);
            } else {
                objProxy.realmSet$externalName((String) json.getString("externalName"));
            }
        }
        // Fills the list column from the JSON's "_visualModes" value. The exclusion above kept the
        // model's initial list from being written first.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$_visualModes(), json, "_visualModes");
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        // Same string-or-number date handling as expiryDate.
        if (json.has("validityStartDate")) {
            if (json.isNull("validityStartDate")) {
                objProxy.realmSet$validityStartDate(null);
            } else {
                Object timestamp = json.get("validityStartDate");
                if (timestamp instanceof String) {
                    objProxy.realmSet$validityStartDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    objProxy.realmSet$validityStartDate(new Date(json.getLong("validityStartDate")));
                }
            }
        }
        // getInt's result is boxed to Integer for the setter. A JSON null clears the column.
        if (json.has("issuedByPromotion")) {
            if (json.isNull("issuedByPromotion")) {
                objProxy.realmSet$issuedByPromotion(null);
            } else {
                objProxy.realmSet$issuedByPromotion((int) json.getInt("issuedByPromotion"));
            }
        }
        // Returns the managed proxy, either newly created or bound to the existing row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged CloudCouponImpl, then stores it
     * with copyToRealm and returns the managed result. All fields are set on the plain model, so
     * the realm is touched only after the whole object has been read and the primary key has been
     * seen.
     */
    @SuppressWarnings("cast")
    public static CloudCouponImpl createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // obj is a plain model, not a proxy, so the realmSet$ calls below run the model's own
        // setters. That includes realmSet$couponNumber, whose proxy version throws once
        // construction is over.
        CloudCouponImpl obj = new CloudCouponImpl();
        com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface objProxy = (com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) obj;
        reader.beginObject();
        // Set as soon as the "couponNumber" name is read, whether its value is a string or null.
        // It is checked after the object ends.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is consumed before throwing, and the exception ends the read. id
                // is primitive and cannot hold null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("couponNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$couponNumber(null);
                } else {
                    objProxy.realmSet$couponNumber((String) reader.nextString());
                }
                // Records that the key is present, not that its value is non-null:
                // {"couponNumber": null} passes the check at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("expiryDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$expiryDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$expiryDate(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.stringToDate.
                    objProxy.realmSet$expiryDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("typeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$typeName(null);
                } else {
                    objProxy.realmSet$typeName((String) reader.nextString());
                }
            } else if (name.equals("identifierNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$identifierNo(null);
                } else {
                    objProxy.realmSet$identifierNo((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                } else {
                    objProxy.realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("visualUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$visualUrl(null);
                } else {
                    objProxy.realmSet$visualUrl((String) reader.nextString());
                }
            } else if (name.equals("typeImageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$typeImageId(null);
                } else {
                    objProxy.realmSet$typeImageId((String) reader.nextString());
                }
            } else if (name.equals("isInWishlist")) {
                // Primitive booleans cannot take a JSON null, so it is rejected after being
                // consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInWishlist' to null.");
                } else {
                    objProxy.realmSet$isInWishlist((boolean) reader.nextBoolean());
                }
            } else if (name.equals("couponTypeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$couponTypeCode(null);
                } else {
                    objProxy.realmSet$couponTypeCode((String) reader.nextString());
                }
            } else if (name.equals("couponTypeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$couponTypeName(null);
                } else {
                    objProxy.realmSet$couponTypeName((String) reader.nextString());
                }
            } else if (name.equals("smallImageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$smallImageId(null);
                } else {
                    objProxy.realmSet$smallImageId((String) reader.nextString());
                }
            } else if (name.equals("couponTypeLargeImageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$couponTypeLargeImageId(null);
                } else {
                    objProxy.realmSet$couponTypeLargeImageId((String) reader.nextString());
                }
            } else if (name.equals("couponTypeSmallImageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$couponTypeSmallImageId(null);
                } else {
                    objProxy.realmSet$couponTypeSmallImageId((String) reader.nextString());
                }
            } else if (name.equals("dynamicQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dynamicQuantity' to null.");
                } else {
                    objProxy.realmSet$dynamicQuantity((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isPublicCoupon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPublicCoupon' to null.");
                } else {
                    objProxy.realmSet$isPublicCoupon((boolean) reader.nextBoolean());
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
            } else if (name.equals("externalName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$externalName(null);
                } else {
                    objProxy.realmSet$externalName((String) reader.nextString());
                }
            } else if (name.equals("_visualModes")) {
                // The whole array is read into an unmanaged RealmList by ProxyUtils and handed to
                // the model's setter.
                objProxy.realmSet$_visualModes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    objProxy.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("validityStartDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$validityStartDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        objProxy.realmSet$validityStartDate(new Date(timestamp));
                    }
                } else {
                    objProxy.realmSet$validityStartDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("issuedByPromotion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$issuedByPromotion(null);
                } else {
                    // nextInt reads the number as an int, and the result is boxed for the model's
                    // Integer setter.
                    objProxy.realmSet$issuedByPromotion((int) reader.nextInt());
                }
            } else {
                // Names that are not model fields are skipped together with their whole value,
                // including nested objects and arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left just after this object for the caller.
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear at any position
        // among the names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'couponNumber'.");
        }
        // copyToRealm creates the stored row from the unmanaged object. The returned object is the
        // managed one, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with the row and this class's
     * column info, with acceptDefaultValue false so the row's stored values are kept. It is
     * cleared right after construction so that the next object does not inherit it.
     */
    private static com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CloudCouponImpl.class), false, Collections.<String> emptyList());
        io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy obj = new io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed coupon for object. A proxy already in this realm on this thread is
     * returned unchanged. With update true and a stored row of the same couponNumber, that row is
     * overwritten by update; otherwise copy creates a new row. cache maps source objects to their
     * managed results within one operation, so copying the same source twice yields one managed
     * object.
     */
    public static CloudCouponImpl copyOrUpdate(Realm realm, CloudCouponImplColumnInfo columnInfo, CloudCouponImpl object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final ProxyState realmObjectProxyState = realmObjectProxy.realmGet$proxyState();
            // Unmanaged objects, and proxies with no realm, skip this block and are copied.
            if (realmObjectProxyState.getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxyState.getRealm$realm();
                // A proxy from the same thread but another realm file falls through and is copied
                // into this realm. A proxy from another thread is rejected.
                if (otherRealm.threadId == realm.threadId) {
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in the same operation is returned from the cache, with
        // no second lookup or write.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CloudCouponImpl) cachedRealmObject;
        }

        CloudCouponImpl realmObject = null;
        // canUpdate drops to false when no stored row has the same key, which turns the update
        // into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CloudCouponImpl.class);
            long pkColumnIndex = columnInfo.couponNumberIndex;
            String value = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponNumber();
            // Searches the primary key column for object's couponNumber. NO_MATCH means no stored
            // coupon has that key.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false stops the model's initial values from overwriting
                    // the found row while the proxy is built. The finally block clears the context
                    // even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy();
                    // Cached before update runs, so the same source met again in this operation
                    // maps to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row from object, and copy builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy. All 25 values are put into an
     * OsObjectBuilder, which creates the row, primary key included, in one call. The result is
     * cached under newObject. The update parameter is not read inside this method.
     */
    public static CloudCouponImpl copy(Realm realm, CloudCouponImplColumnInfo columnInfo, CloudCouponImpl newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CloudCouponImpl) cachedRealmObject;
        }

        com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) newObject;

        Table table = realm.getTable(CloudCouponImpl.class);
        // The builder receives the highest column index and the caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // The primary key is supplied with the other values, so the row is created with its key in
        // one step.
        builder.addString(columnInfo.couponNumberIndex, realmObjectSource.realmGet$couponNumber());
        builder.addDate(columnInfo.expiryDateIndex, realmObjectSource.realmGet$expiryDate());
        builder.addString(columnInfo.typeNameIndex, realmObjectSource.realmGet$typeName());
        builder.addString(columnInfo.identifierNoIndex, realmObjectSource.realmGet$identifierNo());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.visualUrlIndex, realmObjectSource.realmGet$visualUrl());
        builder.addString(columnInfo.typeImageIdIndex, realmObjectSource.realmGet$typeImageId());
        builder.addBoolean(columnInfo.isInWishlistIndex, realmObjectSource.realmGet$isInWishlist());
        builder.addString(columnInfo.couponTypeCodeIndex, realmObjectSource.realmGet$couponTypeCode());
        builder.addString(columnInfo.couponTypeNameIndex, realmObjectSource.realmGet$couponTypeName());
        builder.addString(columnInfo.smallImageIdIndex, realmObjectSource.realmGet$smallImageId());
        builder.addString(columnInfo.couponTypeLargeImageIdIndex, realmObjectSource.realmGet$couponTypeLargeImageId());
        builder.addString(columnInfo.couponTypeSmallImageIdIndex, realmObjectSource.realmGet$couponTypeSmallImageId());
        builder.addBoolean(columnInfo.dynamicQuantityIndex, realmObjectSource.realmGet$dynamicQuantity());
        builder.addBoolean(columnInfo.isPublicCouponIndex, realmObjectSource.realmGet$isPublicCoupon());
        builder.addString(columnInfo.statusNameIndex, realmObjectSource.realmGet$statusName());
        builder.addString(columnInfo.distributionModeIndex, realmObjectSource.realmGet$distributionMode());
        builder.addString(columnInfo.distributionModeNameIndex, realmObjectSource.realmGet$distributionModeName());
        builder.addString(columnInfo.externalNameIndex, realmObjectSource.realmGet$externalName());
        // The list is handed over whole. Null elements are allowed by the schema.
        builder.addStringList(columnInfo._visualModesIndex, realmObjectSource.realmGet$_visualModes());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addDate(columnInfo.validityStartDateIndex, realmObjectSource.realmGet$validityStartDate());
        builder.addInteger(columnInfo.issuedByPromotionIndex, realmObjectSource.realmGet$issuedByPromotion());

        // createNewObject returns the new row, and newProxyInstance wraps it in a proxy bound to
        // this realm.
        com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so that later references to newObject in the same operation resolve to this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object straight into the native table without building a proxy, and returns the row
     * index. A proxy already managed by a realm with the same path is not written again; its row
     * index is returned. If a row with the same couponNumber exists,
     * throwDuplicatePrimaryKeyException reports it instead of overwriting. Null nullable fields
     * are not written, so the new row keeps whatever it holds by default.
     */
    public static long insert(Realm realm, CloudCouponImpl object, Map<RealmModel, Long> cache) {
        // Only the realm paths are compared, so a proxy from another Realm instance on the same
        // file also counts as already stored.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CloudCouponImpl.class);
        // Native pointer used by the static Table.native* calls below.
        long tableNativePtr = table.getNativePtr();
        CloudCouponImplColumnInfo columnInfo = (CloudCouponImplColumnInfo) realm.getSchema().getColumnInfo(CloudCouponImpl.class);
        long pkColumnIndex = columnInfo.couponNumberIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponNumber();
        // A null key skips the search, so a row is created with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already set, since couponNumber
            // cannot be written afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // insert never overwrites: a second coupon with the same key is reported as a
            // duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, before its fields are written.
        cache.put(object, rowIndex);
        // The final false marks each native write as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$id(), false);
        java.util.Date realmGet$expiryDate = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            // Dates are stored as the milliseconds from getTime(); for example, new Date(5000) is
            // stored as 5000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
        }
        String realmGet$typeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
        }
        String realmGet$identifierNo = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$identifierNo();
        if (realmGet$identifierNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierNoIndex, rowIndex, realmGet$identifierNo, false);
        }
        String realmGet$type = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$status = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$visualUrl = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$visualUrl();
        if (realmGet$visualUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, realmGet$visualUrl, false);
        }
        String realmGet$typeImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$typeImageId();
        if (realmGet$typeImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeImageIdIndex, rowIndex, realmGet$typeImageId, false);
        }
        // Booleans are primitive, so they are written without a null test.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInWishlistIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$isInWishlist(), false);
        String realmGet$couponTypeCode = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeCode();
        if (realmGet$couponTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeCodeIndex, rowIndex, realmGet$couponTypeCode, false);
        }
        String realmGet$couponTypeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeName();
        if (realmGet$couponTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeNameIndex, rowIndex, realmGet$couponTypeName, false);
        }
        String realmGet$smallImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$smallImageId();
        if (realmGet$smallImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, realmGet$smallImageId, false);
        }
        String realmGet$couponTypeLargeImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeLargeImageId();
        if (realmGet$couponTypeLargeImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeLargeImageIdIndex, rowIndex, realmGet$couponTypeLargeImageId, false);
        }
        String realmGet$couponTypeSmallImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeSmallImageId();
        if (realmGet$couponTypeSmallImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeSmallImageIdIndex, rowIndex, realmGet$couponTypeSmallImageId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dynamicQuantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$dynamicQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicCouponIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$isPublicCoupon(), false);
        String realmGet$statusName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$statusName();
        if (realmGet$statusName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusNameIndex, rowIndex, realmGet$statusName, false);
        }
        String realmGet$distributionMode = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$distributionMode();
        if (realmGet$distributionMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, realmGet$distributionMode, false);
        }
        String realmGet$distributionModeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$distributionModeName();
        if (realmGet$distributionModeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, realmGet$distributionModeName, false);
        }
        String realmGet$externalName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$externalName();
        if (realmGet$externalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
        }

        // The list is written only when it is non-null. The row is new, so there is nothing to
        // clear first.
        RealmList<String> _visualModesList = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$_visualModes();
        if (_visualModesList != null) {
            // An OsList over the new row's list column. Elements are appended in order, and null
            // elements are stored with addNull.
            OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
            for (String _visualModesItem : _visualModesList) {
                if (_visualModesItem == null) {
                    _visualModesOsList.addNull();
                } else {
                    _visualModesOsList.addString(_visualModesItem);
                }
            }
        }

        String realmGet$description = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        java.util.Date realmGet$validityStartDate = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$validityStartDate();
        if (realmGet$validityStartDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate.getTime(), false);
        }
        Integer realmGet$issuedByPromotion = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$issuedByPromotion();
        if (realmGet$issuedByPromotion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.issuedByPromotionIndex, rowIndex, realmGet$issuedByPromotion, false);
        }
        // Index of the new row.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are looked up once, then each object
     * is written as in insert. Objects already in cache are skipped, so an iterator yielding A, B,
     * A writes A once. A duplicate key throws partway through, after the earlier objects have
     * already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CloudCouponImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCouponImplColumnInfo columnInfo = (CloudCouponImplColumnInfo) realm.getSchema().getColumnInfo(CloudCouponImpl.class);
        long pkColumnIndex = columnInfo.couponNumberIndex;
        CloudCouponImpl object = null;
        while (objects.hasNext()) {
            object = (CloudCouponImpl) objects.next();
            // The cache lasts for the whole call and can also hold entries supplied by the caller,
            // which are skipped too.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this realm is only recorded, not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponNumber();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Duplicates are rejected exactly as in the single-object insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$id(), false);
                java.util.Date realmGet$expiryDate = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
                }
                String realmGet$typeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
                }
                String realmGet$identifierNo = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$identifierNo();
                if (realmGet$identifierNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierNoIndex, rowIndex, realmGet$identifierNo, false);
                }
                String realmGet$type = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$status = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$visualUrl = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$visualUrl();
                if (realmGet$visualUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, realmGet$visualUrl, false);
                }
                String realmGet$typeImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$typeImageId();
                if (realmGet$typeImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeImageIdIndex, rowIndex, realmGet$typeImageId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInWishlistIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$isInWishlist(), false);
                String realmGet$couponTypeCode = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeCode();
                if (realmGet$couponTypeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeCodeIndex, rowIndex, realmGet$couponTypeCode, false);
                }
                String realmGet$couponTypeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeName();
                if (realmGet$couponTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeNameIndex, rowIndex, realmGet$couponTypeName, false);
                }
                String realmGet$smallImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$smallImageId();
                if (realmGet$smallImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, realmGet$smallImageId, false);
                }
                String realmGet$couponTypeLargeImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeLargeImageId();
                if (realmGet$couponTypeLargeImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeLargeImageIdIndex, rowIndex, realmGet$couponTypeLargeImageId, false);
                }
                String realmGet$couponTypeSmallImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeSmallImageId();
                if (realmGet$couponTypeSmallImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeSmallImageIdIndex, rowIndex, realmGet$couponTypeSmallImageId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dynamicQuantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$dynamicQuantity(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicCouponIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$isPublicCoupon(), false);
                String realmGet$statusName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$statusName();
                if (realmGet$statusName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusNameIndex, rowIndex, realmGet$statusName, false);
                }
                String realmGet$distributionMode = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$distributionMode();
                if (realmGet$distributionMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, realmGet$distributionMode, false);
                }
                String realmGet$distributionModeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$distributionModeName();
                if (realmGet$distributionModeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, realmGet$distributionModeName, false);
                }
                String realmGet$externalName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$externalName();
                if (realmGet$externalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
                }

                RealmList<String> _visualModesList = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$_visualModes();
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

                String realmGet$description = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                }
                java.util.Date realmGet$validityStartDate = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$validityStartDate();
                if (realmGet$validityStartDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate.getTime(), false);
                }
                Integer realmGet$issuedByPromotion = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$issuedByPromotion();
                if (realmGet$issuedByPromotion != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.issuedByPromotionIndex, rowIndex, realmGet$issuedByPromotion, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same couponNumber is reused and every field is
     * overwritten. Because that row may hold old data, null values are written as explicit nulls
     * and the list is cleared before refilling, so no value from the previous version survives.
     */
    public static long insertOrUpdate(Realm realm, CloudCouponImpl object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CloudCouponImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCouponImplColumnInfo columnInfo = (CloudCouponImplColumnInfo) realm.getSchema().getColumnInfo(CloudCouponImpl.class);
        long pkColumnIndex = columnInfo.couponNumberIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponNumber();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No duplicate check here: a match is simply the row to update.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the fields are written, as in insert.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$id(), false);
        java.util.Date realmGet$expiryDate = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$expiryDate();
        if (realmGet$expiryDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
        } else {
            // Writes null explicitly, so an old expiryDate does not remain when the new object has
            // none.
            Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
        }
        String realmGet$typeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowIndex, false);
        }
        String realmGet$identifierNo = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$identifierNo();
        if (realmGet$identifierNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.identifierNoIndex, rowIndex, realmGet$identifierNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.identifierNoIndex, rowIndex, false);
        }
        String realmGet$type = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$status = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$visualUrl = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$visualUrl();
        if (realmGet$visualUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, realmGet$visualUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, false);
        }
        String realmGet$typeImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$typeImageId();
        if (realmGet$typeImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeImageIdIndex, rowIndex, realmGet$typeImageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeImageIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInWishlistIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$isInWishlist(), false);
        String realmGet$couponTypeCode = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeCode();
        if (realmGet$couponTypeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeCodeIndex, rowIndex, realmGet$couponTypeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeCodeIndex, rowIndex, false);
        }
        String realmGet$couponTypeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeName();
        if (realmGet$couponTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeNameIndex, rowIndex, realmGet$couponTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeNameIndex, rowIndex, false);
        }
        String realmGet$smallImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$smallImageId();
        if (realmGet$smallImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, realmGet$smallImageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, false);
        }
        String realmGet$couponTypeLargeImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeLargeImageId();
        if (realmGet$couponTypeLargeImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeLargeImageIdIndex, rowIndex, realmGet$couponTypeLargeImageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeLargeImageIdIndex, rowIndex, false);
        }
        String realmGet$couponTypeSmallImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeSmallImageId();
        if (realmGet$couponTypeSmallImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponTypeSmallImageIdIndex, rowIndex, realmGet$couponTypeSmallImageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeSmallImageIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.dynamicQuantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$dynamicQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicCouponIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$isPublicCoupon(), false);
        String realmGet$statusName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$statusName();
        if (realmGet$statusName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusNameIndex, rowIndex, realmGet$statusName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusNameIndex, rowIndex, false);
        }
        String realmGet$distributionMode = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$distributionMode();
        if (realmGet$distributionMode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, realmGet$distributionMode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, false);
        }
        String realmGet$distributionModeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$distributionModeName();
        if (realmGet$distributionModeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, realmGet$distributionModeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, false);
        }
        String realmGet$externalName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$externalName();
        if (realmGet$externalName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalNameIndex, rowIndex, false);
        }

        // Cleared before appending, unlike insert, because a reused row may still hold the
        // previous list.
        OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
        _visualModesOsList.removeAll();
        RealmList<String> _visualModesList = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$_visualModes();
        // A null list leaves the column empty after the clear.
        if(_visualModesList != null) {
            for (String _visualModesItem : _visualModesList) {
                if (_visualModesItem == null) {
                    _visualModesOsList.addNull();
                } else {
                    _visualModesOsList.addString(_visualModesItem);
                }
            }
        }

        String realmGet$description = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        java.util.Date realmGet$validityStartDate = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$validityStartDate();
        if (realmGet$validityStartDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, false);
        }
        Integer realmGet$issuedByPromotion = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$issuedByPromotion();
        if (realmGet$issuedByPromotion != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.issuedByPromotionIndex, rowIndex, realmGet$issuedByPromotion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issuedByPromotionIndex, rowIndex, false);
        }
        // Index of the created or updated row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with one table and column-info lookup for all objects. Each
     * object not yet in cache is created or matched by couponNumber and has every field
     * overwritten. If two objects share a key, the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CloudCouponImpl.class);
        long tableNativePtr = table.getNativePtr();
        CloudCouponImplColumnInfo columnInfo = (CloudCouponImplColumnInfo) realm.getSchema().getColumnInfo(CloudCouponImpl.class);
        long pkColumnIndex = columnInfo.couponNumberIndex;
        CloudCouponImpl object = null;
        while (objects.hasNext()) {
            object = (CloudCouponImpl) objects.next();
            // Objects seen earlier in this call, or placed in cache by the caller, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponNumber();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                // A match is updated in place, with no duplicate error.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$id(), false);
                java.util.Date realmGet$expiryDate = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$expiryDate();
                if (realmGet$expiryDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, realmGet$expiryDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expiryDateIndex, rowIndex, false);
                }
                String realmGet$typeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowIndex, false);
                }
                String realmGet$identifierNo = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$identifierNo();
                if (realmGet$identifierNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.identifierNoIndex, rowIndex, realmGet$identifierNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.identifierNoIndex, rowIndex, false);
                }
                String realmGet$type = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$status = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$visualUrl = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$visualUrl();
                if (realmGet$visualUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, realmGet$visualUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, false);
                }
                String realmGet$typeImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$typeImageId();
                if (realmGet$typeImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeImageIdIndex, rowIndex, realmGet$typeImageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeImageIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInWishlistIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$isInWishlist(), false);
                String realmGet$couponTypeCode = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeCode();
                if (realmGet$couponTypeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeCodeIndex, rowIndex, realmGet$couponTypeCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeCodeIndex, rowIndex, false);
                }
                String realmGet$couponTypeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeName();
                if (realmGet$couponTypeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeNameIndex, rowIndex, realmGet$couponTypeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeNameIndex, rowIndex, false);
                }
                String realmGet$smallImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$smallImageId();
                if (realmGet$smallImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, realmGet$smallImageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.smallImageIdIndex, rowIndex, false);
                }
                String realmGet$couponTypeLargeImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeLargeImageId();
                if (realmGet$couponTypeLargeImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeLargeImageIdIndex, rowIndex, realmGet$couponTypeLargeImageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeLargeImageIdIndex, rowIndex, false);
                }
                String realmGet$couponTypeSmallImageId = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$couponTypeSmallImageId();
                if (realmGet$couponTypeSmallImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponTypeSmallImageIdIndex, rowIndex, realmGet$couponTypeSmallImageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponTypeSmallImageIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dynamicQuantityIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$dynamicQuantity(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPublicCouponIndex, rowIndex, ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$isPublicCoupon(), false);
                String realmGet$statusName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$statusName();
                if (realmGet$statusName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusNameIndex, rowIndex, realmGet$statusName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusNameIndex, rowIndex, false);
                }
                String realmGet$distributionMode = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$distributionMode();
                if (realmGet$distributionMode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, realmGet$distributionMode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distributionModeIndex, rowIndex, false);
                }
                String realmGet$distributionModeName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$distributionModeName();
                if (realmGet$distributionModeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, realmGet$distributionModeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.distributionModeNameIndex, rowIndex, false);
                }
                String realmGet$externalName = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$externalName();
                if (realmGet$externalName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.externalNameIndex, rowIndex, realmGet$externalName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.externalNameIndex, rowIndex, false);
                }

                // Cleared before refilling, as in the single-object insertOrUpdate.
                OsList _visualModesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo._visualModesIndex);
                _visualModesOsList.removeAll();
                RealmList<String> _visualModesList = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$_visualModes();
                if(_visualModesList != null) {
                    for (String _visualModesItem : _visualModesList) {
                        if (_visualModesItem == null) {
                            _visualModesOsList.addNull();
                        } else {
                            _visualModesOsList.addString(_visualModesItem);
                        }
                    }
                }

                String realmGet$description = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
                }
                java.util.Date realmGet$validityStartDate = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$validityStartDate();
                if (realmGet$validityStartDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, realmGet$validityStartDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validityStartDateIndex, rowIndex, false);
                }
                Integer realmGet$issuedByPromotion = ((com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) object).realmGet$issuedByPromotion();
                if (realmGet$issuedByPromotion != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.issuedByPromotionIndex, rowIndex, realmGet$issuedByPromotion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.issuedByPromotionIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CloudCouponImpl holding the values of a stored coupon. It returns null
     * for a null input or when currentDepth exceeds maxDepth. cache maps each source to its copy
     * and to the shallowest depth at which that copy was filled, so an object reached several
     * times yields one copy.
     */
    public static CloudCouponImpl createDetachedCopy(CloudCouponImpl realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 makes a copy, while a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CloudCouponImpl unmanagedObject;
        // First visit: the copy is cached before its fields are filled and recorded at this depth.
        if (cachedObject == null) {
            unmanagedObject = new CloudCouponImpl();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so the cached copy is reused as is.
            // If this call is shallower, for example cached at 2 and now at 1, the same object is
            // refilled below and minDepth is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (CloudCouponImpl) cachedObject.object;
            }
            unmanagedObject = (CloudCouponImpl) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface unmanagedCopy = (com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) unmanagedObject;
        com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface realmSource = (com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) realmObject;
        // Values are read through the managed accessors and written through the plain model's
        // setters, since unmanagedCopy is not a proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$couponNumber(realmSource.realmGet$couponNumber());
        unmanagedCopy.realmSet$expiryDate(realmSource.realmGet$expiryDate());
        unmanagedCopy.realmSet$typeName(realmSource.realmGet$typeName());
        unmanagedCopy.realmSet$identifierNo(realmSource.realmGet$identifierNo());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$visualUrl(realmSource.realmGet$visualUrl());
        unmanagedCopy.realmSet$typeImageId(realmSource.realmGet$typeImageId());
        unmanagedCopy.realmSet$isInWishlist(realmSource.realmGet$isInWishlist());
        unmanagedCopy.realmSet$couponTypeCode(realmSource.realmGet$couponTypeCode());
        unmanagedCopy.realmSet$couponTypeName(realmSource.realmGet$couponTypeName());
        unmanagedCopy.realmSet$smallImageId(realmSource.realmGet$smallImageId());
        unmanagedCopy.realmSet$couponTypeLargeImageId(realmSource.realmGet$couponTypeLargeImageId());
        unmanagedCopy.realmSet$couponTypeSmallImageId(realmSource.realmGet$couponTypeSmallImageId());
        unmanagedCopy.realmSet$dynamicQuantity(realmSource.realmGet$dynamicQuantity());
        unmanagedCopy.realmSet$isPublicCoupon(realmSource.realmGet$isPublicCoupon());
        unmanagedCopy.realmSet$statusName(realmSource.realmGet$statusName());
        unmanagedCopy.realmSet$distributionMode(realmSource.realmGet$distributionMode());
        unmanagedCopy.realmSet$distributionModeName(realmSource.realmGet$distributionModeName());
        unmanagedCopy.realmSet$externalName(realmSource.realmGet$externalName());
        // A new unmanaged RealmList receives the stored strings, so the copy does not hold the
        // managed list.
        unmanagedCopy.realmSet$_visualModes(new RealmList<String>());
        unmanagedCopy.realmGet$_visualModes().addAll(realmSource.realmGet$_visualModes());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$validityStartDate(realmSource.realmGet$validityStartDate());
        unmanagedCopy.realmSet$issuedByPromotion(realmSource.realmGet$issuedByPromotion());

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row behind realmObject with every value from newObject, including the
     * list, and returns realmObject. The values are collected in an OsObjectBuilder and applied
     * with updateExistingObject in one call. The primary key is passed along with the others and
     * equals the stored one, because copyOrUpdate found the row by that key.
     */
    static CloudCouponImpl update(Realm realm, CloudCouponImplColumnInfo columnInfo, CloudCouponImpl realmObject, CloudCouponImpl newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface realmObjectTarget = (com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) realmObject;
        com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface realmObjectSource = (com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxyInterface) newObject;
        Table table = realm.getTable(CloudCouponImpl.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.couponNumberIndex, realmObjectSource.realmGet$couponNumber());
        builder.addDate(columnInfo.expiryDateIndex, realmObjectSource.realmGet$expiryDate());
        builder.addString(columnInfo.typeNameIndex, realmObjectSource.realmGet$typeName());
        builder.addString(columnInfo.identifierNoIndex, realmObjectSource.realmGet$identifierNo());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.visualUrlIndex, realmObjectSource.realmGet$visualUrl());
        builder.addString(columnInfo.typeImageIdIndex, realmObjectSource.realmGet$typeImageId());
        builder.addBoolean(columnInfo.isInWishlistIndex, realmObjectSource.realmGet$isInWishlist());
        builder.addString(columnInfo.couponTypeCodeIndex, realmObjectSource.realmGet$couponTypeCode());
        builder.addString(columnInfo.couponTypeNameIndex, realmObjectSource.realmGet$couponTypeName());
        builder.addString(columnInfo.smallImageIdIndex, realmObjectSource.realmGet$smallImageId());
        builder.addString(columnInfo.couponTypeLargeImageIdIndex, realmObjectSource.realmGet$couponTypeLargeImageId());
        builder.addString(columnInfo.couponTypeSmallImageIdIndex, realmObjectSource.realmGet$couponTypeSmallImageId());
        builder.addBoolean(columnInfo.dynamicQuantityIndex, realmObjectSource.realmGet$dynamicQuantity());
        builder.addBoolean(columnInfo.isPublicCouponIndex, realmObjectSource.realmGet$isPublicCoupon());
        builder.addString(columnInfo.statusNameIndex, realmObjectSource.realmGet$statusName());
        builder.addString(columnInfo.distributionModeIndex, realmObjectSource.realmGet$distributionMode());
        builder.addString(columnInfo.distributionModeNameIndex, realmObjectSource.realmGet$distributionModeName());
        builder.addString(columnInfo.externalNameIndex, realmObjectSource.realmGet$externalName());
        builder.addStringList(columnInfo._visualModesIndex, realmObjectSource.realmGet$_visualModes());
        builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
        builder.addDate(columnInfo.validityStartDateIndex, realmObjectSource.realmGet$validityStartDate());
        builder.addInteger(columnInfo.issuedByPromotionIndex, realmObjectSource.realmGet$issuedByPromotion());

        // Applies all the collected values to the existing object in one call.
        builder.updateExistingObject();
        // Returns the target proxy, which now reads newObject's values from its row.
        return realmObject;
    }

    /**
     * Builds a debug string of all fields. An invalid object gives "Invalid object" without
     * touching the row. Nullable fields show "null", and the list shows only its length, for
     * example "{_visualModes:RealmList<String>[3]}".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because each accessor below calls checkIfValid or reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CloudCouponImpl = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponNumber:");
        stringBuilder.append(realmGet$couponNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiryDate:");
        stringBuilder.append(realmGet$expiryDate() != null ? realmGet$expiryDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{identifierNo:");
        stringBuilder.append(realmGet$identifierNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visualUrl:");
        stringBuilder.append(realmGet$visualUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeImageId:");
        stringBuilder.append(realmGet$typeImageId() != null ? realmGet$typeImageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInWishlist:");
        stringBuilder.append(realmGet$isInWishlist());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponTypeCode:");
        stringBuilder.append(realmGet$couponTypeCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponTypeName:");
        stringBuilder.append(realmGet$couponTypeName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallImageId:");
        stringBuilder.append(realmGet$smallImageId() != null ? realmGet$smallImageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponTypeLargeImageId:");
        stringBuilder.append(realmGet$couponTypeLargeImageId() != null ? realmGet$couponTypeLargeImageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponTypeSmallImageId:");
        stringBuilder.append(realmGet$couponTypeSmallImageId() != null ? realmGet$couponTypeSmallImageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dynamicQuantity:");
        stringBuilder.append(realmGet$dynamicQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPublicCoupon:");
        stringBuilder.append(realmGet$isPublicCoupon());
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
        stringBuilder.append("{externalName:");
        stringBuilder.append(realmGet$externalName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_visualModes:");
        // Prints the element count, not the elements themselves.
        stringBuilder.append("RealmList<String>[").append(realmGet$_visualModes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validityStartDate:");
        stringBuilder.append(realmGet$validityStartDate() != null ? realmGet$validityStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issuedByPromotion:");
        stringBuilder.append(realmGet$issuedByPromotion() != null ? realmGet$issuedByPromotion() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state set by realm$injectObjectContext. copyOrUpdate, insert and insertOrUpdate
     * read other proxies' realm and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity (realm path, table name and row index), not the field values,
     * which agrees with equals. Two proxies created separately for the same row hash the same.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation. Example for the index part alone: rowIndex 5 gives (int)(5
        // ^ (5 >>> 32)) = 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its high half into the low half, then
        // casting.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and point at the same row: same realm
     * path, same table name and same row index. Field values are not compared, so two rows with
     * identical contents are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Excludes unmanaged CloudCouponImpl objects and any other class, since their runtime
        // class differs.
        if (o == null || getClass() != o.getClass()) return false;

        com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy aCloudCouponImpl = (com_talronor_clm_mobile_cloud_data_model_realm_CloudCouponImplRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCloudCouponImpl.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCloudCouponImpl.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different stored coupon.
        if (proxyState.getRow$realm().getIndex() != aCloudCouponImpl.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
