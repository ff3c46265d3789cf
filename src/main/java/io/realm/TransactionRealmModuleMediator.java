/*
 * Routes the library's generic persistence requests for a fixed group of ten model classes to the
 * static methods of one matching proxy class per model. Requests include schema description,
 * column lookup, object construction, copying, inserting, JSON import and detached copies. Each
 * override first works out the model class, from the argument or from an object's runtime class.
 * It then compares that class with each model class in turn and calls the same-named operation on
 * the proxy for the match, or throws getMissingProxyClassException when nothing matches. The only
 * state shared across calls is the static, unmodifiable MODEL_CLASSES set, plus the object context
 * that newInstance fills and clears around each construction.
 */
package io.realm;

import android.util.JsonReader;

import com.talronor.clm.mobileapp.transaction.data.model.realm.CounterHistoryImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.IssuedCouponImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.OrderImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.OrderItemImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.PointTypeImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.ProductImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.TransactionImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.TransactionPointBalanceImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.TriggeredRuleImpl;
import com.talronor.clm.mobileapp.transaction.data.model.realm.UsedCouponImpl;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a Realm module and built on RealmProxyMediator, so the library reaches these model
 * classes only through the overrides below. Dispatch everywhere uses Class.equals, which is
 * identity for classes. An object whose class is a subclass of a model class, other than a
 * RealmObjectProxy handled by the superclass step, therefore matches nothing and ends in the
 * missing-proxy exception. Adding a model class means adding it to MODEL_CLASSES, the schema map
 * and every dispatch chain in this class.
 */
@RealmModule
class TransactionRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the ten model classes this mediator serves. It is built once when the class loads, and
     * getModelClasses hands out this same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 10 matches the number of classes added below. A HashSet does not
        // keep insertion order, so the order of the add calls has no effect on iteration.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(10);
        modelClasses.add(TransactionImpl.class);
        modelClasses.add(OrderImpl.class);
        modelClasses.add(OrderItemImpl.class);
        modelClasses.add(TriggeredRuleImpl.class);
        modelClasses.add(IssuedCouponImpl.class);
        modelClasses.add(PointTypeImpl.class);
        modelClasses.add(ProductImpl.class);
        modelClasses.add(UsedCouponImpl.class);
        modelClasses.add(TransactionPointBalanceImpl.class);
        modelClasses.add(CounterHistoryImpl.class);
        // Wrapping the set as unmodifiable makes add or remove calls through the returned set
        // throw UnsupportedOperationException, so callers cannot change which classes the module
        // covers.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call, with one entry per model class; each value comes from
     * that proxy's static getExpectedObjectSchemaInfo. The keys are the same ten classes as
     * MODEL_CLASSES, and the two must be kept in step by hand because neither is derived from the
     * other.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(10);
        map.put(TransactionImpl.class, com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderImpl.class, com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderItemImpl.class, com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TriggeredRuleImpl.class, com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IssuedCouponImpl.class, com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PointTypeImpl.class, com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductImpl.class, com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UsedCouponImpl.class, com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TransactionPointBalanceImpl.class, com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CounterHistoryImpl.class, com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Returns the column description for one model class by passing the OsSchemaInfo to the
     * matching proxy's static createColumnInfo. checkClass runs before any comparison, so its own
     * outcome for the given class comes before the chain below.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // Each branch compares against a different class and Class.equals is identity, so at most
        // one branch can match. Reordering the branches changes only how many comparisons run,
        // never the result.
        if (clazz.equals(TransactionImpl.class)) {
            return com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderImpl.class)) {
            return com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderItemImpl.class)) {
            return com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TriggeredRuleImpl.class)) {
            return com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(IssuedCouponImpl.class)) {
            return com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PointTypeImpl.class)) {
            return com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductImpl.class)) {
            return com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UsedCouponImpl.class)) {
            return com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TransactionPointBalanceImpl.class)) {
            return com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CounterHistoryImpl.class)) {
            return com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the ten model classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed string literal, for example TransactionImpl.class to
     * "TransactionImpl". The strings are written out rather than read from the Class object, so
     * renaming a model class leaves the old text here until it is edited to match.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(TransactionImpl.class)) {
            return "TransactionImpl";
        }
        if (clazz.equals(OrderImpl.class)) {
            return "OrderImpl";
        }
        if (clazz.equals(OrderItemImpl.class)) {
            return "OrderItemImpl";
        }
        if (clazz.equals(TriggeredRuleImpl.class)) {
            return "TriggeredRuleImpl";
        }
        if (clazz.equals(IssuedCouponImpl.class)) {
            return "IssuedCouponImpl";
        }
        if (clazz.equals(PointTypeImpl.class)) {
            return "PointTypeImpl";
        }
        if (clazz.equals(ProductImpl.class)) {
            return "ProductImpl";
        }
        if (clazz.equals(UsedCouponImpl.class)) {
            return "UsedCouponImpl";
        }
        if (clazz.equals(TransactionPointBalanceImpl.class)) {
            return "TransactionPointBalanceImpl";
        }
        if (clazz.equals(CounterHistoryImpl.class)) {
            return "CounterHistoryImpl";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a proxy instance for clazz around an existing row. The proxy constructors take no
     * arguments, so the realm, row, column info, default-value flag and excluded field names are
     * placed in the object context first. The finally block clears that context on every path:
     * after a normal return, after a constructor throws, and after the missing-proxy exception.
     * The realm parameter is typed Object and cast to BaseRealm when the context is set, so a
     * non-BaseRealm argument fails with ClassCastException before checkClass runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try block so that the finally clause always has a
        // non-null reference to clear, even when setting it fails.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Setting the context comes before checkClass, so a rejected class still passes
            // through set and then clear. No values from a failed call stay behind for the next
            // construction.
            objectContext.set((BaseRealm) realm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(TransactionImpl.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // type before returning it as E.
                return clazz.cast(new com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy());
            }
            if (clazz.equals(OrderImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy());
            }
            if (clazz.equals(OrderItemImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy());
            }
            if (clazz.equals(TriggeredRuleImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy());
            }
            if (clazz.equals(IssuedCouponImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy());
            }
            if (clazz.equals(PointTypeImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy());
            }
            if (clazz.equals(ProductImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy());
            }
            if (clazz.equals(UsedCouponImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy());
            }
            if (clazz.equals(TransactionPointBalanceImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy());
            }
            if (clazz.equals(CounterHistoryImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing here keeps the row and column info of this call from being seen by a later
            // construction that reuses the same context object.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set rather than a copy, so repeated calls give the identical
     * object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into the realm, or updates a matching existing object when update is true,
     * through the proxy's static copyOrUpdate. The proxy also receives that class's column info
     * from the realm's schema, the caller's cache and the import flags. No checkClass call is made
     * here; an unmatched class reaches the missing-proxy exception instead. A null obj fails with
     * NullPointerException at obj.getClass(), because instanceof is false for null.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A RealmObjectProxy instance has a proxy subclass as its runtime class, so one
        // getSuperclass step yields the model class; for example, a TransactionImpl proxy resolves
        // to TransactionImpl. Any other object is matched by its own runtime class. The cast to
        // Class<E> is unchecked.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(TransactionImpl.class)) {
            // The column info returned by realm.getSchema().getColumnInfo is typed as the base
            // ColumnInfo and is cast down to the proxy's own ColumnInfo subtype. If the schema
            // held a different subtype for this class, the cast would throw ClassCastException.
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.TransactionImplColumnInfo) realm.getSchema().getColumnInfo(TransactionImpl.class), (TransactionImpl) obj, update, cache, flags));
        }
        if (clazz.equals(OrderImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.OrderImplColumnInfo) realm.getSchema().getColumnInfo(OrderImpl.class), (OrderImpl) obj, update, cache, flags));
        }
        if (clazz.equals(OrderItemImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.OrderItemImplColumnInfo) realm.getSchema().getColumnInfo(OrderItemImpl.class), (OrderItemImpl) obj, update, cache, flags));
        }
        if (clazz.equals(TriggeredRuleImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.TriggeredRuleImplColumnInfo) realm.getSchema().getColumnInfo(TriggeredRuleImpl.class), (TriggeredRuleImpl) obj, update, cache, flags));
        }
        if (clazz.equals(IssuedCouponImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.IssuedCouponImplColumnInfo) realm.getSchema().getColumnInfo(IssuedCouponImpl.class), (IssuedCouponImpl) obj, update, cache, flags));
        }
        if (clazz.equals(PointTypeImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.PointTypeImplColumnInfo) realm.getSchema().getColumnInfo(PointTypeImpl.class), (PointTypeImpl) obj, update, cache, flags));
        }
        if (clazz.equals(ProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.ProductImplColumnInfo) realm.getSchema().getColumnInfo(ProductImpl.class), (ProductImpl) obj, update, cache, flags));
        }
        if (clazz.equals(UsedCouponImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.UsedCouponImplColumnInfo) realm.getSchema().getColumnInfo(UsedCouponImpl.class), (UsedCouponImpl) obj, update, cache, flags));
        }
        if (clazz.equals(TransactionPointBalanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.TransactionPointBalanceImplColumnInfo) realm.getSchema().getColumnInfo(TransactionPointBalanceImpl.class), (TransactionPointBalanceImpl) obj, update, cache, flags));
        }
        if (clazz.equals(CounterHistoryImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.CounterHistoryImplColumnInfo) realm.getSchema().getColumnInfo(CounterHistoryImpl.class), (CounterHistoryImpl) obj, update, cache, flags));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts a single object through the matching proxy's static insert, using the same class
     * resolution as copyOrUpdate. The caller's cache, keyed by model object with Long values, is
     * passed through unchanged, so several calls sharing one cache share whatever the proxies
     * record in it. Nothing is returned.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(TransactionImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.insert(realm, (TransactionImpl) object, cache);
        } else if (clazz.equals(OrderImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.insert(realm, (OrderImpl) object, cache);
        } else if (clazz.equals(OrderItemImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.insert(realm, (OrderItemImpl) object, cache);
        } else if (clazz.equals(TriggeredRuleImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.insert(realm, (TriggeredRuleImpl) object, cache);
        } else if (clazz.equals(IssuedCouponImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.insert(realm, (IssuedCouponImpl) object, cache);
        } else if (clazz.equals(PointTypeImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.insert(realm, (PointTypeImpl) object, cache);
        } else if (clazz.equals(ProductImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.insert(realm, (ProductImpl) object, cache);
        } else if (clazz.equals(UsedCouponImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.insert(realm, (UsedCouponImpl) object, cache);
        } else if (clazz.equals(TransactionPointBalanceImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.insert(realm, (TransactionPointBalanceImpl) object, cache);
        } else if (clazz.equals(CounterHistoryImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.insert(realm, (CounterHistoryImpl) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one cache, sized to the collection, shared across every
     * element. An empty collection does nothing: no exception, no proxy call. The model class is
     * resolved from the first element only, and every later element is handed to that same class's
     * proxy through its iterator-based insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null unless the collection has at least one element; it is only read inside the
        // hasNext branch.
        RealmModel object = null;
        // Capacity equals the element count; the cache is created even for an empty collection and
        // then left unused.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Resolution as in the single-object insert: a proxy instance's superclass, otherwise
            // the object's own class.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(TransactionImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.insert(realm, (TransactionImpl) object, cache);
            } else if (clazz.equals(OrderImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.insert(realm, (OrderImpl) object, cache);
            } else if (clazz.equals(OrderItemImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.insert(realm, (OrderItemImpl) object, cache);
            } else if (clazz.equals(TriggeredRuleImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.insert(realm, (TriggeredRuleImpl) object, cache);
            } else if (clazz.equals(IssuedCouponImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.insert(realm, (IssuedCouponImpl) object, cache);
            } else if (clazz.equals(PointTypeImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.insert(realm, (PointTypeImpl) object, cache);
            } else if (clazz.equals(ProductImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.insert(realm, (ProductImpl) object, cache);
            } else if (clazz.equals(UsedCouponImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.insert(realm, (UsedCouponImpl) object, cache);
            } else if (clazz.equals(TransactionPointBalanceImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.insert(realm, (TransactionPointBalanceImpl) object, cache);
            } else if (clazz.equals(CounterHistoryImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.insert(realm, (CounterHistoryImpl) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already been advanced past the first element, so the proxy's
            // iterator-based insert receives only the rest and the first element is not inserted
            // twice. With a one-element collection this check is false and only the single insert
            // above runs.
            if (iterator.hasNext()) {
                if (clazz.equals(TransactionImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderItemImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TriggeredRuleImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IssuedCouponImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PointTypeImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UsedCouponImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TransactionPointBalanceImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CounterHistoryImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object counterpart of insert that calls the proxy's static insertOrUpdate, with the
     * same class resolution and the caller's cache passed through. Like insert, it returns nothing
     * and throws the missing-proxy exception for an unmatched class.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(TransactionImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.insertOrUpdate(realm, (TransactionImpl) obj, cache);
        } else if (clazz.equals(OrderImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.insertOrUpdate(realm, (OrderImpl) obj, cache);
        } else if (clazz.equals(OrderItemImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.insertOrUpdate(realm, (OrderItemImpl) obj, cache);
        } else if (clazz.equals(TriggeredRuleImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.insertOrUpdate(realm, (TriggeredRuleImpl) obj, cache);
        } else if (clazz.equals(IssuedCouponImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.insertOrUpdate(realm, (IssuedCouponImpl) obj, cache);
        } else if (clazz.equals(PointTypeImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.insertOrUpdate(realm, (PointTypeImpl) obj, cache);
        } else if (clazz.equals(ProductImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.insertOrUpdate(realm, (ProductImpl) obj, cache);
        } else if (clazz.equals(UsedCouponImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.insertOrUpdate(realm, (UsedCouponImpl) obj, cache);
        } else if (clazz.equals(TransactionPointBalanceImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.insertOrUpdate(realm, (TransactionPointBalanceImpl) obj, cache);
        } else if (clazz.equals(CounterHistoryImpl.class)) {
            com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.insertOrUpdate(realm, (CounterHistoryImpl) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, following the same steps as the collection insert. It
     * creates one cache sized to the collection, does nothing when the collection is empty, and
     * takes the model class from the first element. Every remaining element goes to that class's
     * proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Shared across the first element and the iterator-based call below, so both parts of the
        // work use the same map.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(TransactionImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.insertOrUpdate(realm, (TransactionImpl) object, cache);
            } else if (clazz.equals(OrderImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.insertOrUpdate(realm, (OrderImpl) object, cache);
            } else if (clazz.equals(OrderItemImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.insertOrUpdate(realm, (OrderItemImpl) object, cache);
            } else if (clazz.equals(TriggeredRuleImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.insertOrUpdate(realm, (TriggeredRuleImpl) object, cache);
            } else if (clazz.equals(IssuedCouponImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.insertOrUpdate(realm, (IssuedCouponImpl) object, cache);
            } else if (clazz.equals(PointTypeImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.insertOrUpdate(realm, (PointTypeImpl) object, cache);
            } else if (clazz.equals(ProductImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.insertOrUpdate(realm, (ProductImpl) object, cache);
            } else if (clazz.equals(UsedCouponImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.insertOrUpdate(realm, (UsedCouponImpl) object, cache);
            } else if (clazz.equals(TransactionPointBalanceImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.insertOrUpdate(realm, (TransactionPointBalanceImpl) object, cache);
            } else if (clazz.equals(CounterHistoryImpl.class)) {
                com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.insertOrUpdate(realm, (CounterHistoryImpl) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held exactly one element, leaving only the single
            // insertOrUpdate above.
            if (iterator.hasNext()) {
                if (clazz.equals(TransactionImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(OrderItemImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TriggeredRuleImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IssuedCouponImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PointTypeImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsedCouponImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TransactionPointBalanceImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CounterHistoryImpl.class)) {
                    com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object from a JSONObject by calling the matching proxy's static
     * createOrUpdateUsingJsonObject with the realm, the JSON and the update flag. checkClass runs
     * first. A JSONException raised by the proxy propagates unchanged to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // The proxy's result is passed through clazz.cast, so a returned object that is not an E
        // fails with ClassCastException instead of being returned with the wrong type.
        if (clazz.equals(TransactionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(OrderImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(OrderItemImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TriggeredRuleImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(IssuedCouponImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(PointTypeImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(UsedCouponImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TransactionPointBalanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CounterHistoryImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object from an android.util.JsonReader through the matching proxy's static
     * createUsingJsonStream. It has no update flag, unlike the JSONObject form. checkClass runs
     * first, and an IOException from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(TransactionImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(OrderImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(OrderItemImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TriggeredRuleImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(IssuedCouponImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(PointTypeImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(UsedCouponImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TransactionPointBalanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CounterHistoryImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns an unmanaged copy of realmObject through the matching proxy's static
     * createDetachedCopy. Each call starts at depth 0 with the caller's maxDepth and the caller's
     * cache, keyed by model object. The class is always taken from the runtime class's superclass,
     * with no instanceof check, so a proxy instance resolves to its model class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(TransactionImpl.class)) {
            // The 0 passed here is the starting depth for this top-level object; maxDepth and the
            // cache go through unchanged.
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionImplRealmProxy.createDetachedCopy((TransactionImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OrderImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_OrderImplRealmProxy.createDetachedCopy((OrderImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OrderItemImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_OrderItemImplRealmProxy.createDetachedCopy((OrderItemImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TriggeredRuleImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TriggeredRuleImplRealmProxy.createDetachedCopy((TriggeredRuleImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(IssuedCouponImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_IssuedCouponImplRealmProxy.createDetachedCopy((IssuedCouponImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PointTypeImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_PointTypeImplRealmProxy.createDetachedCopy((PointTypeImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_ProductImplRealmProxy.createDetachedCopy((ProductImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UsedCouponImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_UsedCouponImplRealmProxy.createDetachedCopy((UsedCouponImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TransactionPointBalanceImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_TransactionPointBalanceImplRealmProxy.createDetachedCopy((TransactionPointBalanceImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CounterHistoryImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_transaction_data_model_realm_CounterHistoryImplRealmProxy.createDetachedCopy((CounterHistoryImpl) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass of realmObject's runtime class equals none of the ten model
        // classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns true unconditionally; nothing in this class reads the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
