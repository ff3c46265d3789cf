/*
 * Routes Realm's per-class operations for seven accrual model classes to the matching proxy class.
 * These operations are schema and column info, simple names, new proxy instances, copy-or-update,
 * single and bulk inserts, JSON import and detached copies. Each dispatching method compares a
 * Class object against the seven model classes in one fixed order and throws the exception from
 * getMissingProxyClassException when none matches. Methods that receive an object first reduce a
 * RealmObjectProxy instance to its superclass, so managed proxies and plain instances reach the
 * same branch. The only field is the immutable MODEL_CLASSES set; newInstance also fills and
 * clears BaseRealm's object context around proxy construction.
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
 * Mediator that dispatches Realm operations for the accrual model classes to their generated proxy classes.
 */
@RealmModule
class AccrualRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the seven model classes this mediator serves. getModelClasses hands out this one
     * instance, and because it is wrapped as unmodifiable, an add or remove by a caller throws
     * UnsupportedOperationException instead of changing the module.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 7 matches the count of add calls below. A HashSet keeps no insertion
        // order, so iterating the result does not follow the order written here, and nothing in
        // this class relies on that order.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(7);
        // A class added to this set also needs a branch in each dispatch chain below and an entry
        // in getExpectedObjectSchemaInfoMap. A class listed here but left out of a chain reaches
        // that chain's getMissingProxyClassException fallback.
        modelClasses.add(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class);
        // Only the unmodifiable view is stored. The modifiable local set is referenced nowhere
        // else, so its contents are fixed once the static block finishes.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call from each model class to the schema description its proxy
     * reports as expected, with one entry per member of MODEL_CLASSES. The seven keys here and the
     * seven set entries must stay in agreement. Because the map is fresh every time, a caller that
     * edits it changes only its own copy.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized for the seven entries put below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(7);
        // Keys are the model classes themselves, not the proxy classes, matching the members of
        // MODEL_CLASSES.
        infoMap.put(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class, com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class, com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class, com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class, com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class, com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class, com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class, com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Produces the ColumnInfo for one model class by handing the schema info to that class's
     * proxy. After checkClass, the chain compares with equals, which is exact Class identity. A
     * proxy class passed here therefore matches no branch and reaches the fallback, so callers
     * must pass the model class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation by the base mediator comes before the chain. Whatever checkClass lets through
        // is still subject to the fallback at the end.
        checkClass(clazz);

        // Example: for InvoiceFileImpl.class the first two comparisons fail and the third returns
        // the InvoiceFileImpl proxy's column info.
        if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
            return com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
            return com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
            return com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
            return com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
            return com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
            return com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
            return com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class equal to none of the seven. The exception is built by the
            // base mediator and thrown here, so this method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a string literal per model class rather than asking the Class object. Each literal
     * equals the simple name of its class, so renaming a model class keeps returning the old
     * literal until it is edited here as well.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Example: AccrualResponsePointImpl.class fails the first four equals checks and gets
        // "AccrualResponsePointImpl" from the fifth.
        if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
            return "AccrualWizardProductImpl";
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
            return "AccrualProductImpl";
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
            return "InvoiceFileImpl";
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
            return "AccrualWizardProductItemImpl";
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
            return "AccrualResponsePointImpl";
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
            return "AccrualProductPointImpl";
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
            return "AccrualResponseImpl";
        } else {
            // An unknown class throws here rather than falling back to a name derived from the
            // class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty proxy object for the requested model class and supplies its realm, row,
     * column info, default-value flag and excluded fields through the shared object context rather
     * than constructor arguments. The context is filled first, the proxy is built with its
     * no-argument constructor, and the context is cleared in the finally block. Those values
     * therefore sit in the context only for the span of this call. baseRealm arrives typed as
     * Object and is cast to BaseRealm when stored.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once and used for both set and clear, so the clear in the finally acts on the
        // same context that was filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filling happens inside the try, so the finally runs even if the cast of baseRealm to
            // BaseRealm throws ClassCastException or a later step fails.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation also sits inside the try, so a rejected class still leaves the context
            // cleared.
            checkClass(clazz);

            // clazz.cast succeeds at run time only if the new proxy is an instance of the
            // requested model class. The getSuperclass lookups in the object-taking methods below
            // depend on that same relation between proxy and model class.
            if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy());
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy());
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy());
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy());
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy());
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy());
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
                return clazz.cast(new com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy());
            } else {
                // The thrown exception still passes through the finally block, so the context is
                // cleared before it leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing on every exit path keeps the realm and row set for this call from remaining
            // in the context for the next object created through it.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set, not a copy, so repeated calls return the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Passes an object, together with update, cache and flags, to the copyOrUpdate of the proxy
     * that matches its runtime type. For the chosen class, the column info is looked up from
     * realm.getSchema() on each call and cast to that proxy's nested ColumnInfo type. The cast
     * holds only if the schema returns that subtype for the model class. cache maps source objects
     * to proxies and is passed through unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Worked case: an AccrualProductImplRealmProxy instance is a RealmObjectProxy, so clazz
        // becomes its superclass AccrualProductImpl. This comparison fails and the next one
        // matches. A plain AccrualProductImpl skips getSuperclass and lands on the same branch. A
        // null obj fails the instanceof test and then throws NullPointerException from getClass
        // before any branch is tried.
        if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
            // The schema is queried with the model class, the same key used in MODEL_CLASSES and
            // getExpectedObjectSchemaInfoMap, not with the proxy class.
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.AccrualWizardProductImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class), (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl) obj, update, cache, flags));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.AccrualProductImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class), (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl) obj, update, cache, flags));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.InvoiceFileImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class), (com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl) obj, update, cache, flags));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.AccrualWizardProductItemImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class), (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl) obj, update, cache, flags));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.AccrualResponsePointImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class), (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl) obj, update, cache, flags));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.AccrualProductPointImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class), (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl) obj, update, cache, flags));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.copyOrUpdate(realm, (com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.AccrualResponseImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class), (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl) obj, update, cache, flags));
        } else {
            // This method has no checkClass call, so this fallback is its only rejection of an
            // unknown type.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the proxy matching its runtime type. cache, a map from objects to
     * Long values supplied by the caller, is passed through unchanged. Callers that reuse one map
     * across calls therefore let each proxy see entries left by earlier calls.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Type resolution is the same as in copyOrUpdate: a proxy instance is reduced to its
        // superclass before the comparisons, and a null object throws NullPointerException from
        // getClass.
        if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one type lookup. The first element's runtime type chooses
     * the proxy, that element is inserted on its own, and the rest of the same iterator goes to
     * the chosen proxy's iterator-based insert. One cache map, sized to the collection, is shared
     * by both calls. An empty collection does nothing and returns normally. A null collection
     * throws NullPointerException from objects.iterator().
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps, so the proxy's bulk insert resumes at the second element
        // rather than starting over.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Created per call, so no entries carry over between bulk inserts. The initial capacity is
        // the element count.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty case: hasNext is false, nothing is dispatched, and the fallback exception cannot
        // be reached.
        if (iterator.hasNext()) {
            //  1. get the realm class for objects
            //  2. insert objects and update cache
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Worked case for three InvoiceFileImpl objects: the first goes through the third
            // branch here. hasNext is then true, and the remaining two are handed as the iterator
            // to the InvoiceFileImpl proxy below.
            if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl) object, cache);
            } else {
                // An unknown first element throws before any of the remaining elements are
                // touched.
                throw getMissingProxyClassException(clazz);
            }
            // Single-element case: after the first insert hasNext is false, and the method ends
            // without calling the iterator-based insert.
            if (iterator.hasNext()) {
                // The proxy is chosen from clazz, the first element's type, and is not recomputed
                // for later elements. Whatever their types, the rest go to this one proxy. Both
                // chains in this method must list the same classes, or a class handled above would
                // throw here after its first element was already written.
                if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Mirrors the single-object insert but calls each proxy's insertOrUpdate. Dispatch order, the
     * superclass handling of proxy instances and the cache hand-off are the same; only the proxy
     * method differs.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Example: an AccrualResponseImpl fails the six earlier comparisons and matches the
        // seventh, the last one before the fallback.
        if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
            com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same two-step shape as the bulk insert. The first element picks the proxy and is written
     * with the single-object insertOrUpdate. The iterator, already past that element, then goes to
     * the proxy's iterator-based insertOrUpdate with the same cache. An empty collection returns
     * without calling any proxy.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map is shared between the single-object call and the iterator call, so entries added
        // for the first element are present while the rest are processed.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // A null collection never gets this far: objects.iterator() above already throws
        // NullPointerException.
        if (iterator.hasNext()) {
            //  1. get the realm class for objects
            //  2. insert or update objects and update cache
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
                com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Stays false for a one-element collection, so only the call above runs.
            if (iterator.hasNext()) {
                // Decided by the first element's class, as in the bulk insert. Adding a model
                // class means adding it to both chains in this method, above and here.
                if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
                    com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object from an org.json JSONObject by delegating to the proxy for
     * clazz. The class is compared by exact equality after checkClass, so callers pass the model
     * class, not a proxy class. The update flag is passed through unchanged, and a JSONException
     * from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // Example: AccrualWizardProductItemImpl.class matches the fourth comparison, and the
        // proxy's result is cast back to E with clazz.cast.
        if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an android.util.JsonReader through the proxy for clazz. Unlike
     * createOrUpdateUsingJsonObject it takes no update flag, and an IOException from the reader or
     * proxy propagates to the caller. The reader is passed as given, so where it is positioned
     * afterwards depends on the proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // Branch order matches every other chain in this class, so a class added to MODEL_CLASSES
        // needs its branch in this chain too.
        if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy of a realm object through its proxy, passing 0 as the starting depth together
     * with maxDepth and cache. Unlike the other object-taking methods, there is no instanceof
     * check: the class is always read from the superclass, so the argument is expected to be a
     * proxy instance.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Worked case: for an AccrualResponseImplRealmProxy object the superclass is
        // AccrualResponseImpl, so the last branch runs. An object whose superclass is none of the
        // seven model classes falls through to the exception, and a null realmObject throws
        // NullPointerException here.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl.class)) {
            // The 0 marks the object passed in as the starting depth, and maxDepth is passed
            // alongside it. The cast back to E relies on the proxy returning an instance of the
            // model class.
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_InvoiceFileImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.accrual.data.model.realm.InvoiceFileImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualWizardProductItemImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualWizardProductItemImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponsePointImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponsePointImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualProductPointImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualProductPointImpl) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl.class)) {
            return clazz.cast(com_talronor_clm_mobileapp_accrual_data_model_realm_AccrualResponseImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.accrual.data.model.realm.AccrualResponseImpl) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers the base mediator's query with a constant true that depends on no argument or state
     * of this class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
