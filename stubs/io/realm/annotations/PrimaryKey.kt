/*
 * Stand-in for Realm's @PrimaryKey (Realm's engine can't run on a JVM): a row saved with the key of a stored row
 * replaces it.
 */
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey
