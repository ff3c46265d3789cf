/*
 * Stand-in for Realm (Realm's engine can't run on a JVM and no served Realm matches the app's pre-10 proxies): an
 * in-memory database with the members the app and its RealmRepository call. Each class is a table of rows; a row
 * saved with the primary key of a stored row replaces that row, linked objects are saved as rows of their own
 * classes, queries find rows by field, copies are detached deep copies, and a RealmResults' listeners hear of the writes
 * to the classes its rows are or link to, not of others (as Realm's query notifications). As Realm's, writes happen
 * only in a write transaction (one at a time, none inside another), and getInstance counts a reference of the calling
 * thread that close gives back: the thread's instance is closed when it holds none. The data belongs to the
 * configuration's file (in the files directory of the application Realm.init was given) and lives in memory until
 * Realm.init is given a new application (another test's app, whose files directory is another).
 */
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import java.io.Closeable
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Realm private constructor(val configuration: RealmConfiguration) : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    private val tables = LinkedHashMap<Class<*>, MutableList<RealmModel>>()
    /** The RealmResults' listeners, each with the class its query reads. */
    internal val resultsListeners = CopyOnWriteArrayList<Pair<Class<*>, () -> Unit>>()
    /** The classes the current write changed. */
    private val touched = mutableSetOf<Class<*>>()
    private var writeDepth = 0
    /** The references getInstance gave each thread and close has not taken back. */
    private val references = ThreadLocal.withInitial { 0 }

    fun <E> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz)

    /** The rows of [clazz] and of the stored classes that extend or implement it. */
    @Suppress("UNCHECKED_CAST")
    internal fun <E> rows(clazz: Class<E>): List<E> = synchronized(this) {
        tables.filterKeys { clazz.isAssignableFrom(it) }.values.flatten() as List<E>
    }

    /** Saves [obj] and the objects it links to; returns the stored row. */
    @Suppress("UNCHECKED_CAST")
    fun <E> copyToRealmOrUpdate(obj: E): E = write { manage(obj as RealmModel, IdentityHashMap()) as E }

    fun <E> copyToRealmOrUpdate(objects: Iterable<E>): List<E> = write { objects.map { copyToRealmOrUpdate(it) } }

    /** A detached deep copy of [obj]: changing it doesn't change the stored row. */
    @Suppress("UNCHECKED_CAST")
    fun <E> copyFromRealm(obj: E): E = synchronized(this) { detach(obj as Any, IdentityHashMap()) as E }

    fun <E> copyFromRealm(objects: Iterable<E>): List<E> = objects.map { copyFromRealm(it) }

    /** A delete that finds no rows changes nothing, and listeners don't hear of it (as Realm's notifications). */
    fun delete(clazz: Class<*>) = write {
        tables.filter { clazz.isAssignableFrom(it.key) && it.value.isNotEmpty() }.onEach { touched += it.key }.values.forEach { rows ->
            rows.forEach { (it as? RealmObject)?.deleted = true }
            rows.clear()
        }
    }

    /** The classes that have a table, standing in for the schema's list of classes. */
    fun storedClasses(): Set<Class<*>> = synchronized(this) { tables.keys.toSet() }

    fun deleteAll() = write {
        touched += tables.keys
        tables.values.flatten().forEach { (it as? RealmObject)?.deleted = true }
        tables.clear()
    }

    /** Runs [transaction] as one write: listeners hear of it once, at its end. */
    fun executeTransaction(transaction: Transaction) {
        check(!isInTransaction) { "The Realm is already in a write transaction" }
        write(begins = true) { transaction.execute(this) }
    }

    /** Whether this thread is in a write transaction (it holds the write lock while one runs). */
    val isInTransaction: Boolean get() = Thread.holdsLock(this) && writeDepth > 0

    /** Gives back one of this thread's references; the rows stay in memory (the Realm's file) for the next getInstance. */
    override fun close() = references.set((references.get() - 1).coerceAtLeast(0))

    /** Whether this thread's instance is closed: it holds no reference. */
    val isClosed: Boolean get() = references.get() == 0

    /** Deletes one row; RealmObject.deleteFromRealm and RealmResults.deleteAllFromRealm call it. */
    fun remove(row: RealmModel) = write {
        touched += row.javaClass
        tables[row.javaClass]?.removeAll { it === row }
        (row as? RealmObject)?.deleted = true
    }

    private fun <R> write(begins: Boolean = false, block: () -> R): R {
        val result: R
        val changed: Set<Class<*>>
        val known: Set<Class<*>>
        synchronized(this) {
            check(begins || writeDepth > 0) { "Cannot modify managed objects outside of a write transaction." }
            writeDepth++
            try {
                result = block()
            } finally {
                writeDepth--
            }
            changed = if (writeDepth == 0) touched.toSet().also { touched.clear() } else emptySet()
            known = tables.keys + changed
        }
        resultsListeners.forEach { (clazz, notify) -> if (reads(clazz, known).any { it in changed }) notify() }
        return result
    }

    private fun manage(obj: RealmModel, done: IdentityHashMap<Any, Any>): RealmModel {
        done[obj]?.let { return it as RealmModel }
        val clazz = obj.javaClass
        val table = tables.getOrPut(clazz) { mutableListOf() }
        touched += clazz
        val key = RealmFields.primaryKey(clazz)
        val row = if (obj is RealmObject && obj.realm === this && !obj.deleted) obj
        else key?.let { field -> table.firstOrNull { field.get(it) == field.get(obj) } }
            ?: (RealmFields.newInstance(clazz) as RealmModel).also { table.add(it) }
        (row as? RealmObject)?.realm = this
        done[obj] = row
        RealmFields.fields(clazz).forEach { field ->
            field.set(row, when (val value = field.get(obj)) {
                is RealmModel -> manage(value, done)
                is RealmList<*> -> value.mapTo(RealmList<Any?>()) { if (it is RealmModel) manage(it, done) else it }
                else -> value
            })
        }
        return row
    }

    /** The classes of [known] that a query of [clazz] reads: those that extend or implement it, and those they link to. */
    private fun reads(clazz: Class<*>, known: Set<Class<*>>): Set<Class<*>> {
        val read = mutableSetOf<Class<*>>()
        var found = known.filter { clazz.isAssignableFrom(it) }
        while (found.isNotEmpty()) {
            read += found
            found = found.flatMap { RealmFields.links(it) }.flatMap { link -> known.filter { link.isAssignableFrom(it) && it !in read } }
        }
        return read
    }

    private fun detach(obj: Any, done: IdentityHashMap<Any, Any>): Any {
        done[obj]?.let { return it }
        val copy = RealmFields.newInstance(obj.javaClass)
        done[obj] = copy
        RealmFields.fields(obj.javaClass).forEach { field ->
            field.set(copy, when (val value = field.get(obj)) {
                is RealmModel -> detach(value, done)
                is RealmList<*> -> value.mapTo(RealmList<Any?>()) { if (it is RealmModel) detach(it, done) else it }
                else -> value
            })
        }
        return copy
    }

    companion object {
        const val DEFAULT_REALM_NAME = "default.realm"

        private val instances = HashMap<String, Realm>()
        private val applications = Collections.newSetFromMap(WeakHashMap<Context, Boolean>())
        /** The application the configurations built from now on keep their files for. */
        @Volatile
        internal var applicationContext: Context? = null
        private val defaultModule = Any()

        /** A new application's Realms are files of its own: the Realms of the ones before are let go. */
        @JvmStatic
        fun init(context: Context) = synchronized(instances) {
            if (applications.add(context.applicationContext)) {
                instances.clear()
                applicationContext = context.applicationContext
            }
        }

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm = synchronized(instances) {
            instances.getOrPut(configuration.path) { Realm(configuration) }.apply { references.set(references.get() + 1) }
        }

        @JvmStatic
        fun getDefaultModule(): Any = defaultModule
    }
}

/** The stored fields of the model classes: every instance field up to RealmObject. */
internal object RealmFields {
    private val fields = ConcurrentHashMap<Class<*>, List<Field>>()

    fun fields(clazz: Class<*>): List<Field> = fields.getOrPut(clazz) {
        generateSequence(clazz) { it.superclass }
            .takeWhile { it != RealmObject::class.java && it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && '$' !in it.name }
            .onEach { it.isAccessible = true }
            .toList()
    }

    /** The classes [clazz]'s fields link to, one by one or in lists. */
    fun links(clazz: Class<*>): List<Class<*>> = fields(clazz).mapNotNull { field ->
        val type = (field.genericType as? ParameterizedType)?.takeIf { RealmList::class.java.isAssignableFrom(field.type) }
            ?.actualTypeArguments?.firstOrNull() as? Class<*> ?: field.type
        type.takeIf { RealmModel::class.java.isAssignableFrom(it) }
    }

    fun primaryKey(clazz: Class<*>): Field? = fields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

    fun newInstance(clazz: Class<*>): Any = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    /** The values at a field path such as "_reward.supplier"; lists on the way give each element's values. */
    fun values(obj: Any?, path: List<String>): List<Any?> {
        if (path.isEmpty()) return listOf(obj)
        if (obj == null) return emptyList()
        val field = fields(obj.javaClass).firstOrNull { it.name == path[0] }
            ?: throw IllegalArgumentException("Invalid field name: '${path[0]}' in ${obj.javaClass.simpleName}")
        return when (val value = field.get(obj)) {
            is Collection<*> -> value.flatMap { values(it, path.drop(1)) }
            else -> values(value, path.drop(1))
        }
    }
}
