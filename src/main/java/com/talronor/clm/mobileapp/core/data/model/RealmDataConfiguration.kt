/*
 * Carries one read-only array of classes, passed in at construction.
 */
package com.talronor.clm.mobileapp.core.data.model

class RealmDataConfiguration(notRemovableClasses: Array<Class<*>>) {

    val notRemovableClasses: Array<Class<*>> = notRemovableClasses
}
