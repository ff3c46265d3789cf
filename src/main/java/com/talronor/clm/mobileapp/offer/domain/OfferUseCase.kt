/*
 * Answers offer queries and refreshes stored offers by building repository predicates through
 * predicateFactory and handing them to repository. The query methods return the repository's
 * Observable. updateOffers pairs freshly fetched offers with partner data, copies partner fields
 * onto matching offers and then saves them. getOffersAmount reads the view filters to decide
 * whether to count offers, coupons or both. getPredicateActive is shared: getActiveOffers builds
 * on it, and it is public through the contract.
 */
package com.talronor.clm.mobileapp.offer.domain

import com.talronor.clm.mobileapp.core.ApplicationContract
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.DataSynchronizationContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.domain.UseCase
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.talronor.clm.mobileapp.offer.presentation.OfferFilter

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Date

/**
 * Keeps no mutable state of its own, so each call builds its predicate again from the injected
 * factory and limits.
 */
open class OfferUseCase(
    private val errorHandler: Architecture.ErrorHandler,
    private val repository: OfferContract.OfferRepository,
    private val internetNetworkState: ApplicationContract.ApplicationState,
    private val schedulerApplier: Architecture.SchedulerApplier,
    private val synchronizationUseCase: DataSynchronizationContract.DataSynchronizationManager,
    private val getPartnerOffer: Single<List<OfferContract.PartnerOffer>>,
    private val predicateFactory: PredicateFactory,
    private val couponUseCase: OfferContract.CouponUseCase,
    private val offersLimit: OffersLimit
) : UseCase(schedulerApplier, internetNetworkState), OfferContract.OfferUseCase {

    override fun getOffers(
        filterPredicate: Predicate?,
        maxCount: Int?,
        offerId: String?
    ): Observable<List<Offer>> {
        // When offerId is given, the result is only "code is not offerId", and filterPredicate is
        // not applied in that case.
        val offerFilterPredicate = offerId?.let {
            predicateFactory.not(predicateFactory.equal("code", offerId))
        } ?: filterPredicate

        // A null maxCount leaves the predicate unchanged; for example, maxCount 3 wraps it in a
        // limit of 3 rows.
        val predicate = maxCount?.let {
            predicateFactory.limit(predicate = offerFilterPredicate, limit = maxCount)
        } ?: run { offerFilterPredicate }

        return repository.getOffers(predicate)
    }

    override fun updateOffers(forceUpdate: Boolean): Completable {
        // zip waits for both sources. A failed partner request becomes an empty list, so offers
        // are still saved without partner data, while a failed offer fetch fails the whole
        // Completable through errorHandler.
        return Single.zip(
            repository.fetchOffers().compose(schedulerApplier.changeToForegroundSingle()),
            getPartnerOffer.onErrorResumeNext { Single.just(emptyList<OfferContract.PartnerOffer>()) },
            BiFunction { offers: List<Offer>, partnerAttributes: List<OfferContract.PartnerOffer> ->
                if (offers.isNotEmpty() && partnerAttributes.isNotEmpty()) {
                    // Offers are changed in place: the first partner whose partnerCode equals
                    // offer.partner supplies the image and name, and offers with no match keep
                    // their current values.
                    offers.map { offer ->
                        partnerAttributes.find { partnerAttributeResponse ->
                            partnerAttributeResponse.partnerCode == offer.partner
                        }?.let { partnerAttribute ->
                            offer.partnerImageId = partnerAttribute.imageCode
                            offer.partnerName = partnerAttribute.partnerName
                        }
                    }
                }
                // Runs inside the zip function, so saving starts only after both sources have
                // emitted; the list passed is the same, now enriched, offers list.
                repository.deleteNotExistingInAndSave(offers, Offer::class.java)
            })
            .toCompletable()
            .doOnError { ClmLogger.log("error offer") }
            .compose(errorHandler.handleErrorOnCompletable())
    }

    override fun getAdvertOffer(): Observable<ClmOptional<Offer>> {
        // Keeps offers whose advert probability is below the maximum, sorts them ascending and
        // takes one, so the offer with the lowest probability is chosen.
        val predicate = predicateFactory.limit(
            predicate = predicateFactory.sort(
                predicateFactory.lessThan(
                    Offer.FIELD_ADVERT_PROBABILITY,
                    Offer.MAX_ADVERT_PROBABILITY
                ),
                Offer.FIELD_ADVERT_PROBABILITY,
                Order.ASCENDING
            ), limit = 1
        )

        // An empty result maps to an empty optional, so subscribers still get a value instead of
        // nothing.
        return repository.getOffers(predicate)
            .map { offers ->
                if (offers.isNotEmpty()) {
                    ClmOptional.of(offers[0])
                } else {
                    ClmOptional.of(null)
                }
            }
    }

    override fun getMostPopularOffers(predicate: Predicate): Observable<List<Offer>> {
        // Offers with no advert probability are dropped. The rest sort by probability, and ties
        // sort by name, both ascending.
        val predicateMostPopularOffers = predicateFactory.sort(
            predicateFactory.and(
                predicate,
                predicateFactory.not(
                    predicateFactory.equal(
                        Offer.FIELD_ADVERT_PROBABILITY,
                        null as Int?
                    )
                )
            ),
            arrayOf(Offer.FIELD_ADVERT_PROBABILITY, Offer.FIELD_NAME),
            arrayOf(Order.ASCENDING, Order.ASCENDING)
        )

        // The caller's predicate is combined first, and the limit from offersLimit is applied
        // last.
        val predicateWithLimit =
            predicateFactory.limit(predicateMostPopularOffers, offersLimit.limit)

        return repository.getOffers(predicateWithLimit)
    }

    override fun getPartnerOffer(partnerCode: String): List<Offer> {
        return repository.getOffersByPartner(partnerCode)
    }

    override fun getActiveOffers(): Observable<List<Offer>> {
        // Here the limit wraps the active predicate and the sort wraps the limit, ordering by
        // opted-in date ascending.
        return repository.getOffers(
            predicateFactory.sort(
                predicateFactory.limit(getPredicateActive(), offersLimit.limit),
                Offer.FIELD_OPTED_IN_DATE,
                Order.ASCENDING
            )
        )
    }

    override fun getOffersAmount(
        filter: List<CLMFilterPredicate.FilterDataViewInterface>,
        mapper: CLMMapperPredicateViewToDataBase,
        offerFilter: OfferFilter
    ): Observable<Int> {
        // The same view filters yield two predicates: one used directly for offers, and one
        // rebuilt by createFilterCoupon for coupons.
        val predicate = mapper.mapperViewToFilter(filter)
        val predicateCoupon = mapper.mapperViewToFilter(
            offerFilter.createFilterCoupon(
                offerFilter = filter,
                predicateFactory = predicateFactory
            )
        )
        // Only a single-choice filter whose packagePredicate is "OFFER_MODELS" can restrict the
        // count; if there is none, both kinds are counted.
        val singleChoiceFilterDataView: CLMFilterPredicate.SingleChoiceFilterDataView? =
            filter.firstOrNull { filterTypeView ->
                filterTypeView is CLMFilterPredicate.SingleChoiceFilterDataView && filterTypeView.packagePredicate == "OFFER_MODELS"
            } as CLMFilterPredicate.SingleChoiceFilterDataView?
        // the last checked item decides which models are counted
        var modelFilter = ""
        singleChoiceFilterDataView?.itemList?.forEach {
            if (it.isChecked) {
                // A checked item with a null fieldValue resets the choice to "", which leads to
                // the combined count.
                modelFilter = it.fieldValue ?: ""
            }
        }

        // "O" counts offers only, "C" counts coupons only, and any other value counts both.
        return when {
            modelFilter == "O" -> {
                getOffers(predicate).map {
                    it.size
                }
            }
            modelFilter == "C" -> {
                couponUseCase.getCoupons(predicate = predicateCoupon).map {
                    it.size
                }
            }
            else -> {
                // combineLatest emits only after both counts have arrived, and then again whenever
                // either changes; for example, 4 offers and 2 coupons give 6.
                Observable.combineLatest(
                    getOffers(predicate).map {
                        it.size
                    },
                    couponUseCase.getCoupons(predicate = predicateCoupon).map {
                        it.size
                    },
                    BiFunction { offersAmount: Int, couponsAmount: Int ->
                        offersAmount + couponsAmount
                    })
            }
        }

    }

    override fun getPredicateForSpecial(): Predicate {
        // Matches only offers whose personal flag is true.
        return predicateFactory.equal(Offer.FIELD_PERSONAL, true)
    }

    // interactive true opted in not empty or interactive false
    override fun getPredicateActive(): Predicate {
        // For example, an interactive offer with no opted-in date is excluded, while a
        // non-interactive offer is included whatever its date.
        val opredicate = predicateFactory.and(
            predicateFactory.not(predicateFactory.equal(Offer.FIELD_OPTED_IN_DATE, null as Date?)),
            predicateFactory.equal(Offer.FIELD_INTERACTIVE, true)
        )

        return predicateFactory.or(
            opredicate,
            predicateFactory.equal(Offer.FIELD_INTERACTIVE, false)
        )
    }
}
