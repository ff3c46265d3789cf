/*
 * Defines the layers of the cloud coupon feature: view, presenter and view-model interfaces for a
 * host screen and a coupon list, the state classes those views render, and the use case and
 * repository that supply coupons and coupon types. View models hold state of the matching state
 * type, views draw it through render, and presenters receive user actions. The use case and
 * repository extend the general offer coupon contracts, adding coupon-type fetching and queries
 * that take an optional Predicate filter. A small JSON-serializable id pairs a coupon type code
 * with a coupon id.
 */
package com.talronor.clm.mobile.cloud.coupon

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.core.util.ClmOptional
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.partner.data.Partner
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CloudCouponContract {

    interface CloudCouponViewModel : Architecture.ViewModel<CloudCouponViewState>

    interface CloudCouponView : Architecture.Screen<CloudCouponPresenter>, BaseView {
        fun render(state: CloudCouponViewState)
    }

    interface CloudCouponPresenter : Architecture.Presenter {
        fun onVirtualCardPressed()
        fun onSearchPressed()
        fun onWishlistPressed()
    }

    /**
     * isLoggedIn is a var while the other fields are val, so it can be changed on an existing
     * instance; the default state is logged in with the card shown.
     */
    data class CloudCouponViewState(
        var isLoggedIn: Boolean = true,
        override val stateSync: String = "",
        override val stateNetwork: String = "",
        val isShowCard: Boolean = true
    ) : BaseViewModel.ApplicationViewState


    interface CloudCouponListViewModel : Architecture.ViewModel<CloudCouponListViewState> {
        val filterPredicate: CLMFilterPredicate
        val sortPredicate: CLMSortPredicate
        fun onAddToWishlistClicked(coupon: Coupon)
        /**
         * Overloaded so a wishlist action accepts either a concrete Coupon or a CloudCouponType;
         * the list presenter declares the same pair.
         */
        fun onAddToWishlistClicked(coupon: CloudCouponType)
    }

    interface CloudCouponListView : Architecture.Screen<CloudCouponListPresenter>, BaseView {
        fun render(state: CloudCouponListViewState)
        /**
         * Button taps are exposed as Observable<Any> streams, where only the emission itself
         * matters, not the emitted value.
         */
        fun enrollPressedButton (): Observable<Any>
        fun loginPressedButton() : Observable<Any>
    }

    interface CloudCouponListPresenter : Architecture.Presenter {
        fun toCouponDetails(couponNumber: String)
        fun toCouponTypeDetails(code: String)
        fun onAddToWishlistClicked(coupon: Coupon)
        fun onAddToWishlistClicked(coupon: CloudCouponType)
        /**
         * Has an empty default body, so implementations need not override it, and calling it does
         * nothing unless they do.
         */
        fun toOtherDetails(id: Int) {
        }

    }

    /**
     * coupons and couponTypes default to null, unlike the other lists, which default to empty;
     * selectedPosition starts at -1 and balance at Price("0").
     */
    data class CloudCouponListViewState(
        val coupons: List<Coupon>? = null,
        val couponTypes: List<CloudCouponType>? = null,
        override val stateSync: String = "",
        override val stateNetwork: String = "",
        val selectedPosition: Int = -1,
        val rewardsCategory: List<RewardCategory> = emptyList(),
        val balance: Price = Price("0"),
        val activeFilter: Int = 0,
        val renderable: List<RewardContract.Renderable> = emptyList(),
        val partners: List<Partner> = emptyList(),
        val isGuest: Boolean = false
    ) : BaseViewModel.ApplicationViewState

    /**
     * Each pair may carry a coupon, a coupon type or both as nullable halves, and the whole list
     * is handed to SearchContract.SearchResultData.
     */
    data class CloudCouponRenderableData(
        val couponsAndCouponTypes: List<Pair<Coupon?, CloudCouponType?>>
    ) : SearchContract.SearchResultData(couponsAndCouponTypes)

    data class CloudCouponTabs(val fragmentsWithTitles: List<CloudCouponTab>)
    /**
     * Pairs a string resource id for the tab title with the Fragment shown in that tab.
     */
    data class CloudCouponTab(@StringRes val titleRes: Int, val view: Fragment)

    interface CloudCouponUseCase : OfferContract.CouponUseCase {
        fun updateCouponTypes(forced: Boolean = false): Completable
        fun getMyCoupons(filterPredicate: Predicate? = null, isLimitAndSortPredicate: Boolean = false): Observable<List<Coupon>>
        fun getCouponType(code: String): Observable<ClmOptional<CloudCouponType>>
        fun updateCouponType(code: String, couponType: CouponTypeEnum): Completable
        /**
         * sortByName defaults to true, while the repository query methods default
         * isLimitAndSortPredicate to false.
         */
        fun getCouponTypes(filterPredicate: Predicate? = null, sortByName: Boolean = true): Observable<List<CloudCouponType>>
    }

    interface CloudCouponRepository : OfferContract.CouponRepository {
        fun fetchCouponType(code: String): Single<CloudCouponType>
        fun fetchCouponsTypes(): Single<List<CloudCouponType>>
        fun getMemberCouponsTypes(filterPredicate: Predicate? = null, isLimitAndSortPredicate: Boolean = false): Observable<List<CloudCouponType>>
        fun getCouponsTypes(filterPredicate: Predicate? = null, isLimitAndSortPredicate: Boolean = false): Observable<List<CloudCouponType>>
        fun getCouponType(code: String): Observable<ClmOptional<CloudCouponType>>
        fun getMyCoupon(filterPredicate: Predicate? = null, isLimitAndSortPredicate: Boolean = false): Observable<List<Coupon>>
    }

    enum class CouponTypeEnum {
        COUPON, COUPON_TYPE;
    }

    /**
     * Each mode carries a one-letter code string next to its enum name.
     */
    enum class CouponDistributionMode(val code: String) {
        MASS_CAMPAIGN("M"),
        REWARD("R"),
        PROMOTION("P");
    }

    @JsonClass(generateAdapter = true)
    data class CloudCouponTypeCouponId(val cloudCouponTypeCode: String? = null, val couponId: String? = null) {

        companion object {
            fun serializeOfferCouponId(offerCouponId: CloudCouponTypeCouponId): String {
                return Moshi.Builder().build()
                    .adapter<CloudCouponTypeCouponId>(CloudCouponTypeCouponId::class.java).toJson(offerCouponId)
            }

            /**
             * Reading {"cloudCouponTypeCode":"A1"} back yields couponId null; input that is the
             * JSON literal null makes fromJson return null, and the !! then throws
             * NullPointerException.
             */
            fun deserializeOfferCouponId(offerCouponIdString: String): CloudCouponTypeCouponId {
                return Moshi.Builder().build()
                    .adapter<CloudCouponTypeCouponId>(CloudCouponTypeCouponId::class.java).fromJson(offerCouponIdString)!!
            }
        }
    }


}
