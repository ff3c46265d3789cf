/*
 * Stand-in for Realm's RealmResults (Realm's engine can't run on a JVM): the rows a RealmQuery found, found anew for
 * its change listeners after each write to the classes the query reads.
 */
package io.realm

class RealmResults<E> internal constructor(
    private val realm: Realm,
    private val clazz: Class<E>,
    private val find: () -> List<E>
) : AbstractList<E>() {
    private var rows = find()
    private val listeners = mutableMapOf<RealmChangeListener<RealmResults<E>>, () -> Unit>()

    override val size: Int get() = rows.size

    override fun get(index: Int): E = rows[index]

    /** Deletes every row found; true when there was any. */
    fun deleteAllFromRealm(): Boolean {
        rows.forEach { realm.remove(it as RealmModel) }
        return rows.isNotEmpty()
    }

    /** [listener] hears of the writes to the classes the query reads (its class and those it links to), not of others. */
    fun addChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        val notify = {
            rows = find()
            listener.onChange(this)
        }
        listeners[listener] = notify
        realm.resultsListeners.add(clazz to notify)
    }

    fun removeChangeListener(listener: RealmChangeListener<RealmResults<E>>) {
        listeners.remove(listener)?.let { realm.resultsListeners.remove(clazz to it) }
    }
}
