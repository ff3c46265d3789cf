/*
 * Stand-in for Realm's @Index (Realm's engine can't run on a JVM); the in-memory Realm needs no index.
 */
package io.realm.annotations

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Index
