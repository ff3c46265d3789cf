/*
 * Stand-in for Realm's RealmObject (Realm's engine can't run on a JVM): the base class of the stored models. An object
 * that Realm.copyToRealmOrUpdate stored is a row of the in-memory Realm until it is deleted.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The Realm that holds this object as a row, or null while it is unmanaged. */
    transient Realm realm;

    /** Set when the row is deleted. */
    transient boolean deleted;

    /** False once the object was deleted from its Realm; an unmanaged object is valid. */
    public boolean isValid() {
        return !deleted;
    }

    public boolean isManaged() {
        return realm != null;
    }

    /** Deletes this row from its Realm. */
    public void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.remove(this);
    }
}
