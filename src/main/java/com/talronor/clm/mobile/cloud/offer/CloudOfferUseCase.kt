/*
 * Counts the offers that match the filters chosen on screen, on top of the shared OfferUseCase
 * logic. All constructor dependencies go to the base class, and predicateFactory is also kept as a
 * field. getOffersAmount turns the view-level filter list into a database predicate and queries
 * offers through the inherited getOffers. It then reports how many offers came back instead of the
 * offers themselves.
 */
package com.talronor.clm.mobile.cloud.offer

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.domain.OfferUseCase
import com.talronor.clm.mobileapp.offer.domain.OffersLimit
import com.talronor.clm.mobileapp.offer.presentation.OfferFilter

import io.reactivex.Observable
import io.reactivex.Single

class CloudOfferUseCase(
    errorHandler: Architecture.ErrorHandler,
    repository: OfferContract.OfferRepository,
    internetNetworkState: ApplicationContract.ApplicationState,
    schedulerApplier: Architecture.SchedulerApplier,
    synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
    getPartnerOffer: Single<List<OfferContract.PartnerOffer>>,
    private val predicateFactory: PredicateFactory,
    couponUseCase: OfferContract.CouponUseCase,
    offersLimit: OffersLimit

) : OfferUseCase(
    errorHandler,
    repository,
    internetNetworkState,
    schedulerApplier,
    synchronizationUseCase,
    getPartnerOffer,
    predicateFactory,
    couponUseCase,
    offersLimit
) {

    /**
     * Builds its count by querying the full matching offer list and measuring it, rather than
     * asking the repository for a count.
     */
    override fun getOffersAmount(
        filter: List<CLMFilterPredicate.FilterDataViewInterface>,
        mapper: CLMMapperPredicateViewToDataBase,
        offerFilter: OfferFilter
    ): Observable<Int> {
        // The mapper converts the view's filter selections into the predicate form that the offer
        // query accepts.
        val offerPredicate = mapper.mapperViewToFilter(filter)
        val couponPredicate = mapper.mapperViewToFilter(offerFilter.createFilterCoupon(filter,predicateFactory))

        val model = filter.firstOrNull {
            it is CLMFilterPredicate.SingleChoiceFilterDataView && it.packagePredicate == "OFFER_MODELS"
        } as CLMFilterPredicate.SingleChoiceFilterDataView?

        var id: String? = null
        model?.itemList?.forEach {
            if (it.isChecked) {
                id = it.fieldValue
            }
        }

        // Each list that getOffers emits becomes one Int, so a result of three offers emits 3 and
        // an empty result emits 0.
        return getOffers(offerPredicate)
            .map {
                it.size
            }
    }
}
