/*
 * Stand-in for Realm's @RealmModule (Realm's engine can't run on a JVM); the in-memory Realm stores every class, so
 * modules only name themselves.
 */
package io.realm.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RealmModule(val allClasses: Boolean = false, val library: Boolean = false)
