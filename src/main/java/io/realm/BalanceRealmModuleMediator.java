/*
 * Routes Realm's per-model operations for three balance model classes to the static methods of
 * each class's generated proxy. Each method first works out the model class, either from its
 * argument or from the object's runtime class (taking the superclass when the object is a
 * RealmObjectProxy). It then tests that class against the three known classes in a fixed order and
 * delegates to the matching proxy. Any other class ends in getMissingProxyClassException.
 * MODEL_CLASSES, the schema map and every dispatch chain name the same three classes, so adding a
 * model means extending all of them together.
 */
package io.realm;

import android.util.JsonReader;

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
 * Extends RealmProxyMediator, so the inherited helpers checkClass and
 * getMissingProxyClassException are shared by every override below.
 */
@RealmModule
class BalanceRealmModuleMediator extends RealmProxyMediator {


    /**
     * Built once in the static block and shared by every instance; getModelClasses hands out this
     * same object rather than a copy.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 3 matches the number of classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(3);
        modelClasses.add(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class);
        // The unmodifiable wrapper makes any add or remove through the returned set throw
        // UnsupportedOperationException, so callers cannot change which models this mediator
        // reports.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on each call, so a caller that edits it does not affect later calls;
        // each value comes from the static schema description of that model's proxy.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(3);
        infoMap.put(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class, io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class, io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class, io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited checkClass runs before any comparison, so a class it rejects never reaches
        // a proxy's createColumnInfo.
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz matches none of the three models; the exception object comes
        // from the base class and is thrown here.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
            // The names are string literals, not clazz.getSimpleName(). Renaming a model class
            // without editing its literal would make the returned name differ from the Java class
            // name.
            return "BalanceWrapperImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
            return "AccountPointBalanceImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
            return "BalanceImpl";
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The shared object context from BaseRealm is fetched once; the try/finally below
        // guarantees it is cleared after this call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before any proxy is constructed, because the proxy
            // constructors below take no arguments and so receive the realm, row, column info,
            // default-value flag and excluded fields only through this context. The cast throws
            // ClassCastException if baseRealm is not a BaseRealm.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check runs after the context is set. If it throws, the finally block still
            // clears the context.
            checkClass(clazz);

            if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy());
            }
            throw getMissingProxyClassException(clazz);
        } finally {
            // The clear runs whether construction succeeds or throws. This keeps a stale realm or
            // row from being seen by the next object built through this context.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set built in the static block.
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object implements RealmObjectProxy, so its superclass is taken to reach the
        // model class; a plain unmanaged instance uses its own class. For example, a BalanceImpl
        // proxy instance resolves to BalanceImpl, and a new BalanceImpl() resolves to BalanceImpl
        // directly.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) (obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
            // The column info is looked up in the realm's schema and cast to the proxy-specific
            // column-info type. The update flag, the cache map and the import flags are passed
            // through unchanged, and the result is cast back to E.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.BalanceWrapperImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class), (com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.AccountPointBalanceImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class), (com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.BalanceImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class), (com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl) obj, update, cache, flags));
        }
        // Reached when the resolved class is none of the three models; checkClass is not called in
        // this method.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl) object, cache);
        } else {
            // Any other class throws before anything is written.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared between the single insert of the first element and the bulk
        // insert of the rest, so each element is consumed exactly once.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache map, sized to the collection, is used for the whole batch.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is inserted and no exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
                // The first element goes through the single-object insert with the batch cache
                // before the rest are handled.
                io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already moved past the first element. For three BalanceImpl objects
            // this means one single insert and then one bulk call that receives the two remaining
            // objects.
            if (iterator.hasNext()) {
                if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
                    // Passing the live iterator lets the proxy read the remaining elements
                    // directly; the cache keeps what the first insert stored.
                    io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl) obj, cache);
        } else {
            // An unknown class throws here, so no proxy method runs.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Mirrors the bulk insert. The first element fixes the proxy, the same iterator carries
        // the rest, and one cache spans the batch.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without writing anything.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
                // The first element is written on its own before the remaining elements are
                // checked.
                io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // If the collection held exactly one object, this branch is skipped and no bulk call
            // is made.
            if (iterator.hasNext()) {
                if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
                    // The proxy receives the iterator already advanced past the first object.
                    io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class comes straight from the caller here, so checkClass is what validates it before
        // dispatch.
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
            // The update flag is forwarded as is. Any JSONException raised while the proxy reads
            // the object propagates to the caller through the throws clause.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Same validation as the JSON-object path, but there is no update flag here.
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
            // The proxy reads from the caller's JsonReader, so the reader's position moves
            // forward. Any IOException from reading propagates out of this method.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        //noinspection unchecked
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl.class)) {
            // 0 is passed as the starting depth and maxDepth as the limit. The cache map is shared
            // with the proxy, so one map serves the whole detached copy.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceWrapperImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.balance.data.model.realm.BalanceWrapperImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_AccountPointBalanceImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.balance.data.model.realm.AccountPointBalanceImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_balance_data_model_realm_BalanceImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.balance.data.model.realm.BalanceImpl) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass is none of the three models.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public boolean transformerApplied() {
        // Returns a constant true regardless of any state.
        return true;
    }
}
