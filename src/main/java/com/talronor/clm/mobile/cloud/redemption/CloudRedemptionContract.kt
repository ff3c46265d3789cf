/*
 * Defines the contract for a cloud rewards list and a cloud wishlist: state classes, view models,
 * presenters, views, a wishlist use case and repository, navigation routes, and a composite id
 * that round-trips through JSON. Mixed items travel as triples of reward-with-price, coupon and
 * coupon type, each slot nullable. Views receive whole state objects through render, while
 * presenters and view models expose one add-to-wishlist overload per item kind.
 */
package com.talronor.clm.mobile.cloud.redemption

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.CLMFilterPredicate
import com.talronor.clm.mobileapp.core.presentation.CLMSortPredicate
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.partner.data.Partner
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.data.model.RewardCategory
import com.talronor.clm.mobileapp.redemption.reward.presentation.Price
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import java.io.Serializable

interface CloudRedemptionContract {

    /**
     * Sort and filter predicates are nullable, so callers must handle the absence of either.
     */
    interface CloudRewardListViewModel : Architecture.ViewModel<CloudRewardListViewState> {

        val sortPredicate: CLMSortPredicate?
        val filterPredicate: CLMFilterPredicate?
        val argAdapter: Int
        fun onAddToWishlistClicked(reward: Reward)
        fun onAddToWishlistClicked(couponType: CloudCouponType)
        fun onAddToWishlistClicked(coupon: Coupon)
    }

    /**
     * The three item lists start as null rather than empty, which lets a state built before
     * loading be told apart from an empty result. selectedPosition defaults to -1, outside any
     * list index, and balance defaults to a price of "0".
     */
    data class CloudRewardListViewState(
        val rewardsWithPrice: List<RewardContract.RewardWithPrice>? = null,
        val coupons: List<Coupon>? = null,
        val couponTypes: List<CloudCouponType>? = null,
        override val stateSync: String = "",
        override val stateNetwork: String = "",
        val selectedPosition: Int = -1,
        val rewardsCategory: List<RewardCategory> = emptyList(),
        val balance: Price = Price("0"),
        val activeFilter: Int = 0,
        val renderable: List<RewardContract.Renderable> = emptyList(),
        val partners : List<Partner> = emptyList()
    ) : BaseViewModel.ApplicationViewState

    /**
     * Each wishlist entry is a triple with the same slot order as the reward list: reward with
     * price, coupon, coupon type.
     */
    data class CloudWishlistState(
        val wishlistModels: List<Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>> = emptyList(),
        val isFromMenu: Boolean = false
    )

    interface CloudWishlistViewModel : Architecture.ViewModel<CloudWishlistState> {
        fun onAddToWishlistClicked(reward: Reward)
        fun onAddToWishlistClicked(couponType: CloudCouponType)
        fun onAddToWishlistClicked(coupon: Coupon)
    }

    interface CloudWishlistUseCase : WishlistContract.WishlistUseCase {
        /**
         * Kotlin forbids overriding implementations from redeclaring the null default, so callers
         * may omit the predicate whatever the implementation.
         */
        fun getAllWishlist(filterPredicate: Predicate? = null):
                Observable<List<Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>>>

        fun onAddToWishlistClicked(coupon: Coupon)
        fun onAddToWishlistClicked(couponType: CloudCouponType)
    }

    interface CloudWishlistRepository : WishlistContract.WishlistRepository {
        /**
         * The boolean gives the membership the coupon should end up with, rather than toggling it.
         */
        fun setCouponInWishlist(coupon: Coupon, addToWishlist: Boolean)
        fun setCouponTypeInWishlist(couponType: CloudCouponType, addToWishlist: Boolean)
    }

    interface CloudRewardsListView : Architecture.Screen<CloudRewardsListPresenter>, BaseView {
        fun render(state: CloudRewardListViewState)
    }


    interface CloudRewardsListPresenter : Architecture.Presenter {
        fun toRewardDetails(code: String)
        fun toCouponDetails(couponNumber: String)
        fun toCouponTypeDetails(code: String)
        fun goToFilter()

        fun onAddToWishlistClicked(reward: Reward)
        fun onAddToWishlistClicked(coupon: CloudCouponType)
        fun onAddToWishlistClicked(coupon: Coupon)
        /**
         * The empty default body means presenters that do not override this accept the call and do
         * nothing.
         */
        fun toOtherDetails(id: Int){}
    }

    interface CloudWishlistPresenter : WishlistContract.WishlistPresenter {
        fun onWishlistItemClicked(couponType: CloudCouponType)
        fun onAddToWishlistClicked(couponType: CloudCouponType)
        fun onAddToWishlistClicked(coupon: Coupon)
        fun onWishlistItemClicked(coupon: Coupon)
        fun closeWishList()
    }

    interface CloudWishlistView : Architecture.Screen<CloudWishlistPresenter>, BaseView {
        fun render(state: CloudWishlistState)
    }

    /**
     * The routes implement java.io.Serializable and carry only the key needed to open a details
     * screen.
     */
    data class CloudCouponDetailsRoute(
        val couponNumber: String
    ) : Serializable

    data class CloudCouponTypeDetailsRoute(
        val code: String
    ) : Serializable

    data class CloudRewardDetailsRoute(
        val rewardDetailsArgs: RewardContract.RewardDetailsArgs,
    ) : Serializable

    /**
     * The triple list is handed unchanged to the SearchResultData constructor.
     */
    data class CloudRewardsRenderableData(
        val rewardsCoupons: List<Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>>
    ) : SearchContract.SearchResultData(rewardsCoupons)

    /**
     * All three ids default to null, so one instance can identify a reward, a coupon or a coupon
     * type.
     */
    data class CloudRewardCouponId(
        val rewardId: String? = null,
        val couponId: String? = null,
        val couponTypeId: String? = null
    ) {
        companion object {
            /**
             * A new Moshi instance and adapter are built on every call. Moshi omits null
             * properties by default, so CloudRewardCouponId(couponId = "A1") encodes as
             * {"couponId":"A1"}.
             */
            fun serializeRewardCouponId(offerCouponId: CloudRewardCouponId): String {
                return Moshi.Builder().build().adapter(CloudRewardCouponId::class.java)
                    .toJson(offerCouponId)
            }

            fun deserializeRewardCouponId(offerCouponIdString: String): CloudRewardCouponId {
                // The !! turns a null parse result, such as the JSON text null, into a
                // NullPointerException, and malformed JSON makes Moshi throw.
                return Moshi.Builder().build().adapter(CloudRewardCouponId::class.java)
                    .fromJson(offerCouponIdString)!!
            }
        }
    }

    /**
     * Adds handlers for the wishlist, virtual card and basket actions to the base reward
     * presenter.
     */
    interface CloudRewardPresenter : RewardContract.RewardPresenter {
        fun onWishlistPressed()
        fun onVirtualCardPressed()
        fun onBasketPressed()
    }
}
