/*
 * Declares the types the promotion details feature is built from. These are a use case that
 * refreshes and queries promotions, a repository that fetches them, the view, presenter and view
 * model contracts, and the immutable view state the view model publishes for render.
 */
package com.talronor.clm.mobile.cloud.dashboard.promotions

import com.talronor.clm.mobile.cloud.dashboard.promotions.data.CloudPromotion
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CloudPromotionsContract {
    interface CloudPromotionUseCase {
        fun updatePromotions(): Completable
        /**
         * The predicate defaults to null, so callers can omit it; the details view model passes an
         * equality predicate on external name.
         */
        fun getPromotions(predicate: Predicate? = null): Observable<List<CloudPromotion>>
        fun getPromotion(promotionName: String): CloudPromotion?
        fun updateShowDialog(promotion: CloudPromotion)
    }

    interface CloudPromotionRepository: Architecture.LocalRepository {
        fun fetchPromotions(): Single<List<CloudPromotion>>
    }

    interface CloudPromotionDetailsView : Architecture.Screen<CloudPromotionDetailsPresenter>, BaseView {
        fun render(stateCloud: CloudPromotionDetailsViewState)
        fun rightActionImageClicks(): Observable<Any>
    }

    interface CloudPromotionDetailsPresenter : Architecture.Presenter

    /**
     * The promotion stays null until a matching promotion is loaded, so render must handle that
     * case.
     */
    data class CloudPromotionDetailsViewState(
        val promotion: CloudPromotion? = null,
        override val stateNetwork: String? = null,
        override val stateSync: String? = null
    ) : BaseViewModel.ApplicationViewState

    interface CloudPromotionDetailsViewModel : Architecture.ViewModel<CloudPromotionDetailsViewState>

    enum class Operator {
        AND, OR
    }
}
