/*
 * Builds the cloud wishlist from rewards, coupons and coupon types, and toggles whether a coupon
 * or coupon type is on the wishlist. getAllWishlist limits each source to entries whose wishlist
 * flag is true, narrowed further by an optional caller filter. It then merges the three live
 * streams into one list of triples. Coupon reads go through the coupon repository cast to its
 * cloud implementation.
 */
package com.talronor.clm.mobile.cloud.redemption.domain

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponRepository
import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract.RewardWithPrice
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.wishlist.domain.WishlistUseCase
import io.reactivex.Observable
import io.reactivex.functions.Function3

class CloudWishlistUseCase(private val repository: CloudRedemptionContract.CloudWishlistRepository,
                           private val rewardRepository: RewardContract.RewardsRepository,
                           private val rewardUseCase: RewardContract.RewardUseCase,
                           private val cloudCouponRepository: OfferContract.CouponRepository,
                           private val predicateFactory: PredicateFactory)
    : WishlistUseCase(repository, rewardRepository, predicateFactory), CloudRedemptionContract.CloudWishlistUseCase {

    override fun onAddToWishlistClicked(coupon: Coupon) {
        // Passes the inverse of the coupon's current flag, so each click toggles it.
        repository.setCouponInWishlist(coupon, !coupon.isInWishlist)
    }

    override fun onAddToWishlistClicked(couponType: CloudCouponType) {
        // Applies the same toggle to a coupon type.
        repository.setCouponTypeInWishlist(couponType, !couponType.isInWishlist)
    }

    override fun getAllWishlist(filterPredicate: Predicate?): Observable<List<Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>>> {
        // The wishlist condition always applies. A non-null filter is ANDed onto it rather than
        // replacing it.
        val andPredicate = predicateFactory.equal(Reward.IS_IN_WISHLIST_FIELD_NAME, true)
        val predicate = if(filterPredicate != null) predicateFactory.and(andPredicate, filterPredicate) else andPredicate
        // combineLatest emits only after all three streams have emitted once. After that it
        // rebuilds the whole list whenever any of them emits. The empty category is passed
        // unchanged to observeRewardsWithPrice.
        return Observable.combineLatest(rewardUseCase.observeRewardsWithPrice("", predicate),
        getWishlistCoupon(filterPredicate), getWishlistCouponType(filterPredicate),
        Function3<List<RewardContract.RewardWithPrice>, List<Coupon>, List<CloudCouponType>, List<Triple<RewardWithPrice?, Coupon?, CloudCouponType?>>> { rewards, coupon, couponType ->
            val objects = mutableListOf<Triple<RewardWithPrice?, Coupon?, CloudCouponType?>>()
            // Entries come in this order: rewards, then coupons, then coupon types. Each triple
            // fills exactly one slot. For example, 2 rewards and 1 coupon give (r1,null,null),
            // (r2,null,null), (null,c1,null).
            rewards.forEach {
                objects.add(Triple<RewardWithPrice?, Coupon?, CloudCouponType?>(it, null, null))
            }
            coupon.forEach {
                objects.add(Triple<RewardWithPrice?, Coupon?, CloudCouponType?>(null, it, null))
            }
            couponType.forEach {
                objects.add(Triple<RewardWithPrice?, Coupon?, CloudCouponType?>(null, null, it))
            }
            return@Function3 objects
        })
    }

    private fun getWishlistCoupon(filterPredicate: Predicate?) : Observable<List<Coupon>>{
        // The reward wishlist field name is also used to filter coupons here.
        val andPredicate = predicateFactory.equal(Reward.IS_IN_WISHLIST_FIELD_NAME, true)
        val predicate = if(filterPredicate != null) predicateFactory.and(andPredicate, filterPredicate) else andPredicate
        // Throws ClassCastException unless the injected coupon repository is a
        // CloudCouponRepository.
        return (cloudCouponRepository as CloudCouponRepository).getCoupons(predicate)
    }

    private fun getWishlistCouponType(filterPredicate: Predicate?) : Observable<List<CloudCouponType>>{
        val andPredicate = predicateFactory.equal(Reward.IS_IN_WISHLIST_FIELD_NAME, true)
        // Builds the same predicate again, this time for coupon types.
        val predicate = if(filterPredicate != null) predicateFactory.and(andPredicate, filterPredicate) else andPredicate
        return (cloudCouponRepository as CloudCouponRepository).getCouponsTypes(predicate)
    }
}
