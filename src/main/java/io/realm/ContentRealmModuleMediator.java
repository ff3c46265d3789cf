/*
 * Routes persistence requests for six survey model classes to the matching per-class proxy class
 * in io.realm. Each method either receives a model class or derives one from an object, stepping
 * from a proxy up to its superclass. It then compares that class against the six using exact
 * equals, forwards its arguments to the static helper of the proxy that matches, and throws the
 * inherited missing-proxy exception when none match. The only shared state is the immutable
 * MODEL_CLASSES set, while newInstance fills and clears the calling thread's object context around
 * proxy construction. Bulk inserts choose the helper from the first element and pass the rest to
 * it as one batch.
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the mediator as a Realm module, and every override below repeats the same six-way
 * dispatch. Adding a model class therefore means adding a branch to every method, plus an entry in
 * MODEL_CLASSES and in the schema map; otherwise calls for that class fall through to the
 * exception.
 */
@io.realm.annotations.RealmModule
class ContentRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Fixed set of the six model classes this mediator serves, built once when the class loads and
     * shared by every call of getModelClasses.
     */
    private static final java.util.Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A capacity of 6 is rounded up to a table of 8 with a threshold of 6, so the six adds
        // below fit without a resize. A HashSet keeps no insertion order, so iterating this set
        // does not follow the order of the add calls.
        java.util.Set<Class<? extends RealmModel>> modelClasses = new java.util.HashSet<Class<? extends RealmModel>>(6);
        modelClasses.add(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class);
        modelClasses.add(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class);
        modelClasses.add(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class);
        modelClasses.add(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class);
        modelClasses.add(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class);
        modelClasses.add(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class);
        // Wrapped as unmodifiable so callers of getModelClasses cannot alter the set; any add or
        // remove on it throws UnsupportedOperationException.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema description its
     * proxy reports, so changes a caller makes to the returned map do not reach later calls.
     */
    @Override
    public java.util.Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with the set above, a capacity of 6 gives a table of 8 with a threshold of 6, so
        // these six puts need no resize. Put order does not matter because lookups are by class
        // key.
        java.util.Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new java.util.HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(6);
        infoMap.put(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class, io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class, io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class, io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class, io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class, io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class, io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column description the matching proxy builds from schemaInfo; the schema object
     * is passed through untouched, and only clazz decides which proxy reads it.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check runs before any comparison, so anything it rejects never reaches the
        // branches or the fallback exception below.
        checkClass(clazz);

        // Branches are tried top to bottom and the first exact match returns; no class equals two
        // of these, so reordering them changes nothing but the number of comparisons.
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
            return io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
            return io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
            return io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
            return io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
            return io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
            return io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the six model classes; because the comparisons
        // use equals, a subclass of a model class also ends up here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a hard-coded name string, and callers receive this literal rather
     * than Class.getSimpleName(). Renaming a model class therefore leaves its string here
     * unchanged until the literal is edited to match.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
            return "Survey";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
            return "SurveyQuestion";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
            return "SurveyFilled";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
            return "SurveyAnswer";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
            return "AnswerChoice";
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
            return "SurveyRequest";
        }
        // Same fallback as in createColumnInfo, for any class outside the six.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds an empty proxy for clazz, constructing it while the thread's object context holds the
     * realm, row, column info, default-value flag and excluded field list passed in.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once from the thread-local holder, so the context filled here is the same one
        // cleared in the finally block on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled before checkClass and before any proxy constructor runs. baseRealm arrives as
            // Object and is cast to BaseRealm here, so any other type fails with
            // ClassCastException before a proxy exists.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Checked only after the context is set; if this throws, the finally block still
            // clears the context.
            checkClass(clazz);

            if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
                // The proxy is built with its no-argument constructor, so this method hands the
                // row and column info to nothing except the context set above.
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy());
            }
            if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
                return clazz.cast(new io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy());
            }
            // Thrown for a class outside the six; the context is still cleared as the exception
            // leaves the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clears the context on every exit, normal or by exception, so values from this call
            // cannot be picked up by a later construction on the same thread.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself rather than a copy, so every caller receives the
     * same instance.
     */
    @Override
    public java.util.Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates the existing copy when update is true, through the proxy
     * of its model class. The column info comes from the realm's schema, not from the caller.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // Proxies extend the model class, so the superclass is the model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Each branch fetches the column info for its own model class from realm.getSchema(),
        // casts it to that proxy's column-info type and passes update, cache and flags through
        // unchanged; the result is cast back to E. No checkClass call precedes these branches, so
        // an unknown class goes straight to the exception at the end.
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.SurveyColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class), (com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.SurveyQuestionColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class), (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.SurveyFilledColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class), (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.SurveyAnswerColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class), (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.AnswerChoiceColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class), (com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice) obj, update, cache, flags));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.copyOrUpdate(realm, (io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.SurveyRequestColumnInfo) realm.getSchema().getColumnInfo(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class), (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest) obj, update, cache, flags));
        }
        // Reached for an object whose model class is none of the six, for example an instance of a
        // non-proxy subclass of a model class, whose own class fails every exact comparison.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Inserts one object through its proxy's insert helper, handing the caller's cache down so the
     * helper can consult it and add to it.
     */
    @Override
    public void insert(Realm realm, RealmModel object, java.util.Map<RealmModel,Long> cache) {
        // Derives the model class the same way as copyOrUpdate: a proxy's superclass, or otherwise
        // the object's own class.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice) object, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest) object, cache);
        } else {
            // No branch matched, so nothing has been written for this object when the exception is
            // thrown.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection on the assumption that every element has the model class of the
     * first. A single cache, sized to the collection, is shared by the first insert and by the
     * batch call for the rest.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The first next() below consumes this iterator's first element before the iterator is
        // handed on, so the batch helper starts at the second element.
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Capacity equals the element count, for example 3 for three answers. The map is local, so
        // nothing in it outlives this call.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips everything: no routing, no insert and no exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is inserted on its own through the single-object helper, and its
            // class also decides which proxy receives the remaining elements.
            if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.insert(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest) object, cache);
            }  else {
                // An unsupported first element makes this method throw before it has inserted any
                // element.
                throw getMissingProxyClassException(clazz);
            }
            // The batch helper runs only when elements remain. For three SurveyAnswer objects, the
            // first goes to the single-object insert, then the iterator holding the other two goes
            // to the SurveyAnswer proxy's iterator insert with the same cache.
            if (iterator.hasNext()) {
                // The branch is chosen again from the first element's class and later elements are
                // not inspected here, so a mixed collection sends all of them to the first
                // element's proxy.
                if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object insert-or-update, routed the same way as insert but to each proxy's
     * insertOrUpdate helper, with the caller's cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, java.util.Map<RealmModel,Long> cache) {
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice) obj, cache);
        } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
            io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same two-step routing as the collection insert, but both steps call insertOrUpdate;
     * the first element's class decides the proxy for every element.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        java.util.Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache for each call, sized to the collection and shared by the first-element
        // call and the batch call.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // An empty collection returns without making any call.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice) object, cache);
            } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
                io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.insertOrUpdate(realm, (com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest) object, cache);
            }  else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the call above; otherwise the remaining
            // elements go to the same proxy in one batch call.
            if (iterator.hasNext()) {
                if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
                    io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates an object of clazz from json, or updates a matching one when update is true, through
     * the proxy's JSON helper. Any JSONException from the helper propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Checked before dispatch, as in createColumnInfo, so an unsupported class is handled
        // before any JSON is read.
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reads one object of clazz from reader through the proxy's stream helper. An IOException from
     * reading propagates, and the reader is left wherever that helper stopped.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Checked before the reader is touched, so whatever this rejects consumes no input.
        checkClass(clazz);

        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces a copy of a stored object through the proxy of its model class, passing maxDepth
     * and the caller's cache through.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<RealmModel,RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The passed object is always a managed proxy, so its superclass is the model type
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey.class)) {
            // Passes 0 as the starting depth of the given object and maxDepth on as the limit; the
            // proxy decides how far the copy goes.
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.content.survey.data.model.realm.Survey) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyQuestionRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyQuestion) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyFilledRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyFilled) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyAnswerRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyAnswer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_AnswerChoiceRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.content.survey.data.model.realm.AnswerChoice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest.class)) {
            return clazz.cast(io.realm.com_talronor_clm_mobileapp_content_survey_data_model_realm_SurveyRequestRealmProxy.createDetachedCopy((com.talronor.clm.mobileapp.content.survey.data.model.realm.SurveyRequest) realmObject, 0, maxDepth, cache));
        }
        // Reached when the superclass of realmObject is none of the six. A plain model instance,
        // whose superclass is the model's own parent, also ends up here, so the argument must be a
        // proxy.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true without consulting any state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
