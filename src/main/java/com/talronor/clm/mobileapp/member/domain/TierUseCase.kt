/*
 * Keeps member tier data in the local repository and reads it back. The get methods build
 * predicates with the predicate factory and return the repository's Observables. The fetch methods
 * take a remote Single, apply the scheduler transformers, save the result through the repository
 * and return a Completable. Most fetch chains also pass through the application sync state and the
 * error handler. getCurrentTier and getNextTier first read the stored current recognition, so they
 * find a tier only after fetchRecognition, and fetchTier or updateCustomerTiers, have stored the
 * matching records.
 */
package com.talronor.clm.mobileapp.member.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.TierContract.TierRepository
import com.talronor.clm.mobileapp.member.data.model.TierDataContract.CurrentTierRecognition
import com.talronor.clm.mobileapp.member.data.model.TierDataContract.Tier
import com.talronor.clm.mobileapp.member.data.model.TierDataContract.TierAssignedSchema
import com.talronor.clm.mobileapp.member.data.model.TierDataContract.TierBenefit
import com.talronor.clm.mobileapp.member.data.model.TierDataContract.TierRecognition
import com.talronor.clm.mobileapp.member.data.model.TierDataContract.TierSchema
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

open class TierUseCase(protected val repository: TierRepository, protected val applicationState: ApplicationContract.ApplicationState,
                  protected val errorHandler: Architecture.ErrorHandler, private val synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
                  protected val schedulerApplier: Architecture.SchedulerApplier, private val predicateFactory: PredicateFactory) : TierContract.TierUseCase {

    override fun getCustomerTier(): Observable<ClmOptional<Tier>> {
        // Keeps only tiers flagged belongsToCustomer and sorts them by priority, lowest first,
        // before the repository query runs.
        val predicate = predicateFactory.sort(predicateFactory.equal("belongsToCustomer", true), "priority", Order.ASCENDING)
        return repository.getCustomerTier(predicate)
    }

    override fun getNextCustomerTier(customerTier: Tier): Observable<ClmOptional<Tier>> {
        return repository.getNextTier(customerTier)
    }

    /**
     * Here the error handler is composed before the sync state transformer; the other fetch chains
     * apply them in the reverse order.
     */
    override fun updateCustomerTiers(): Completable {
        return repository.fetchRecognitionSchemas()
                .compose(schedulerApplier.changeToForegroundSingle())
                .flatMap { saveTiers(it) }
                .toCompletable()
                .compose(errorHandler.handleErrorOnCompletable())
                .compose(applicationState.handleOnSyncCompletable())
    }

    /**
     * Uses only the first schema's code. An empty list or a null code returns an empty list, and
     * no repository fetch or save happens.
     */
    fun saveTiers(it: List<TierContract.RecognitionSchema>): Single<List<Tier>> = if (it.isNotEmpty() && it[0].code != null) {
        // Customer tiers first, followed by the tiers the customer does not have
        Single.zip(repository.fetchCustomerTiers(it[0].code!!), repository.fetchAllTiers(it[0].code!!), BiFunction<List<Tier>, List<Tier>, List<Tier>>
        { customer, all ->
            val list = arrayListOf<Tier>()
            // Example: customer tiers [A, B] and all tiers [A, B, C] give [A, B, C]; C is appended
            // after the customer's own tiers.
            list.addAll(customer)
            all.forEach {
                // Duplicates are matched by code only. A code repeated inside the full list is
                // added once for each repeat when the customer does not hold that code.
                if (!customer.any { tier -> tier.code == it.code })
                    list.add(it)
            }
            list
        })
                .compose(schedulerApplier.changeToForegroundSingle())
                .doOnSuccess { repository.save(it) }
    } else {
        // The empty Single still succeeds, so updateCustomerTiers completes normally when no
        // schema arrives.
        ClmLogger.log("no recognition schema found")
        Single.just(listOf())
    }

    /**
     * Only the response's results are saved. The Completable finishes when the repository calls
     * the save callback, not when save returns.
     */
    override fun fetchRecognitions(): Completable {
        return repository.fetchRecognitions()
                .compose(schedulerApplier.startOnBackgroundSingle())
                .compose(schedulerApplier.changeToForegroundSingle())
                .map { it.results }
                .flatMapCompletable { tiers -> Completable.create { repository.save(tiers, { it.onComplete() }) } }
                .compose(applicationState.handleOnSyncCompletable())
                .compose(errorHandler.handleErrorOnCompletable())
    }

    override fun getRecognitions(): Observable<List<TierRecognition>> {
        return repository.getRecognitions()
    }

    /**
     * Saves the whole fetched object, not a results field, and completes from the save callback.
     */
    override fun fetchRecognition(): Completable {
        return repository.fetchRecognition()
                .compose(schedulerApplier.startOnBackgroundSingle())
                .compose(schedulerApplier.changeToForegroundSingle())
                .flatMapCompletable { Completable.create { e -> repository.save(it, { e.onComplete() }) } }
                .compose(applicationState.handleOnSyncCompletable())
                .compose(errorHandler.handleErrorOnCompletable())
    }

    override fun getRecognition(): Observable<ClmOptional<CurrentTierRecognition>> {
        return repository.getRecognition()
    }

    override fun fetchSchemas(): Completable {
        return repository.fetchSchemas()
                .compose(schedulerApplier.startOnBackgroundSingle())
                .compose(schedulerApplier.changeToForegroundSingle())
                .map { it.results }
                .flatMapCompletable { schemas ->
                    val recognition = repository.get(CurrentTierRecognition::class.java)?.apply {
                        // Takes the image of the matching tier in the first schema, or "" when no
                        // tier matches or the results hold no schema.
                        // When no CurrentTierRecognition is stored, recognition is null and
                        // nothing is assigned.
                        imageId = schemas.firstOrNull()?.tiers?.firstOrNull { it.code == code }?.imageId ?: ""
                    }
                    // Both save callbacks complete the same emitter. The first callback to run
                    // ends the Completable, and RxJava ignores the second onComplete, so
                    // completion does not wait for both saves.
                    Completable.create {
                        repository.save(recognition, { it.onComplete() })
                        repository.save(schemas, { it.onComplete() })
                    }
                }
                .compose(applicationState.handleOnSyncCompletable())
                .compose(errorHandler.handleErrorOnCompletable())
    }

    override fun getSchemas(): Observable<List<TierSchema>> {
        return repository.getSchemas()
    }

    override fun getTierAssignmentSchema(code: String): Observable<ClmOptional<TierAssignedSchema>> {
        val predicate = predicateFactory.equal("code", code)
        return repository.getTierAssignmentSchema(predicate)
    }

    /**
     * Each emission of the stored recognition starts a new tier lookup by its code. A missing
     * recognition or a null code emits an empty optional instead.
     */
    override fun getCurrentTier(): Observable<ClmOptional<Tier>> {
        return repository.getRecognition()
                .flatMap { if (it.value?.code != null)
                    repository.getTier(predicateFactory.equal("code", it.value!!.code!!))
                else Observable.just(ClmOptional.of(null)) }
    }

    /**
     * Same flow as getCurrentTier, but it looks up the tier whose code equals the recognition's
     * nextTierLevel.
     */
    override fun getNextTier(): Observable<ClmOptional<Tier>> {
        return repository.getRecognition()
                .flatMap { if (it.value?.nextTierLevel != null)
                    repository.getTier(predicateFactory.equal("code", it.value!!.nextTierLevel!!))
                else Observable.just(ClmOptional.of(null)) }
    }

    /**
     * Completes right after save returns, with no callback. The chain has no sync state or error
     * handler, so errors reach the subscriber unchanged.
     */
    override fun fetchTier(code: String): Completable {
        return repository.fetchTier(code)
                .compose(schedulerApplier.startOnBackgroundSingle())
                .compose(schedulerApplier.changeToForegroundSingle())
                .flatMapCompletable { tier -> Completable.create { e -> repository.save(tier); e.onComplete() } }
    }

    /**
     * Runs synchronously on the calling thread. deleteAll is called only when at least one Tier is
     * stored.
     */
    override fun clearTiers() {
        if (repository.getList(Tier::class.java).isNotEmpty()) repository.deleteAll(Tier::class.java)
    }

    override fun fetchTierBenefit(code: String): Completable {
        return repository.fetchTierBenefit(code)
                .compose(schedulerApplier.startOnBackgroundSingle())
                .compose(schedulerApplier.changeToForegroundSingle())
                .flatMapCompletable { Completable.create { e -> repository.save(it, { e.onComplete() }) } }
                .compose(applicationState.handleOnSyncCompletable())
                .compose(errorHandler.handleErrorOnCompletable())
    }

    override fun getTierBenefit(code: String): Observable<ClmOptional<TierBenefit>> {
        // The given code is matched against the benefit's "type" field, not a "code" field.
        return repository.getTierBenefit(predicateFactory.equal("type", code))
    }

}
