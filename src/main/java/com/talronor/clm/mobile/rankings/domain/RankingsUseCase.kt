/*
 * Keeps rankings in the local repository in line with fetched data and serves them back to
 * callers. Both update methods fetch rankings, look up the stored copy of each by its code and
 * carry selected local fields over to the fetched object before saving it. Each update's
 * Completable ends only when the repository's save callback runs, and errors go through the shared
 * error handler. getRankings reads a sorted list and then moves entries without an end date to the
 * end.
 */
package com.talronor.clm.mobile.rankings.domain

import com.talronor.clm.mobile.rankings.RankingsContract
import com.talronor.clm.mobile.rankings.data.model.Ranking
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.util.ClmOptional
import io.reactivex.Completable
import io.reactivex.Observable

internal class RankingsUseCase(
        private val repository: RankingsContract.RankingsRepository,
        internetNetworkState: ApplicationContract.ApplicationState,
        schedulerApplier: Architecture.SchedulerApplier,
        private val errorHandler: Architecture.ErrorHandler,
        private val dataSynchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
        private val firstNameCustomer: String,
        private val lastNameCustomer: String,
        private val predicateFactory: PredicateFactory
) : UseCase(schedulerApplier, internetNetworkState), RankingsContract.RankingsUseCase {

    /**
     * The fetched list replaces the stored one; dataSynchronizationUseCase.checkIfNeeded is
     * applied to this batch update, and updateRanking does not apply it.
     */
    override fun updateRankings(): Completable = repository.fetchRankings()
            .flatMapCompletable { rankings ->
                Completable.create { emitter ->
                    rankings.forEach {
                        // A fetched ranking with no stored copy keeps the rankingOfParticipants it
                        // came with; one with a stored copy takes the stored value instead.
                        val copy = repository.getCopyByCode(Ranking::class.java, it.code)
                        copy?.let { copyRanking ->
                            it.rankingOfParticipants = copyRanking.rankingOfParticipants

                        }
                    }
                    (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(rankings, Ranking::class.java) {
                        // Completion depends on this callback, so if the save never calls it, the
                        // Completable never completes.
                        emitter.onComplete()
                    }
                }

            }
            .compose(dataSynchronizationUseCase.checkIfNeeded(Ranking::class.java))
            .compose(errorHandler.handleErrorOnCompletable())

    /**
     * The sort is ascending by endDate, then by external name. The partition below keeps the order
     * within each group: end dates [null, Mar, Jan] sort to Jan, Mar and then null.
     */
    override fun getRankings(predicate: Predicate?): Observable<List<Ranking>> {
        return repository.getRankings(
                predicateFactory.sort(
                        predicate,
                        arrayOf("endDate", Ranking.FIELD_EXTERNAL_NAME),
                        arrayOf(Order.ASCENDING, Order.ASCENDING)
                )
        ).map {
            // rankings without an end date are placed last
            it.filter { item -> item.endDate != null } +
                    it.filter { item -> item.endDate == null }
        }
    }

    override fun updateRanking(code: String): Completable = repository.fetchRanking(code)
            .flatMapCompletable { ranking ->
                Completable.create { emitter ->
                    val copyRanking = repository.getCopyByCode(Ranking::class.java, ranking.code)
                    // Only imageId is taken from the stored copy; every other field comes from the
                    // fetched ranking.
                    copyRanking?.let {
                        ranking.imageId = it.imageId
                    }
                    repository.save(ranking) {
                        emitter.onComplete()
                    }
                }
            }
            .compose(errorHandler.handleErrorOnCompletable())

    /**
     * Reads straight from the repository, with no sorting and no error handler.
     */
    override fun getRanking(code: String): Observable<ClmOptional<Ranking>> = repository.getRanking(code)
}
