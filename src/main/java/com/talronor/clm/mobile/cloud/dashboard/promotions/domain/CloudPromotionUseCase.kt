/*
 * Keeps the locally stored cloud promotions in step with a fetched list and exposes them.
 * updatePromotions fetches the list, carries each stored isDialogShown flag over to the fetched
 * items, then replaces the local set. Reads go through the repository, either as an observable
 * list narrowed to an active date range or as a single record found by externalName.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions.domain

import com.talronor.clm.mobile.cloud.dashboard.promotions.CloudPromotionsContract
import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotion
import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.domain.filters.ActiveDateRangeFilter

import io.reactivex.Completable
import io.reactivex.Observable

class CloudPromotionUseCase(
        val repository: CloudPromotionsContract.CloudPromotionRepository,
        internetNetworkState: ApplicationContract.ApplicationState,
        private val schedulerApplier: Architecture.SchedulerApplier,
        private val predicateFactory: PredicateFactory
) : UseCase(schedulerApplier, internetNetworkState), CloudPromotionsContract.CloudPromotionUseCase {

    override fun updatePromotions(): Completable =
            repository.fetchPromotions()
                    .compose(schedulerApplier.changeToForegroundSingle())
                    .flatMapCompletable { list ->
                        list.forEach {
                            // Without this copy the saved objects would carry the fetched flag,
                            // losing a dialog already marked as shown.
                            getPromotion(it.externalName)?.let { promotion ->
                                it.isDialogShown = promotion.isDialogShown
                            }
                        }
                        // Records whose externalName is absent from the fetched list are deleted
                        // and the rest saved; the repository must also implement LocalRepository
                        // or the cast throws.
                        Completable.fromCallable {
                            (repository as Architecture.LocalRepository).deleteNotExistingInAndSave(list, CloudPromotion::class.java, "externalName")
                        }
                    }

    override fun getPromotions(predicate : Predicate?): Observable<List<CloudPromotion>> =
            repository.getObservableList(CloudPromotion::class.java, let {
                // The field paths name the private Realm field _conditionDetails, not the public
                // property, and the caller's predicate is passed along with them.
                ActiveDateRangeFilter.create(
                        "_conditionDetails.cumulativePeriodStartDate",
                        "_conditionDetails.cumulativePeriodEndDate",
                        predicate,
                        predicateFactory
                )

            })

    override fun getPromotion(promotionName: String): CloudPromotion? =
            repository.getByField(CloudPromotion::class.java, promotionName, "externalName")

    override fun updateShowDialog(promotion: CloudPromotion){
        // Realm allows changes to a managed object only inside a write transaction.
        repository.executeTransaction {
            promotion.isDialogShown = true
        }
    }

}
