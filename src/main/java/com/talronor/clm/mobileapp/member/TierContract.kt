/*
 * Declares the contracts for the loyalty tier list and tier detail screens, from screen and
 * presenter down to use case and local repository. Each screen is driven by an immutable state
 * object that its view model produces and its view draws in one render call. The use case takes
 * plain codes, while the repository takes Predicate filters or a Tier, so lookups can be phrased
 * differently at each layer. Reads return Observable streams, and lookups that may find nothing
 * wrap their result in ClmOptional rather than emitting null.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.member.data.model.TierDataContract

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface TierContract {

    /**
     * The screen is typed to TiersPresenter, so navigation from this list goes only through
     * toDetails with a tier code.
     */
    interface TiersView : Architecture.Screen<TiersPresenter>, BaseView {
        fun render(state: TiersViewState)
    }

    interface TiersPresenter : Architecture.Presenter {
        fun toDetails(tierCode: String)
    }

    interface TiersViewModel : Architecture.ViewModel<TiersViewState>

    /**
     * The defaults describe an empty, idle screen: no tiers, no current recognition and blank
     * headers, so a fresh instance can be rendered before any data arrives.
     */
    data class TiersViewState(
        val tiers: List<TierDataContract.TierAssignedSchema> = emptyList(),
        val currentTier: TierDataContract.CurrentTierRecognition? = null,
        val showProgress: Boolean = false,
        val titleHeader: String = "",
        val descriptionHeader: String = "",
        override val stateNetwork: String = "",
        override val stateSync: String = ""
    ) : BaseViewModel.ApplicationViewState

    interface TierDetailsView : Architecture.Screen<TierDetailsPresenter>, BaseView {
        fun render(state: TierDetailsViewState)
        /**
         * Emits once per tap; the payload is typed Any, so only the event itself matters to
         * subscribers.
         */
        fun rightActionImageClicks(): Observable<Any>
    }

    interface TierDetailsPresenter : Architecture.Presenter {
        fun toTierOnMoreForYouDetails(code: String)
    }

    interface TierDetailsViewModel : Architecture.ViewModel<TierDetailsViewState> {
        fun refreshDate()
    }

    /**
     * tier is nullable, so the view must handle the state where tiers and benefits exist but no
     * single tier has been chosen yet.
     */
    data class TierDetailsViewState(
        val tiers: List<TierDataContract.TierAssignedSchema> = emptyList(),
        val benefits: List<TierDataContract.TierBenefit> = emptyList(),
        val tier: TierDataContract.TierAssignedSchema? = null,
        val showProgress: Boolean = false,
        override val stateNetwork: String = "",
        override val stateSync: String = ""
    ) : BaseViewModel.ApplicationViewState


    interface TierUseCase {
        fun getSchemas(): Observable<List<TierDataContract.TierSchema>>

        fun getTierAssignmentSchema(code: String): Observable<ClmOptional<TierDataContract.TierAssignedSchema>>

        fun getCurrentTier(): Observable<ClmOptional<TierDataContract.Tier>>

        fun getCustomerTier(): Observable<ClmOptional<TierDataContract.Tier>>

        fun getNextTier(): Observable<ClmOptional<TierDataContract.Tier>>

        /**
         * The base tier is passed in explicitly, mirroring the repository's getNextTier(tier)
         * rather than a Predicate lookup.
         */
        fun getNextCustomerTier(customerTier: TierDataContract.Tier): Observable<ClmOptional<TierDataContract.Tier>>

        fun getRecognition(): Observable<ClmOptional<TierDataContract.CurrentTierRecognition>>

        fun getRecognitions(): Observable<List<TierDataContract.TierRecognition>>

        fun getTierBenefit(code: String): Observable<ClmOptional<TierDataContract.TierBenefit>>

        /**
         * The use case fetch methods report only success or failure, while the matching repository
         * fetches emit the fetched data as a Single.
         */
        fun fetchSchemas(): Completable

        fun fetchTier(code: String): Completable

        fun fetchTierBenefit(code: String): Completable

        fun fetchRecognitions(): Completable

        fun fetchRecognition(): Completable

        fun updateCustomerTiers(): Completable

        /**
         * This is the only member here that is synchronous, with no Rx type.
         */
        fun clearTiers()
    }

    /**
     * Although typed as a LocalRepository, this also declares Single-returning fetch calls
     * alongside the predicate-based reads.
     */
    interface TierRepository : Architecture.LocalRepository {
        fun getCustomerTier(predicate: Predicate): Observable<ClmOptional<TierDataContract.Tier>>

        fun getSchemas(): Observable<List<TierDataContract.TierSchema>>

        fun getTierAssignmentSchema(predicate: Predicate): Observable<ClmOptional<TierDataContract.TierAssignedSchema>>

        fun getTier(predicate: Predicate): Observable<ClmOptional<TierDataContract.Tier>>

        fun getTierBenefit(predicate: Predicate): Observable<ClmOptional<TierDataContract.TierBenefit>>

        fun getNextTier(tier: TierDataContract.Tier): Observable<ClmOptional<TierDataContract.Tier>>

        fun getRecognition(): Observable<ClmOptional<TierDataContract.CurrentTierRecognition>>

        fun getRecognitions(): Observable<List<TierDataContract.TierRecognition>>

        fun fetchSchemas(): Single<TierDataContract.Response.SchemasResponse>

        fun fetchTier(code: String): Single<TierDataContract.TierAssignedSchema>

        fun fetchTierBenefit(code: String): Single<TierDataContract.TierBenefit>

        /**
         * Both this and fetchAllTiers are keyed by a schema code and return a list of Tier.
         */
        fun fetchCustomerTiers(schemaCode: String): Single<List<TierDataContract.Tier>>

        fun fetchRecognitions(): Single<TierDataContract.Response.RecognitionsResponse>

        fun fetchRecognition(): Single<TierDataContract.CurrentTierRecognition>

        fun fetchRecognitionSchemas(): Single<List<RecognitionSchema>>

        fun fetchAllTiers(schemaCode: String): Single<List<TierDataContract.Tier>>
    }

    companion object {
        /**
         * The three distinct values 0, 1 and 2 let one list tell header, title and item rows
         * apart.
         */
        val VIEW_TYPE_HEADER = 0
        val VIEW_TYPE_TITLE = 1
        val VIEW_TYPE_ITEM = 2
    }

    interface RecognitionSchema {
        /**
         * code may be null, so callers must handle a schema that has no code.
         */
        val code: String?
    }
}
