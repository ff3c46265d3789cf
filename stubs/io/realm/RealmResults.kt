/*
 * Stand-in for Realm's RealmResults (Realm's engine can't run on a JVM): the rows a RealmQuery found, as a snapshot.
 */
package io.realm

class RealmResults<E> internal constructor(private val realm: Realm, rows: List<E>) : AbstractList<E>() {
    private val rows = rows.toList()

    override val size: Int get() = rows.size

    override fun get(index: Int): E = rows[index]

    /** Deletes every row found; true when there was any. */
    fun deleteAllFromRealm(): Boolean {
        rows.forEach { realm.remove(it as RealmModel) }
        return rows.isNotEmpty()
    }
}
