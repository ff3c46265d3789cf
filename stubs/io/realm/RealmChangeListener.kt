/*
 * Stand-in for Realm's RealmChangeListener (Realm's engine can't run on a JVM): called after each write to what it listens to.
 */
package io.realm

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}
