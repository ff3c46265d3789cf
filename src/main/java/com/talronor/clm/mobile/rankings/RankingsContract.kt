/*
 * Declares the rankings feature's contracts: a use case and a repository that expose rankings as
 * observable streams and refresh them through one-shot fetches, plus view model, presenter and
 * view pairs for a list screen and a details screen. Each view draws an immutable state object
 * passed to render.
 */
package com.talronor.clm.mobile.rankings

import com.talronor.clm.mobile.rankings.data.model.Ranking
import com.talronor.clm.mobile.rankings.data.model.RankingOfParticipant
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface RankingsContract {

    interface RankingsUseCase : Architecture.UseCase {

        fun getRankings(predicate: Predicate? = null): Observable<List<Ranking>>

        /**
         * The ranking is wrapped in ClmOptional because RxJava 2 streams cannot emit null, so an
         * absent ranking still arrives as a value.
         */
        fun getRanking(code: String): Observable<ClmOptional<Ranking>>

        /**
         * The update calls return Completable, so they report only success or failure and carry no
         * data.
         */
        fun updateRankings(): Completable

        fun updateRanking(code: String): Completable
    }

    interface RankingsRepository : Architecture.Repository {

        fun getRankings(predicate: Predicate? = null): Observable<List<Ranking>>

        fun getRanking(code: String): Observable<ClmOptional<Ranking>>

        /**
         * Fetches return Single, emitting one result or an error.
         */
        fun fetchRankings(): Single<List<Ranking>>

        fun fetchRanking(code: String): Single<Ranking>
    }

    interface RankingListViewModel : Architecture.ViewModel<RankingListViewState>

    interface RankingListPresenter : Architecture.Presenter {

        fun navigateToDetails(code: String)
    }

    interface RankingListView : Architecture.Screen<RankingListPresenter>, BaseView {

        fun render(state: RankingListViewState)
    }

    interface RankingDetailsViewModel : Architecture.ViewModel<RankingDetailsViewState>

    interface RankingDetailsPresenter : Architecture.Presenter

    interface RankingDetailsView : Architecture.Screen<RankingDetailsPresenter>, BaseView {

        fun render(state: RankingDetailsViewState)
    }

    data class RankingListViewState(val rankings: List<Ranking> = emptyList())

    /**
     * Both fields have defaults, so an empty state can be built before any data exists.
     */
    data class RankingDetailsViewState(val ranking: Ranking? = null,
                                       val membersRankings: Map<Long, List<RankingOfParticipant>> = emptyMap())

    companion object {
        val CUSTOMER_FIRST_NAME = "CUSTOMER_FIRST_NAME"
        val CUSTOMER_LAST_NAME = "CUSTOMER_LAST_NAME"
    }
}
