package com.talronor.clm.mobileapp.core.data.repository.local

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.ModelAdapter
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateAnd
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateCompare
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateConstains
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateEqual
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateIn
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateLimit
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateNot
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateOr
import com.talronor.clm.mobileapp.core.data.repository.filter.realm.RealmPredicateSort
import com.talronor.clm.mobileapp.core.data.repository.filter.realm.RealmPredicateSortMultiple
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Observable
import io.realm.Case
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.annotations.PrimaryKey

/**
 * The local repository over Realm. A model interface is stored as the class that registerType or the model
 * adapters' class mappings name for it (a later mapping of the same interface wins); an interface that none names
 * finds the stored classes that implement it. Plain getters give the stored objects, the ...Copy getters detached
 * copies, and the observables emit again after every write to the class they read (or a class it links to).
 *
 * Kodein: RealmRepositoryMultiton builds it (a factory taking the Context) from the bound RealmConfiguration and
 * Set<ModelAdapter>; RealmRepositorySingleton and RealmRepositoryFactory give that one instance as
 * Architecture.LocalRepository.
 */
open class RealmRepository(
    private val configuration: RealmConfiguration,
    adapters: Set<ModelAdapter>
) : Architecture.LocalRepository {

    private val classMappings: MutableMap<Class<*>, Class<*>> =
        adapters.fold(mutableMapOf()) { mappings, adapter -> mappings.apply { putAll(adapter.getClassMappings()) } }

    /** Each thread's Realm, opened once (Realm counts every getInstance and binds an instance to its thread). */
    private val instance = ThreadLocal<Realm>()

    private val realm: Realm get() = instance.get() ?: Realm.getInstance(configuration).also { instance.set(it) }

    override fun init() {
        realm
    }

    /** Closes the Realm that init opened on this thread; a later call opens it again. */
    override fun deInit() {
        instance.get()?.close()
        instance.remove()
    }

    override fun registerType(fromType: Class<*>, toType: Class<*>) {
        classMappings[fromType] = toType
    }

    override fun <T> getById(type: Class<T>, id: Long): T? = query(type, PredicateEqual(primaryKey(type), id)).findFirst()

    override fun <T> getById(type: Class<T>, id: String): T? = query(type, PredicateEqual(primaryKey(type), id)).findFirst()

    override fun <T> getByCode(type: Class<T>, code: String): T? = getByField(type, code, CODE)

    override fun <T> getByField(type: Class<T>, code: Long, field: String): T? = query(type, PredicateEqual(field, code)).findFirst()

    override fun <T> getByField(type: Class<T>, code: String, field: String): T? = query(type, PredicateEqual(field, code)).findFirst()

    override fun <T> getByFieldCopy(type: Class<T>, code: String, field: String): T? = getByField(type, code, field)?.let { copy(it) }

    override fun <T> getByFieldCopy(type: Class<T>, code: Long, field: String): T? = getByField(type, code, field)?.let { copy(it) }

    override fun <T> getCopyByCode(type: Class<T>, code: String): T? = getByCode(type, code)?.let { copy(it) }

    override fun <T> getCopyById(type: Class<T>, id: Long): T? = getById(type, id)?.let { copy(it) }

    override fun <T> getCopyById(type: Class<T>, id: String): T? = getById(type, id)?.let { copy(it) }

    /**
     * Copies of the objects with distinct values of [columnName], the first of each.
     */
    override fun <T> getUniqueObjectForFilter(type: Class<T>, columnName: String): MutableList<T> =
        realm.copyFromRealm(query(type, null).distinct(columnName).findAll()).toMutableList()

    override fun <T> get(type: Class<T>): T? = query(type, null).findFirst()

    override fun <T, T2> getObservable(type: Class<T>, fieldName: String?, fieldValue: T2?): Observable<ClmOptional<T>> =
        observe(type) { ClmOptional.of(query(type, fieldName?.let { PredicateEqual(it, fieldValue) }).findFirst()) }

    override fun <T> getObservable(type: Class<T>): Observable<ClmOptional<T>> = observe(type) { ClmOptional.of(get(type)) }

    override fun <T> getList(type: Class<T>, predicate: Predicate?): List<T> = query(type, predicate).findAll()

    override fun <T> getListCopy(type: Class<T>, predicate: Predicate?): List<T> = realm.copyFromRealm(getList(type, predicate))

    override fun <T> getObservableList(type: Class<T>, predicate: Predicate?): Observable<List<T>> = observe(type) { getList(type, predicate) }

    /**
     * Deletes the stored object, or for a copy the stored object with its primary key.
     */
    override fun <T> delete(obj: T) = write {
        if (obj is RealmObject && obj.isManaged) {
            obj.deleteFromRealm()
        } else {
            val type = (obj as Any).javaClass
            val key = primaryKey(type)
            query(type, PredicateEqual(key, fieldValue(obj, key))).findAll().deleteAllFromRealm()
        }
    }

    override fun <T> delete(type: Class<T>, predicate: Predicate?) = write {
        query(type, predicate).findAll().deleteAllFromRealm()
    }

    override fun <T> deleteAll(type: Class<T>) = write { it.delete(stored(type)) }

    override fun <T> deleteAllAsync(type: Class<T>, success: (() -> Unit)?) {
        deleteAll(type)
        success?.invoke()
    }

    /**
     * Saves an object or every object of a list; one with the primary key of a stored object replaces it. Null, the
     * record a caller found nothing of (e.g. no stored tier recognition yet), saves nothing.
     */
    override fun <T> save(obj: T, success: (() -> Unit)?) {
        write { if (obj is Iterable<*>) it.copyToRealmOrUpdate(obj) else if (obj != null) it.copyToRealmOrUpdate(obj) }
        success?.invoke()
    }

    override fun removeAllData() = write { it.deleteAll() }

    /**
     * Deletes every stored class but those of [classes] (interfaces keep the classes that implement them).
     */
    override fun removeAllDataExcept(vararg classes: Class<*>) {
        val kept = classes.map { stored(it) }
        write { realm ->
            realm.storedClasses().filter { stored -> kept.none { it.isAssignableFrom(stored) } }.forEach { realm.delete(it) }
        }
    }

    /**
     * Replaces the stored objects of [type] (those whose [sharedFieldName] is [sharedFieldValue], when given) with
     * [list]: the ones whose [idFieldName] none of the list has are deleted, the list is saved.
     */
    override fun <T, T2> deleteNotExistingInAndSave(
        list: List<T>,
        type: Class<T>,
        idFieldName: String,
        idFieldType: Architecture.IdFieldType,
        sharedFieldName: String?,
        sharedFieldValue: T2?,
        onSuccess: (() -> Unit)?
    ) {
        val ids = list.map { item ->
            fieldValue(item as Any, idFieldName)?.let { if (idFieldType == Architecture.IdFieldType.LONG) (it as Number).toLong() else it.toString() }
        }
        write { realm ->
            query(type, sharedFieldName?.let { PredicateEqual(it, sharedFieldValue) })
                .not().`in`(idFieldName, ids.toTypedArray())
                .findAll().deleteAllFromRealm()
            realm.copyToRealmOrUpdate(list)
        }
        onSuccess?.invoke()
    }

    override fun executeTransaction(transaction: () -> Unit) = realm.executeTransaction { transaction() }

    override fun executeTransactionAsync(transaction: () -> Unit) = executeTransaction(transaction)

    /** Realm writes only in a write transaction: [writes] run in the caller's, or in one of their own. */
    private fun write(writes: (Realm) -> Unit) = realm.let { if (it.isInTransaction) writes(it) else it.executeTransaction(writes) }

    @Suppress("UNCHECKED_CAST")
    private fun <T> stored(type: Class<T>): Class<T> = (classMappings[type] ?: type) as Class<T>

    private fun <T> copy(obj: T): T = realm.copyFromRealm(obj)

    private fun primaryKey(type: Class<*>): String =
        generateSequence(stored(type)) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.name ?: ID

    private fun fieldValue(obj: Any, name: String): Any? =
        generateSequence(obj.javaClass as Class<*>) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .first { it.name == name }.apply { isAccessible = true }.get(obj)

    /** Emits [read] now and after every write to what a query of [type] reads, as the query's results hear of it. */
    private fun <T, R : Any> observe(type: Class<T>, read: () -> R): Observable<R> = Observable.create { source ->
        val emitter = source.serialize()
        val results = query(type, null).findAll()
        val listener = RealmChangeListener<RealmResults<T>> { if (!emitter.isDisposed) emitter.onNext(read()) }
        results.addChangeListener(listener)
        emitter.setCancellable { results.removeChangeListener(listener) }
        emitter.onNext(read())
    }

    private fun <T> query(type: Class<T>, predicate: Predicate?): RealmQuery<T> =
        realm.where(stored(type)).also { query -> predicate?.let { query.apply(it) } }

    private fun RealmQuery<*>.apply(predicate: Predicate) {
        when (predicate) {
            is PredicateEqual -> equalTo(predicate.fieldName, predicate.value)
            is PredicateConstains -> contains(predicate.fieldName, predicate.text, Case.INSENSITIVE)
            is PredicateIn -> `in`(predicate.fieldName, predicate.values.toTypedArray())
            is PredicateCompare -> when (predicate.comparison) {
                PredicateCompare.Comparison.GREATER -> greaterThan(predicate.fieldName, predicate.value)
                PredicateCompare.Comparison.GREATER_OR_EQUAL -> greaterThanOrEqualTo(predicate.fieldName, predicate.value)
                PredicateCompare.Comparison.LESS -> lessThan(predicate.fieldName, predicate.value)
                PredicateCompare.Comparison.LESS_OR_EQUAL -> lessThanOrEqualTo(predicate.fieldName, predicate.value)
            }
            is PredicateAnd -> {
                apply(predicate.firstPredicate)
                apply(predicate.secondPredicate)
            }
            is PredicateOr -> {
                beginGroup()
                predicate.predicates.forEachIndexed { index, alternative ->
                    if (index > 0) or()
                    group(alternative)
                }
                endGroup()
            }
            is PredicateNot -> {
                not()
                group(predicate.predicate)
            }
            is RealmPredicateSort -> {
                predicate.predicate?.let { apply(it) }
                sort(predicate.fieldName, predicate.order.toSort())
            }
            is RealmPredicateSortMultiple -> {
                predicate.predicate?.let { apply(it) }
                sort(predicate.fieldNames, predicate.orders.map { it.toSort() }.toTypedArray())
            }
            is PredicateLimit -> {
                predicate.predicate?.let { apply(it) }
                limit(predicate.limit)
            }
            else -> throw IllegalArgumentException("Unsupported predicate ${predicate.javaClass.name}")
        }
    }

    private fun RealmQuery<*>.group(predicate: Predicate) {
        beginGroup()
        apply(predicate)
        endGroup()
    }

    private fun Order.toSort() = if (this == Order.ASCENDING) Sort.ASCENDING else Sort.DESCENDING

    private companion object {
        const val CODE = "code"
        const val ID = "id"
    }
}
