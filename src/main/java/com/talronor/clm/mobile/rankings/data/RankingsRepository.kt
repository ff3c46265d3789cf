/*
 * Serves rankings by combining a token source, a Retrofit client and local storage. Each remote
 * fetch first obtains a token, makes the network call on the io scheduler and delivers the result
 * on the Android main thread. Local reads return observables from localRepository. Every storage
 * method here is forwarded unchanged to localRepository. Fetched rankings are not written to local
 * storage in this class.
 */
package com.talronor.clm.mobile.rankings.data

import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobile.rankings.data.model.Ranking
import com.talronor.clm.mobile.rankings.data.model.realm.RankingImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * LocalRepository is implemented through `by localRepository`, and the overrides below forward to
 * that same object, so behavior is the same either way.
 */
class RankingsRepository(
    val localRepository: Architecture.LocalRepository,
    val remoteRepository: RestRankingRepository,
    val tokenRepository: Architecture.TokenRepository
) : RankingsContract.RankingsRepository,
    Architecture.LocalRepository by localRepository {

    /**
     * Holds the three top-level sample rankings; the list is fixed when the repository is
     * constructed.
     */
    val rankings: List<RankingImpl> = listOf(ranking1, ranking2, ranking3)

    /**
     * observeOn(io) makes the flatMap, and so the subscription to the REST call, run on an io
     * thread once the token arrives. The inner observeOn moves the result and any error to the
     * main thread. An empty results list passes through as an empty list. List<RankingImpl> fits
     * List<Ranking> because Kotlin's List is covariant.
     */
    override fun fetchRankings(): Single<List<Ranking>> =
        tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap {
                // The token field is sent as the whole Authorization header value, with no prefix
                // added here.
                remoteRepository.getRankings(it.token)
                    .map { response ->
                        response.results
                    }
                    .observeOn(AndroidSchedulers.mainThread())
            }

    /**
     * Reads local storage only; a null predicate is passed on to localRepository as is.
     */
    override fun getRankings(predicate: Predicate?): Observable<List<Ranking>> {
        return localRepository.getObservableList(Ranking::class.java, predicate)
    }

    /**
     * Takes the same thread path as fetchRankings, but the server returns the single ranking
     * directly instead of a wrapper, and code is placed into the URL path.
     */
    override fun fetchRanking(code: String): Single<Ranking> =
        tokenRepository.getToken()
            .observeOn(Schedulers.io())
            .flatMap { token ->
                remoteRepository.getRanking(token.token, code)
                    .observeOn(AndroidSchedulers.mainThread())
            }

    /**
     * Matches code against the Ranking.FIELD_CODE field of locally stored Ranking records.
     */
    override fun getRanking(code: String): Observable<ClmOptional<Ranking>> {
        return localRepository.getObservable(Ranking::class.java, Ranking.FIELD_CODE, code)
    }

    /**
     * deInit and init go straight to localRepository; any rule on their call order belongs to it.
     */
    override fun deInit() {
        localRepository.deInit()
    }

    /**
     * The delete family forwards its arguments unchanged; a null predicate is handed on rather
     * than handled here.
     */
    override fun <T> delete(type: Class<T>, predicate: Predicate?) {
        localRepository.delete(type, predicate)
    }

    override fun <T> delete(obj: T) {
        localRepository.delete(obj)
    }

    override fun <T> deleteAll(type: Class<T>) {
        localRepository.deleteAll(type)
    }

    override fun <T> deleteAllAsync(type: Class<T>, success: (() -> Unit)?) {
        localRepository.deleteAllAsync(type, success)
    }

    /**
     * Both deleteNotExistingInAndSave overloads forward every argument in the same order,
     * including the optional onSuccess callback.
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
        localRepository.deleteNotExistingInAndSave(
            list,
            type,
            idFieldName,
            idFieldType,
            sharedFieldName,
            sharedFieldValue,
            onSuccess
        )
    }

    override fun <T> deleteNotExistingInAndSave(
        list: List<T>,
        type: Class<T>,
        idFieldName: String,
        idFieldType: Architecture.IdFieldType,
        onSuccess: (() -> Unit)?
    ) {
        localRepository.deleteNotExistingInAndSave(list, type, idFieldName, idFieldType, onSuccess)
    }

    /**
     * Transactions run on localRepository; this class adds no threading of its own around them.
     */
    override fun executeTransaction(transaction: () -> Unit) {
        localRepository.executeTransaction(transaction)
    }

    override fun executeTransactionAsync(transaction: () -> Unit) {
        localRepository.executeTransactionAsync(transaction)
    }

    /**
     * Lookups forward directly; the copy variants are separate calls on localRepository with the
     * same arguments.
     */
    override fun <T> get(type: Class<T>): T? {
        return localRepository.get(type)
    }

    override fun <T> getByCode(type: Class<T>, code: String): T? {
        return localRepository.getByCode(type, code)
    }

    override fun <T> getByField(type: Class<T>, code: Long, field: String): T? {
        return localRepository.getByField(type, code, field)
    }

    override fun <T> getByField(type: Class<T>, code: String, field: String): T? {
        return localRepository.getByField(type, code, field)
    }

    override fun <T> getByFieldCopy(type: Class<T>, code: Long, field: String): T? {
        return localRepository.getByFieldCopy(type, code, field)
    }

    override fun <T> getByFieldCopy(type: Class<T>, code: String, field: String): T? {
        return localRepository.getByFieldCopy(type, code, field)
    }

    override fun <T> getById(type: Class<T>, id: Long): T? {
        return localRepository.getById(type, id)
    }

    override fun <T> getById(type: Class<T>, id: String): T? {
        return localRepository.getById(type, id)
    }

    override fun <T> getCopyByCode(type: Class<T>, code: String): T? {
        return localRepository.getCopyByCode(type, code)
    }

    override fun <T> getCopyById(type: Class<T>, id: Long): T? {
        return localRepository.getCopyById(type, id)
    }

    override fun <T> getCopyById(type: Class<T>, id: String): T? {
        return localRepository.getCopyById(type, id)
    }

    override fun <T> getList(type: Class<T>, predicate: Predicate?): List<T> {
        return localRepository.getList(type, predicate)
    }

    override fun <T> getListCopy(type: Class<T>, predicate: Predicate?): List<T> {
        return localRepository.getListCopy(type, predicate)
    }

    /**
     * These streams come back from localRepository unchanged, so their emission threads are set
     * there, unlike the fetch methods above.
     */
    override fun <T> getObservable(type: Class<T>): Observable<ClmOptional<T>> {
        return localRepository.getObservable(type)
    }

    override fun <T, T2> getObservable(
        type: Class<T>,
        fieldName: String?,
        fieldValue: T2?
    ): Observable<ClmOptional<T>> {
        return localRepository.getObservable(type, fieldName, fieldValue)
    }

    override fun <T> getObservableList(type: Class<T>, predicate: Predicate?): Observable<List<T>> {
        return localRepository.getObservableList(type, predicate)
    }

    override fun <T> getUniqueObjectForFilter(type: Class<T>, columnName: String): List<T> {
        return localRepository.getUniqueObjectForFilter(type, columnName)
    }

    override fun init() {
        localRepository.init()
    }

    override fun registerType(fromType: Class<*>, toType: Class<*>) {
        localRepository.registerType(fromType, toType)
    }

    override fun removeAllData() {
        localRepository.removeAllData()
    }

    /**
     * The vararg array is spread again with * so localRepository receives the classes as separate
     * arguments.
     */
    override fun removeAllDataExcept(vararg classes: Class<*>) {
        localRepository.removeAllDataExcept(*classes)
    }

    /**
     * Forwards the object together with the optional success callback.
     */
    override fun <T> save(obj: T, success: (() -> Unit)?) {
        localRepository.save(obj, success)
    }
}
