/*
 * Declares the offer feature's shared types: routes, ids, view states, results, and the interfaces
 * of each layer for the offer list, offer details and coupon list. A view exposes click streams
 * and render, and its presenter reacts and routes. The view model holds a state built from use
 * cases, and the use cases read through repositories. The repositories fetch lists as a Single and
 * query stored ones by Predicate as an Observable. Offers and coupons often travel together as
 * pairs or triples in which the unused side is null.
 */
package com.talronor.clm.mobileapp.offer

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.model.TimeOffer
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMMapperPredicateViewToDataBase
import com.talronor.clm.mobileapp.core.presentation.ErrorResult
import com.talronor.clm.mobileapp.core.presentation.SuccessResult
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.offer.data.model.Offer
import com.talronor.clm.mobileapp.offer.data.model.PersonalOffer
import com.talronor.clm.mobileapp.offer.presentation.OfferFilter
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable

/**
 * Acts only as a namespace: it declares no members of its own, just the nested types.
 */
interface OfferContract {

    /**
     * A partner's logo and name, copied onto the offers of that partner.
     */
    data class PartnerOffer(val imageCode: String?, val partnerCode: String, val partnerName: String?)

    /**
     * Opens the details of an offer, a coupon or a coupon type: the triple holds their ids in that
     * order, and the first one set is shown.
     */
    data class OfferDetailsRoute(val offerCouponId: Triple<String?, String?, String?>) : Serializable

    /**
     * Search suggestion id of an offer or a coupon.
     */
    data class OfferCouponId(val offerId: String? = null, val couponId: String? = null) {

        companion object {
            /**
             * Builds a new Moshi on each call and asks it for an OfferCouponId adapter; the
             * resulting JSON string is what deserializeOfferCouponId reads back.
             */
            fun serializeOfferCouponId(offerCouponId: OfferCouponId): String {
                return Moshi.Builder().build()
                    .adapter<OfferCouponId>(OfferCouponId::class.java).toJson(offerCouponId)
            }

            fun deserializeOfferCouponId(offerCouponIdString: String): OfferCouponId {
                // The !! turns a JSON null into a NullPointerException, while malformed text makes
                // Moshi throw rather than return null.
                return Moshi.Builder().build()
                    .adapter<OfferCouponId>(OfferCouponId::class.java).fromJson(offerCouponIdString)!!
            }
        }
    }

    /**
     * Every pair holds an offer or a coupon, the other side is null.
     */
    data class OfferRenderableData(val offersAndCoupons: List<Pair<Offer?, Coupon?>>) :
        SearchContract.SearchResultData(offersAndCoupons)

    class ActivateSuccessResult : SuccessResult()

    class ActivateErrorResult(cause: Throwable) : ErrorResult(cause)

    /**
     * Each entry holds an offer in first or a coupon in second.
     */
    data class OfferViewState(
        val offers: List<Pair<Any?, Any?>> = emptyList(),
        val filterCount: Int = 0,
        override val stateSync: String? = null,
        override val stateNetwork: String? = null
    ) : BaseViewModel.ApplicationViewState

    /**
     * offer and coupon are both nullable, so the details screen can hold either one. isErrorAccept
     * is the only var, so it can be set on an existing state, yet it still counts in equals and
     * copy.
     */
    data class OfferDetailsViewState(
        val offer: Offer? = null,
        val coupon: Coupon? = null,
        val personalOffers: List<PersonalOffer> = emptyList(),
        val mostOffers: List<Offer> = emptyList(),
        val timeOffer: TimeOffer = TimeOffer.None,
        override val stateSync: String? = null,
        override val stateNetwork: String? = null,
        var isErrorAccept: Boolean = false
    ) : BaseViewModel.ApplicationViewState

    /**
     * Carries both the syncState/networkState strings and the nullable stateSync/stateNetwork;
     * only the latter pair belongs to ApplicationViewState.
     */
    data class CouponViewState(
        val coupons: List<Coupon> = emptyList(),
        val syncState: String = "",
        val networkState: String = "",
        override val stateSync: String? = null,
        override val stateNetwork: String? = null
    ) : BaseViewModel.ApplicationViewState

    interface OfferView : Architecture.Screen<OfferPresenter>, BaseView {
        fun render(state: OfferViewState)
    }

    interface OfferPresenter : Architecture.Presenter {
        /**
         * Takes the same Triple type as OfferDetailsRoute.offerCouponId.
         */
        fun toDetails(offerCouponId: Triple<String?, String?, String?>)
        fun showFilter()
        fun onSearchClicked()
    }

    interface OfferViewModel : Architecture.ViewModel<OfferViewState> {
        fun clearFilter()
    }

    interface OfferDetailsView : Architecture.Screen<OfferDetailsPresenter>, BaseView {
        fun activeButtonClicks(): Observable<Any>
        fun leftActionImageClicks(): Observable<Any>
        fun rightActionImageClicks(): Observable<Any>

        fun showProgress()
        fun hideProgress()
        fun failedHideProgress()

        fun setCollapsedToolbar()

        fun render(state: OfferDetailsViewState)
    }

    interface OfferDetailsPresenter : Architecture.Presenter {
        fun activateMostOffer(code: String)
    }

    interface OfferDetailsViewModel : Architecture.ViewModel<OfferDetailsViewState> {
        /**
         * Takes a String offer code, the same shape as OfferDetailsUseCase.acceptOffer and
         * OfferRepository.acceptOffer.
         */
        fun acceptOffer(code: String)
    }

    interface CouponView : Architecture.Screen<CouponPresenter>, BaseView {
        fun render(state: CouponViewState)
        fun toggleListMode()
    }

    interface CouponPresenter : Architecture.Presenter {
        /**
         * Coupons are addressed by a Long id here and in CouponUseCase.getCoupon, while offers use
         * String codes.
         */
        fun toDetails(id: Long)
    }

    interface CouponViewModel : Architecture.ViewModel<CouponViewState> {
        fun addIntervalToList()
    }

    /**
     * Default arguments declared in these interfaces apply to every implementation, and Kotlin
     * forbids an override from declaring its own.
     */
    interface OfferUseCase : Architecture.UseCase {
        /**
         * A non-null offerId lists every offer except that one; maxCount limits the result.
         */
        fun getOffers(filterPredicate: Predicate? = null, maxCount: Int? = null, offerId: String? = null): Observable<List<Offer>>

        fun updateOffers(forceUpdate: Boolean = false): Completable

        fun getAdvertOffer(): Observable<ClmOptional<Offer>>

        fun getMostPopularOffers(predicate: Predicate): Observable<List<Offer>>

        /**
         * Returns a plain List rather than a stream, so all of its work happens inside the call on
         * the caller's thread.
         */
        fun getPartnerOffer(partnerCode: String): List<Offer>

        fun getActiveOffers(): Observable<List<Offer>>

        /**
         * Emits a count as an Int rather than the offers; its inputs are the view-side filter
         * list, the mapper to data predicates and the OfferFilter.
         */
        fun getOffersAmount(
            filter: List<CLMFilterPredicate.FilterDataViewInterface>,
            mapper: CLMMapperPredicateViewToDataBase,
            offerFilter: OfferFilter
        ): Observable<Int>

        fun getPredicateForSpecial(): Predicate

        fun getPredicateActive(): Predicate
    }

    interface OfferDetailsUseCase : Architecture.UseCase {
        fun getOffer(code: String): Single<Offer>

        /**
         * Unlike CouponUseCase.getCoupon, which returns a Single<Coupon>, this one streams a
         * ClmOptional wrapper.
         */
        fun getCoupon(couponNumber: Long): Observable<ClmOptional<Coupon>>

        /**
         * Activates an interactive offer for the member and marks it accepted.
         */
        fun acceptOffer(code: String): Completable
    }

    interface CouponUseCase : Architecture.UseCase {
        fun getCoupons(predicate: Predicate? = null, isLimitAndSortPredicate: Boolean = false): Observable<List<Coupon>>

        fun updateCoupons(forced: Boolean = false): Completable

        fun getCoupon(couponId: Long): Single<Coupon>
    }

    /**
     * fetchOffers and fetchCoupons give one list as a Single, while getOffers and getCoupons
     * return Observables narrowed by an optional Predicate.
     */
    interface OfferRepository : Architecture.Repository {
        fun fetchOffers(): Single<List<Offer>>

        fun getOffers(predicate: Predicate?): Observable<List<Offer>>

        /**
         * Synchronous, with the same shape as OfferUseCase.getPartnerOffer.
         */
        fun getOffersByPartner(partnerCode: String): List<Offer>

        fun acceptOffer(code: String): Completable
    }

    interface CouponRepository : Architecture.Repository {
        fun fetchCoupons(): Single<List<Coupon>>

        fun getCoupons(predicate: Predicate?): Observable<List<Coupon>>

        fun getCoupon(couponId: Long): Single<Coupon>
    }
}
