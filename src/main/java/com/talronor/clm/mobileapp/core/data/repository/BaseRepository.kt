/*
 * Forwards each storage operation to a wrapped Architecture.LocalRepository, so the class acts as
 * both an Architecture.Repository and a LocalRepository without storing anything itself. Each
 * override passes its arguments on unchanged and returns the delegate's result, so behavior on
 * null, missing or duplicate data is whatever the delegate does. Being open, it lets a subclass
 * replace single operations while the rest still reach the same delegate; a subclass that
 * overrides init or deInit must call super, or the delegate's own init or deInit is never reached.
 */
package com.talronor.clm.mobileapp.core.data.repository

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Observable

/**
 * localRepository is public, so callers and subclasses can reach the delegate directly and skip
 * any override a subclass adds here.
 */
open class BaseRepository(val localRepository: Architecture.LocalRepository) : Architecture.Repository, Architecture.LocalRepository {
    override fun init() { localRepository.init() }

    override fun deInit() { localRepository.deInit() }

    /**
     * success is nullable and handed on as is, so when or whether it runs is decided by the
     * delegate.
     */
    override fun <T : Any?> save(obj: T, success: (() -> Unit)?) { localRepository.save(obj, success) }

    override fun <T : Any?> delete(obj: T) { localRepository.delete(obj) }

    override fun removeAllData() { localRepository.removeAllData() }

    override fun <T : Any?> deleteAll(type: Class<T>) { localRepository.deleteAll(type) }

    override fun <T : Any?> deleteAllAsync(type: Class<T>, success: (() -> Unit)?) { localRepository.deleteAllAsync(type, success) }

    /**
     * The spread operator passes each listed class on as a separate vararg element, so a call with
     * no classes forwards an empty set of exceptions.
     */
    override fun removeAllDataExcept(vararg classes: Class<*>) { localRepository.removeAllDataExcept(*classes) }

    override fun executeTransaction(transaction: () -> Unit) { localRepository.executeTransaction(transaction) }

    override fun executeTransactionAsync(transaction: () -> Unit) { localRepository.executeTransactionAsync(transaction) }

    /**
     * This overload also takes a shared field name and value; both are nullable and forwarded
     * untouched, so how a null pair affects the deletion is left to the delegate.
     */
    override fun <T : Any?, T2 : Any?> deleteNotExistingInAndSave(
        list: List<T>,
        type: Class<T>,
        idFieldName: String,
        idFieldType: Architecture.IdFieldType,
        sharedFieldName: String?,
        sharedFieldValue: T2?,
        onSuccess: (() -> Unit)?
    ) { localRepository.deleteNotExistingInAndSave(list, type, idFieldName, idFieldType, sharedFieldName, sharedFieldValue, onSuccess) }

    override fun <T : Any?> deleteNotExistingInAndSave(
        list: List<T>,
        type: Class<T>,
        idFieldName: String,
        idFieldType: Architecture.IdFieldType,
        onSuccess: (() -> Unit)?
    ) { localRepository.deleteNotExistingInAndSave(list, type, idFieldName, idFieldType, onSuccess) }

    override fun <T : Any?> delete(type: Class<T>, predicate: Predicate?) { localRepository.delete(type, predicate) }

    /**
     * The String and Long overloads of getByField and getByFieldCopy differ only in the type of
     * code, and the compiler picks one from the argument's static type.
     */
    override fun <T : Any?> getByField(type: Class<T>, code: String, field: String): T? { return localRepository.getByField(type, code, field) }

    override fun <T : Any?> getByFieldCopy(type: Class<T>, code: String, field: String): T? { return localRepository.getByFieldCopy(type, code, field) }

    override fun <T : Any?> getByField(type: Class<T>, code: Long, field: String): T? { return localRepository.getByField(type, code, field) }

    override fun <T : Any?> getByFieldCopy(type: Class<T>, code: Long, field: String): T? { return localRepository.getByFieldCopy(type, code, field) }

    override fun <T : Any?> getById(type: Class<T>, id: Long): T? { return localRepository.getById(type, id) }

    override fun <T : Any?> getCopyById(type: Class<T>, id: Long): T? { return localRepository.getCopyById(type, id) }

    override fun <T : Any?> getById(type: Class<T>, id: String): T? { return localRepository.getById(type, id) }

    override fun <T : Any?> getCopyById(type: Class<T>, id: String): T? { return localRepository.getCopyById(type, id) }

    override fun <T : Any?> getByCode(type: Class<T>, code: String): T? { return localRepository.getByCode(type, code) }

    override fun <T : Any?> getCopyByCode(type: Class<T>, code: String): T? { return localRepository.getCopyByCode(type, code) }

    override fun <T : Any?> getList(type: Class<T>, predicate: Predicate?): List<T> { return localRepository.getList(type, predicate) }

    override fun <T : Any?> getListCopy(type: Class<T>, predicate: Predicate?): List<T> { return localRepository.getListCopy(type, predicate) }

    override fun <T : Any?> get(type: Class<T>): T? { return localRepository.get(type) }

    /**
     * Both getObservable overloads wrap the result in ClmOptional, since RxJava 2 streams cannot
     * emit null, so an absent object arrives as a value.
     */
    override fun <T : Any?> getObservable(type: Class<T>): Observable<ClmOptional<T>> { return localRepository.getObservable(type) }

    override fun <T : Any?> getObservableList(type: Class<T>, predicate: Predicate?): Observable<List<T>> { return localRepository.getObservableList(type, predicate) }

    override fun <T : Any?, T2 : Any?> getObservable(
        type: Class<T>,
        fieldName: String?,
        fieldValue: T2?
    ): Observable<ClmOptional<T>> { return localRepository.getObservable(type, fieldName, fieldValue)}

    override fun <T : Any?> getUniqueObjectForFilter(type: Class<T>, columnName: String): List<T> { return localRepository.getUniqueObjectForFilter(type, columnName) }

    /**
     * The mapping from fromType to toType is kept by the delegate, not by this class.
     */
    override fun registerType(fromType: Class<*>, toType: Class<*>) { localRepository.registerType(fromType, toType)}
}
