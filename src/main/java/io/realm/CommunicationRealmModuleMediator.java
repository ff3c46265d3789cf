/*
 * Routes Realm's per-class operations for a module of three model classes (MessageImpl,
 * MobileContentImpl and Contact) to the matching static methods of each class's realm proxy. Every
 * method picks the target by comparing a Class object against the three classes in the same order
 * and throws the exception built by getMissingProxyClassException for anything else. Methods that
 * receive an object rather than a class recover the model class from it, because proxy instances
 * are subclasses of their model class. The only shared state is the unmodifiable MODEL_CLASSES set
 * and, in newInstance, the object context taken from BaseRealm, which is filled before a proxy is
 * built and cleared afterwards.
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

@RealmModule
class CommunicationRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds exactly the three model classes this module serves; it is filled once in the static
     * block and is never changed after that.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 3 matches the three classes added below, so a new model class
        // needs another add call here and a matching branch in every method.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(3);
        modelClasses.add(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class);
        // Wrapped as unmodifiable so the set handed out by getModelClasses cannot be altered by
        // callers.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so each caller gets its own copy with one expected
        // schema entry per model class.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(3);
        infoMap.put(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class, io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class, io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class, io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The check runs before the dispatch below, which handles only the three known classes.
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
            return io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only by a class that passed checkClass but matches none of the three
            // branches.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Returns a fixed literal for each class instead of calling clazz.getSimpleName(), so
        // renaming a Java class does not change the name returned here.
        if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
            return "MessageImpl";
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
            return "MobileContentImpl";
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
            return "Contact";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The proxies below are built with no-argument constructors, so the realm, row, column
        // info, default-value flag and excluded fields reach them only through this context, which
        // is filled before construction.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass and inside the try, so the finally block clears
            // it even when checkClass throws.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // clazz.cast returns the proxy typed as the requested model class; this is valid
            // because each proxy extends its model class.
            if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy());
            } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy());
            } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally means that neither a successful call nor a throwing one leaves
            // this row and realm behind in the context for a later newInstance.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy instance is a subclass of its model class, so its superclass gives the model
        // class; a plain object gives its own class. For example, a ContactRealmProxy and a plain
        // Contact both resolve to Contact.class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // This method has no checkClass call, so an unknown class falls through all branches to
        // the thrown exception.
        if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
            // The column info is looked up in the realm's schema by model class and cast to the
            // proxy's own column-info type, which the proxy's copyOrUpdate takes.
            io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.MessageImplColumnInfo columnInfo = (io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.MessageImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class);
            // The update flag, cache and import flags are passed through unchanged; the cache is
            // shared by the whole copy operation and maps model objects to their proxies.
            return (E) clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.copyOrUpdate(realm, columnInfo, (com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl) obj, update, cache, flags));
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.MobileContentImplColumnInfo columnInfo = (io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.MobileContentImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class);
            return (E) clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.copyOrUpdate(realm, columnInfo, (com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl) obj, update, cache, flags));
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
            io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.ContactColumnInfo columnInfo = (io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class);
            return (E) clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.copyOrUpdate(realm, columnInfo, (com.talronor.clm.mobileapp.communication.data.model.realm.Contact) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The model class is resolved with the same superclass rule as in copyOrUpdate, so managed
        // and unmanaged objects reach the same branch.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
            // The caller's cache, which maps objects to Long values, goes straight to the proxy,
            // so several insert calls made with the same map share what it holds.
            io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
            io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.insert(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.Contact) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // For an empty collection, the hasNext check below is false and the method returns without
        // inserting anything.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the first single insert and by the
        // iterator-based insert of the rest.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is inserted on its own through the single-object overload, because
            // the iterator has already moved past it.
            if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
                io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.insert(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.Contact) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only the remaining elements are handed over. For a collection of three Contact
            // objects, one is inserted above and the iterator, now holding two, goes to
            // ContactRealmProxy.insert.
            if (iterator.hasNext()) {
                if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
                    io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.insert(realm, iterator, cache);
                } else {
                    // This branch cannot be reached for a class that got past the first dispatch
                    // above, since the same three comparisons are repeated.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // As in insert, a proxy instance resolves to its superclass, so a managed object updates
        // through its model class's proxy.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
            // Unlike insert, this calls the proxy's insertOrUpdate, and the caller's cache is
            // passed through as it is.
            io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
            io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.Contact) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // As in the insert overload above, an empty collection does nothing and returns.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache serves the whole batch, sized to the number of objects.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first object goes through the single-object insertOrUpdate, since the iterator
            // has already passed it.
            if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
                io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.communication.data.model.realm.Contact) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The rest of the batch goes to the same proxy as one iterator, so the routing
            // decision is never made again for later elements.
            if (iterator.hasNext()) {
                if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
                    io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // As above, unreachable for classes accepted by the first dispatch.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before the JSON object is read, and no proxy method is called for a
        // class that fails this check.
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
            // The update flag goes unchanged to the proxy, and the returned object is cast to the
            // requested model class.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The check runs before anything is read from the stream, so a rejected class does not
        // move the reader.
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
            // The reader is passed through without a separate create-or-update flag, unlike the
            // JSONObject variant above.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without checking for RealmObjectProxy, so the object is expected
        // to be a proxy; a MessageImplRealmProxy, for example, yields MessageImpl.class.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl.class)) {
            // The copy starts at depth 0 and goes at most maxDepth levels deep; the cache is
            // shared so an object reached twice in one copy can be tracked.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MessageImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.communication.data.model.realm.MessageImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_MobileContentImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.communication.data.model.realm.MobileContentImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.talronor.clm.mobileapp.communication.data.model.realm.Contact.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_communication_data_model_realm_ContactRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.communication.data.model.realm.Contact) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
      // Returns a constant true for every call.
      return true;
    }

}
