/*
 * Stand-in for Realm's RealmModel (Realm's engine can't run on a JVM): the marker of the classes that Realm stores.
 */
package io.realm;

public interface RealmModel {
}
