package com.talronor.clm.mobileapp.core.data.model

/**
 * A Moshi adapter object (its @FromJson/@ToJson methods turn a model interface into its stored class and back) that
 * also names, for the local repository, the stored class of each model interface. Modules add theirs to the
 * Set<ModelAdapter> binding; MoshiBinding and RealmRepository take that set.
 */
interface ModelAdapter {

    /**
     * Model interface to the class that is parsed and stored for it.
     */
    fun getClassMappings(): Map<Class<*>, Class<*>>
}
