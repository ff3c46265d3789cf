/*
 * Serves tier data from two sources. Each get method reads an Observable list from the inherited
 * local repository, and most reduce that list to its first element as a ClmOptional. Each fetch
 * method first obtains a token from the token repository and then calls the REST interface with
 * it. Schema lookups use getTokenOrGuest and send only the program id, while member calls use
 * getToken and pass its token string as authorization. Fetched results go back to the caller;
 * nothing in this class writes them to the local store.
 */
package com.talronor.clm.mobileapp.member.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.BaseRepository
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.TierContract
import com.talronor.clm.mobileapp.member.data.model.TierDataContract
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * localRepository is passed to BaseRepository rather than kept as a property here; every get
 * method reads it through the inherited localRepository.
 */
open class TierRepository(
    val remoteRepository: TierRestRepository,
    val tokenRepository: Architecture.TokenRepository,
    val schedulerApplier: Architecture.SchedulerApplier,
    localRepository: Architecture.LocalRepository,
    val predicateFactory: PredicateFactory
) :
    BaseRepository(localRepository), TierContract.TierRepository {

    override fun getNextTier(tier: TierDataContract.Tier): Observable<ClmOptional<TierDataContract.Tier>> {
        // Tiers come back sorted by priority descending, and the filter drops every tier whose
        // priority is not lower than the given one, so the first one left has the highest priority
        // below it. Example: stored priorities 5, 3, 1 and a given tier of 5 leave [3, 1], giving
        // 3; a given tier of 1 leaves nothing.
        val predicate = predicateFactory.sort(null, "priority", Order.DESCENDING)
        return localRepository.getObservableList(TierDataContract.Tier::class.java, predicate)
            .map { tiers ->
                tiers.filter { it.priority < tier.priority }
            }.map { tiers ->
                when (tiers.isNotEmpty()) {
                    // With no lower-priority tier the result is an empty optional rather than an
                    // error, so subscribers must check it.
                    true -> ClmOptional.of(tiers[0])
                    else -> ClmOptional.of(null)
                }
            }
    }

    override fun getCustomerTier(predicate: Predicate): Observable<ClmOptional<TierDataContract.Tier>> {
        return localRepository.getObservableList(TierDataContract.Tier::class.java, predicate)
            .map { tiers ->
                when (tiers.isNotEmpty()) {
                    // Only the first row matching the caller's predicate is used; any further
                    // matches are ignored.
                    true -> ClmOptional.of(tiers[0])
                    else -> ClmOptional.of(null)
                }
            }
    }

    override fun fetchRecognitionSchemas(): Single<List<TierContract.RecognitionSchema>> {
        // The guest fallback lets schemas load without a member token, and a null programId is
        // sent as an empty header value. The identity map only widens the element type to the
        // contract's RecognitionSchema.
        return tokenRepository.getTokenOrGuest().compose(schedulerApplier.changeToBackgroundSingle())
            .flatMap { token ->  remoteRepository.getRecognitionSchemas(token.programId.orEmpty()).map { it } }
    }

    override fun fetchAllTiers(schemaCode: String): Single<List<TierDataContract.Tier>> {
        // defer postpones the token lookup until subscription, so each subscriber reads the
        // current token. Only the detail's recognitionTiers list is returned; the rest of the
        // schema detail is dropped.
        return Single.defer(tokenRepository::getTokenOrGuest)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .compose(schedulerApplier.changeToBackgroundSingle())
            .flatMap { token -> remoteRepository.getRecognitionSchemaDetail(schemaCode, token.programId.orEmpty()).map { it.recognitionTiers } }
    }

    override fun fetchCustomerTiers(schemaCode: String): Single<List<TierDataContract.Tier>> {
        // Unlike the schema calls, this one needs a member token. Each wrapper is unwrapped to its
        // tier, and that tier is marked belongsToCustomer = true in place before the list is
        // emitted.
        return tokenRepository.getToken().observeOn(Schedulers.io()).flatMap { token ->
            remoteRepository.getCustomerTiers(token.token, schemaCode)
                .map { tiers -> tiers.map { it.tier.apply { belongsToCustomer = true } } }
        }
    }

    /**
     * Recognitions
     */
    override fun fetchRecognitions(): Single<TierDataContract.Response.RecognitionsResponse> {
        // After the token arrives, work moves to the io scheduler, and the response is passed on
        // unchanged.
        return tokenRepository.getToken().observeOn(Schedulers.io()).flatMap { token ->
            remoteRepository.getRecognitions(token.token)
        }
    }

    /**
     * Emits the whole stored list of recognitions; no filter or ordering is applied here.
     */
    override fun getRecognitions(): Observable<List<TierDataContract.TierRecognition>> {
        return localRepository.getObservableList(TierDataContract.TierRecognition::class.java)
    }

    /**
     * Recognition
     */
    override fun fetchRecognition(): Single<TierDataContract.CurrentTierRecognition> {
        return tokenRepository.getToken().observeOn(Schedulers.io()).flatMap { token ->
            remoteRepository.getRecognition(token.token)
        }
    }

    override fun getRecognition(): Observable<ClmOptional<TierDataContract.CurrentTierRecognition>> {
        // The first stored row is treated as the current recognition; an empty store gives an
        // empty optional.
        return localRepository.getObservableList(TierDataContract.CurrentTierRecognition::class.java)
            .map { tiers ->
                when (tiers.isNotEmpty()) {
                    true -> ClmOptional.of(tiers[0])
                    else -> ClmOptional.of(null)
                }
            }
    }

    /**
     * Schemas
     */
    override fun fetchSchemas(): Single<TierDataContract.Response.SchemasResponse> {
        // Uses the same token-then-call pattern as fetchRecognitions and returns the raw schemas
        // response.
        return tokenRepository.getToken().observeOn(Schedulers.io()).flatMap { token ->
            remoteRepository.getSchemas(token.token)
        }
    }

    override fun getSchemas(): Observable<List<TierDataContract.TierSchema>> {
        return localRepository.getObservableList(TierDataContract.TierSchema::class.java)
    }

    override fun getTier(predicate: Predicate): Observable<ClmOptional<TierDataContract.Tier>> {
        return localRepository.getObservableList(TierDataContract.Tier::class.java, predicate)
            .map { tiers ->
                when (tiers.isNotEmpty()) {
                    true -> ClmOptional.of(tiers[0])
                    else -> ClmOptional.of(null)
                }
            }
    }

    /**
     * Tier
     */
    override fun getTierAssignmentSchema(predicate: Predicate): Observable<ClmOptional<TierDataContract.TierAssignedSchema>> {
        return localRepository.getObservableList(
            TierDataContract.TierAssignedSchema::class.java,
            predicate
        ).map { tiers ->
            when (tiers.isNotEmpty()) {
                true -> ClmOptional.of(tiers[0])
                else -> ClmOptional.of(null)
            }
        }
    }

    override fun fetchTier(code: String): Single<TierDataContract.TierAssignedSchema> {
        // The code argument fills the schemaCode path segment of tiers/{schemaCode}.
        return tokenRepository.getToken().observeOn(Schedulers.io()).flatMap { token ->
            remoteRepository.getTier(token.token, code)
        }
    }

    /**
     * Tier benefit
     */
    override fun fetchTierBenefit(code: String): Single<TierDataContract.TierBenefit> {
        // Arguments follow the interface's order, code first and token second, which is the
        // reverse of fetchTier.
        return tokenRepository.getToken().observeOn(Schedulers.io()).flatMap { token ->
            remoteRepository.getTierBenefit(code, token.token)
        }
    }

    override fun getTierBenefit(predicate: Predicate): Observable<ClmOptional<TierDataContract.TierBenefit>> {
        return localRepository.getObservableList(TierDataContract.TierBenefit::class.java, predicate)
            .map { tiers ->
                when (tiers.isNotEmpty()) {
                    true -> ClmOptional.of(tiers[0])
                    else -> ClmOptional.of(null)
                }
            }
    }
}
