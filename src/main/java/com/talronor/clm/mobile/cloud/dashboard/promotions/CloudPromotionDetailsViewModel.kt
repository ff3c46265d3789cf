/*
 * Loads one promotion for a details screen. On construction it starts a refresh of the promotions
 * and subscribes to the stored list filtered by external name, then copies the first match into
 * the view state. Both subscriptions are added to the base class's disposables.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions

import android.app.Application
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelCompletableObserver
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

class CloudPromotionDetailsViewModel(
        val app: Application, val promotionName: String
): BaseViewModel<CloudPromotionsContract.CloudPromotionDetailsViewState>(app),
        CloudPromotionsContract.CloudPromotionDetailsViewModel {
    
    private val useCase: CloudPromotionsContract.CloudPromotionUseCase = app.injector().kodein.instance()
    private val predicateFactory: PredicateFactory by lazy { app.injector().kodein.instance<PredicateFactory>() }
    
    init {
        useCase.updatePromotions()
            .subscribeWith(ViewModelCompletableObserver(this))
            .addTo(disposables)
        
        // This filters on the field "externalName" against promotionName. If several promotions
        // match, only the first is shown, and an empty list leaves promotion at null.
        useCase.getPromotions(predicateFactory.equal("externalName", promotionName))
            .subscribeWith(ViewModelObserver(this) { promotions ->
                if (promotions.isNotEmpty()) {
                    state = state.copy(promotion = promotions.first())
                }
            })
            .addTo(disposables)
    }
    
    /**
     * This is the starting state before any emission, with no promotion and null network and sync
     * states.
     */
    override fun getDefaultViewState(): CloudPromotionsContract.CloudPromotionDetailsViewState =
        CloudPromotionsContract.CloudPromotionDetailsViewState()
}
