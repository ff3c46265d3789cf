/*
 * Routes each storage operation for fourteen model classes to the proxy class that handles that
 * model. It does this by comparing a Class object against each model in one fixed order and
 * throwing the base mediator's missing-proxy exception when none matches. Schema setup reads the
 * expected schema map and the column info, newInstance builds proxies bound to rows, and the write
 * methods copy or insert objects. The remaining methods parse JSON or make detached copies. The
 * class shares only two pieces of state: the read-only MODEL_CLASSES set and, inside newInstance,
 * the object context taken from BaseRealm, which is set before a proxy is built and cleared
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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

/**
 * The RealmModule annotation marks this mediator as a module over its model classes. The class
 * extends RealmProxyMediator and overrides its per-model hooks without declaring any instance
 * fields, so every override works only from its arguments and from static state.
 */
@io.realm.annotations.RealmModule
class MemberRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Holds the fixed set of model classes this mediator answers for, filled once in the static
     * block below. Every dispatcher in this class recognises these same fourteen classes and no
     * others. Adding a model therefore means adding it here, to the schema map and to every
     * if-chain; otherwise getModelClasses would claim a class that the dispatchers reject with the
     * missing-proxy exception, or the reverse.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 14 equals the number of add calls that follow. With HashSet's
        // default load factor of 0.75, the table rounds up to 16 slots with a threshold of 12, so
        // it grows once while the last two classes are added. This costs a little time at class
        // load and changes nothing else.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(14);
        // A HashSet keeps no insertion order, so the order of these add calls has no effect. The
        // order that decides which branch is tried first is the order of the if-chains in each
        // method, which follows this same listing.
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class);
        // SendAttributes sits in the model package, while the other thirteen classes sit in
        // model.realm. Dispatch compares Class objects rather than names, so the package
        // difference has no effect here or in any chain below.
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class);
        modelClasses.add(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class);
        // Wrapping the set makes it read-only. getModelClasses hands out this one instance, so a
        // caller that tries to add or remove a class gets UnsupportedOperationException instead of
        // changing the mediator's answer for every other caller.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a map from each model class to the object schema that the model's proxy expects, by
     * calling each proxy's static getExpectedObjectSchemaInfo. The map has one entry per member of
     * MODEL_CLASSES. It is built anew on every call rather than cached, so a caller may change the
     * returned HashMap without affecting what later calls return.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 14 matches the fourteen put calls below; as with the set above, the
        // map's table of 16 slots grows once after its twelfth entry.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(14);
        // Keys are model classes, not proxy classes. A lookup with a proxy's own class would miss,
        // so a caller holding a managed object must first resolve it to the model class, as the
        // write dispatchers below do with getSuperclass.
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class, io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class, io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.getExpectedObjectSchemaInfo());
        // The map goes straight to the caller and no reference to it is kept, so nothing in this
        // class reads it again.
        return infoMap;
    }

    /**
     * Produces the column info for one model by passing the schema info to that model's proxy.
     * copyOrUpdate later downcasts what realm.getSchema().getColumnInfo returns to each proxy's
     * own nested column-info type. For that reason the info for a class must come from that same
     * class's proxy, as it does in each branch here; pairing a class with another proxy would make
     * that downcast fail.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class argument goes through the base mediator's checkClass before any comparison, so
        // whatever that check rejects fails before the chain runs. A class that passes it but is
        // none of the fourteen models reaches the throw at the end.
        checkClass(clazz);

        // Each model is tested with equals in a fixed order, and the first match returns at once.
        // The cost grows with position: TierBenefitImpl, the last of the fourteen, takes fourteen
        // comparisons, while CustomerDetailsImpl takes one. equals on Class objects is identity,
        // so a subclass of a model never matches its parent's branch.
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
            return io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when the class equals none of the fourteen models. The base mediator builds
        // the exception and this method throws it, so the method never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps a model class to a fixed name string, using the same checkClass, fixed order and
     * fall-through throw as createColumnInfo.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
            // The name is literal text, not read from the Class at run time. Renaming
            // CustomerDetailsImpl would leave this string unchanged until it is edited here. Each
            // of the fourteen literals equals its class's simple name without a package, so the
            // SendAttributes branch returns "SendAttributes" even though that class sits in a
            // different package from the rest.
            return "CustomerDetailsImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
            return "SendAttributes";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
            return "RecognitionTier";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
            return "TierSchemaExpirationImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
            return "TierSchemaImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
            return "TierRecognitionImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
            return "TierAssignedSchemaImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
            return "TierUpgradeConditionImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
            return "TierSchemaQualificationImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
            return "TierExternalNameImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
            return "TierSchemaActivationImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
            return "CurrentTierRecognitionImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
            return "TierExternalValuesImpl";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
            return "TierBenefitImpl";
        }
        // Only a class that passed checkClass yet matched no branch gets here; no default name is
        // ever returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a proxy for one model, bound to an existing row. The realm, row, column info,
     * default-value flag and excluded field names are first placed in the shared object context,
     * and then the proxy is built with its no-argument constructor. So these five values reach the
     * new object through the context, not through the constructor.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched from BaseRealm's shared objectContext holder rather than
        // created here. The set and clear calls below both act on this one object, so the values
        // placed in it stay there until the clear in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast to BaseRealm here. A value of any
            // other type fails with ClassCastException, and because this line sits inside the try,
            // the finally block still clears the context on that path.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checking the class after set but inside the try means that a class rejected by
            // checkClass still passes through the finally block, so the context is cleared on that
            // path as well.
            checkClass(clazz);

            // The dispatch order is the same as in createColumnInfo. For example,
            // newInstance(TierSchemaImpl.class, ...) fails the first four comparisons and matches
            // at the fifth, so one new TierSchemaImpl proxy is built while the context holds this
            // call's row.
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
                // clazz.cast types the new proxy as E without an unchecked cast. It would throw
                // ClassCastException if the proxy were not an instance of the requested class, so
                // the returned value always has the type the caller asked for.
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy());
            }
            // The throw sits inside the try, so a class that matches nothing still runs the
            // finally block and leaves the context empty for the next caller.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally runs on every exit, whether the method returns or throws. The
            // realm, row, column info and field options set above therefore never stay in the
            // context after this call ends.
            objectContext.clear();
        }
    }

    /**
     * Returns the single read-only set built in the static block without copying it, so repeated
     * calls return the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored one when update is true. It hands the
     * object to the matching proxy's static copyOrUpdate along with that model's column info, the
     * caller's cache and the import flags. Whatever the proxy returns comes back typed as E. The
     * class is read from the object itself, so checkClass is not called here.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object that implements RealmObjectProxy is resolved through getSuperclass, which
        // yields the model class; a plain model instance is its own class. For example, a managed
        // RecognitionTier proxy and an unmanaged new RecognitionTier both resolve to
        // RecognitionTier and take the third branch. obj must be non-null, since getClass on null
        // throws NullPointerException.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
            // The column info is looked up by model class in the realm's schema and downcast to
            // this proxy's nested column-info type. The cache, update flag and import flags pass
            // through unchanged, so whether an existing stored object is reused or overwritten is
            // decided inside the proxy.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.CustomerDetailsImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
            // The SendAttributes branch uses its own proxy's nested SendAttributesColumnInfo type.
            // Each branch casts to the column-info type of the proxy it calls, never to a shared
            // type.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.SendAttributesColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class), (com.talronor.clm.mobileapp.member.data.model.SendAttributes) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.RecognitionTierColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class), (com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.TierSchemaExpirationImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.TierSchemaImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.TierRecognitionImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.TierAssignedSchemaImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.TierUpgradeConditionImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.TierSchemaQualificationImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.TierExternalNameImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.TierSchemaActivationImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.CurrentTierRecognitionImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.TierExternalValuesImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.TierBenefitImplColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class), (com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl) obj, update, cache, flags));
        }
        // An object whose resolved class is none of the fourteen models ends here, so the method
        // never returns null.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes one object through the matching proxy's static insert and returns nothing. The
     * caller's cache from objects to Long values is passed to the proxy as is, so the caller sees
     * whatever the proxy records in it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Class resolution works the same way as in copyOrUpdate. Here the branches form one
        // if/else-if chain, so exactly one proxy call runs, or the else branch throws.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.SendAttributes) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl) object, cache);
        } else {
            // A class that matches no model falls into this else and throws, so nothing is written
            // for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, using only the first element to choose the proxy. That element
     * goes through the matching single-object insert, and what remains of the iterator goes to the
     * same proxy's bulk insert, with one cache shared by both calls. Elements after the first are
     * not resolved or compared here, so they are expected to belong to the same model as the
     * first.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps: the single insert consumes the first element, and the
        // bulk insert carries on from the second, so no element is written twice or skipped.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The cache's capacity follows the collection size; three elements, for example, give an
        // initial capacity of 3. The map is created even for an empty collection and is then
        // simply dropped.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection this test fails, so nothing is inserted, no proxy is called and
        // nothing is thrown.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the clazz for the routing below.
            object = iterator.next();
            // The class is resolved once from the first element, with getSuperclass for a proxy,
            // and that one result steers both the single call and the bulk call below.
            @SuppressWarnings("unchecked")
            Class<RealmModel> usedClazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.SendAttributes) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.insert(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl) object, cache);
            } else {
                // An unknown class throws before the bulk step, after nothing has been inserted.
                throw getMissingProxyClassException(usedClazz);
            }
            // The bulk insert runs only when a second element exists. Take a list of three
            // TierBenefitImpl objects: the first is written by the single insert, leaving the
            // iterator at the second, and the bulk call then handles the second and third, all
            // through one cache. A one-element list stops after the single insert.
            if (iterator.hasNext()) {
                // This chain repeats the comparisons in the same order as the chain above, so the
                // bulk call always reaches the same proxy that took the first element.
                if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.insert(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(usedClazz);
                }
            }
        }
    }

    /**
     * Works like the single-object insert, but calls each proxy's insertOrUpdate instead, so how
     * an object that is already stored is treated is decided inside the proxy. The class
     * resolution, dispatch order and shared caller cache match insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The first match ends the chain; for a TierBenefitImpl object, every one of the fourteen
        // comparisons runs before its branch is taken.
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.SendAttributes) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
            io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The collection form of insertOrUpdate routes by the first element just as the collection
     * insert does. It differs only in calling each proxy's insertOrUpdate for both the first
     * element and the remaining iterator.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A single cache sized to the collection is shared by every proxy call made for this
        // collection, and it is dropped when the method returns.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection does nothing here and throws nothing.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the clazz for the routing below.
            object = iterator.next();
            @SuppressWarnings("unchecked")
            Class<RealmModel> usedClazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.SendAttributes) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl) object, cache);
            } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
                io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl) object, cache);
            } else {
                throw getMissingProxyClassException(usedClazz);
            }
            // For example, with two CurrentTierRecognitionImpl objects, the first goes through the
            // single insertOrUpdate and the bulk call receives the iterator, which now has exactly
            // one element left.
            if (iterator.hasNext()) {
                // Dispatch repeats the order of the first chain so that both calls go to the same
                // proxy.
                if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (usedClazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
                    io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(usedClazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object from a JSONObject by passing the realm, the JSON and the
     * update flag to the matching proxy. A JSONException raised by the proxy reaches the caller
     * unchanged, since this method declares it and does not catch it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        // The class is given as an argument here rather than read from an object, so it goes
        // through checkClass first, as in createColumnInfo and newInstance.
        checkClass(clazz);

        // The comparison uses the argument directly, with no getSuperclass step, so the caller
        // must pass the model class itself. A proxy class would match none of the fourteen
        // branches and reach the throw.
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // An unknown class fails here without the JSON being read.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds one object from a JsonReader through the matching proxy. IOException from reading the
     * stream propagates to the caller, since this method declares it and does not catch it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the stream is touched, so a rejected class leaves the reader
        // where it was.
        checkClass(clazz);

        // No update flag is passed on this path, unlike createOrUpdateUsingJsonObject: each
        // proxy's createUsingJsonStream takes only the realm and the reader.
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.createUsingJsonStream(realm, reader));
        }
        // A class that matches no model throws here, and the reader has not been passed to any
        // proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Makes an unmanaged copy of an object through the matching proxy's createDetachedCopy. It
     * starts at depth 0, stops at maxDepth, and uses the caller's cache so that objects already
     * copied during this call can be recognised by the proxy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is applied with no RealmObjectProxy test, unlike in the write methods. For
        // a managed TierExternalNameImpl proxy it yields TierExternalNameImpl. A plain model
        // instance would instead resolve to its parent class, and that parent is what the chain
        // below compares against.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl.class)) {
            // The literal 0 is the starting depth and maxDepth is the limit. With maxDepth 0, for
            // example, the proxy starts already at its limit, and with maxDepth 2 it has two
            // levels below the top object available.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CustomerDetailsImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.CustomerDetailsImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.SendAttributes.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_SendAttributesRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.SendAttributes) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_RecognitionTierRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.RecognitionTier) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaExpirationImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaExpirationImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierRecognitionImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.TierRecognitionImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierAssignedSchemaImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.TierAssignedSchemaImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierUpgradeConditionImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.TierUpgradeConditionImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaQualificationImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaQualificationImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalNameImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.TierExternalNameImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierSchemaActivationImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.TierSchemaActivationImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_CurrentTierRecognitionImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.CurrentTierRecognitionImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierExternalValuesImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.TierExternalValuesImpl) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_member_data_model_realm_TierBenefitImplRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.member.data.model.realm.TierBenefitImpl) realmObject, 0, maxDepth, cache));
        }
        // A resolved class that equals none of the fourteen models throws here, and no copy is
        // returned.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true; no argument or state of this class affects the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
