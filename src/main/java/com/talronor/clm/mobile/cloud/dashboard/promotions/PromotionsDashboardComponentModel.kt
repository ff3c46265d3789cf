/*
 * Starts two independent Rx subscriptions when the component runs. One refreshes promotions
 * through the use case. The other maps every emitted promotion list into a view state for the
 * dashboard observer. Both subscriptions are added to the base class's disposables.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions

import com.talronor.clm.mobile.cloud.dashboard.promotions.PromotionsDashboardComponentController.Companion.PromotionsDashboardComponentViewState
import com.talronor.clm.mobileapp.core.presentation.dashboard.BaseDashboardComponentModel
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.dashboard.DashboardComponentObserver
import io.reactivex.rxkotlin.addTo

class PromotionsDashboardComponentModel(val useCase: CloudPromotionsContract.CloudPromotionUseCase) : BaseDashboardComponentModel<PromotionsDashboardComponentViewState>() {
    override fun runTasks() {
        useCase.updatePromotions()
            .subscribeWith(DashboardComponentCompletableObserver(this, "Promotions update error:"))
            .addTo(disposables)
        // This is not chained to the update above, so whatever getPromotions emits is rendered
        // whether the refresh has finished, failed or not yet started.
        useCase.getPromotions()
            .map { PromotionsDashboardComponentViewState(it) }
            .subscribeWith(DashboardComponentObserver(this))
            .addTo(disposables)
    }
}
