/*
 * Extends the reward search so that one query matches rewards by name and coupons by coupon
 * number. createFilterPredicate packs both conditions into one AND predicate.
 * observeSearchSuggestions and observeData split that predicate again and hand each half to the
 * reward or coupon use case. The two streams are merged into one list sorted by reward name or
 * coupon number. Add-to-wishlist actions carry a triple of an optional reward, coupon and coupon
 * type, and are forwarded to the wishlist use case.
 */
package com.talronor.clm.mobile.cloud.redemption.domain

import com.talronor.clm.mobile.cloud.coupon.data.CloudCouponType
import com.talronor.clm.mobile.cloud.data.model.CloudCoupon
import com.talronor.clm.mobile.cloud.redemption.CloudRedemptionContract
import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateAnd
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.offer.OfferContract
import com.talronor.clm.mobileapp.offer.data.model.Coupon
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.reward.domain.RewardSearchComponentModel
import io.reactivex.Completable
import io.reactivex.Observable

class CloudRewardSearchComponentModel(
    rewardUseCase: RewardContract.RewardUseCase,
    override val wishlistUseCase: CloudRedemptionContract.CloudWishlistUseCase,
    predicateFactory: PredicateFactory,
    val couponUseCase: OfferContract.CouponUseCase,
) : RewardSearchComponentModel(rewardUseCase, wishlistUseCase, predicateFactory) {

    // The first operand filters rewards, the second one filters coupons.
    override fun createFilterPredicate(query: String): Predicate {
        return predicateFactory.and(
            predicateFactory.contains(Reward.NAME, query),
            predicateFactory.contains(CloudCoupon.FIELD_COUPON_NUMBER, query)
        )
    }

    override fun observeSearchSuggestions(
        predicate: Predicate,
        args: Any?
    ): Observable<List<SearchContract.SearchItem.SearchSuggestionItem>> {
        // combineLatest emits nothing until both the reward and coupon sources have emitted once.
        // After that, a new emission from either source rebuilds the whole merged list.
        return Observable.combineLatest(
            rewardUseCase.getActiveRewards(extractRewardsPredicate(predicate), ""),
            couponUseCase.getCoupons(extractCouponsPredicate(predicate)),
            {
                rewards, coupons ->
                val rewardItems = rewards.map {
                    val serializedRewardCode = CloudRedemptionContract.CloudRewardCouponId(it.code).let { 
                        CloudRedemptionContract.CloudRewardCouponId.serializeRewardCouponId(it) 
                    }
                    SearchContract.SearchItem.SearchSuggestionItem(serializedRewardCode, it.name)
                }
                val couponItems = coupons.map {
                    val serializedCouponNumber = CloudRedemptionContract.CloudRewardCouponId(couponId = it.couponNumber).let { 
                        CloudRedemptionContract.CloudRewardCouponId.serializeRewardCouponId(it) 
                    }
                    // A null coupon number becomes an empty title, which sorts before every
                    // non-empty title.
                    SearchContract.SearchItem.SearchSuggestionItem(serializedCouponNumber, it.couponNumber ?: "")
                }
                (rewardItems + couponItems).sortedBy { it.title }
            }
        )
    }

    override fun observeData(
        predicate: Predicate,
        args: Any?
    ): Observable<SearchContract.SearchResultData> {
        return Observable.combineLatest(
            rewardUseCase.observeRewardsWithPrice("", extractRewardsPredicate(predicate)),
            couponUseCase.getCoupons(extractCouponsPredicate(predicate)),
            { 
                rewards, coupons -> 
                val rewardData = rewards.map { Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>(it, null, null) }
                val couponData = coupons.map { Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>(null, it, null) }
                CloudRedemptionContract.CloudRewardsRenderableData(
                    (rewardData + couponData).sortedBy {
                        // Because exactly one slot is set, the !! never meets null. A null coupon
                        // number gives a null key, and sortedBy places null keys first.
                        if (it.first != null) it.first!!.reward.name else it.second!!.couponNumber
                    }
                )
            }
        )
    }

    override fun handleSearchItemAction(action: SearchContract.SearchItemAction): Completable {
        // Any action other than CloudAddToWishlistAction completes at once without side effects.
        return when (action) {
            is Companion.CloudAddToWishlistAction -> handleAddToWishlistAction(action)
            else -> Completable.complete()
        }
    }

    private fun handleAddToWishlistAction(addToWishlistAction: Companion.CloudAddToWishlistAction): Completable {
        // fromCallable runs the body only on subscription, and an exception from the wishlist use
        // case is delivered as onError. If both slots are set the reward wins; if neither is set
        // nothing happens.
        return Completable.fromCallable {
            val rewardAndCoupon = addToWishlistAction.rewardAndCoupon
            val reward = rewardAndCoupon.first
            val coupon = rewardAndCoupon.second
            when {
                reward != null -> wishlistUseCase.onAddToWishlistClicked(reward.reward)
                coupon != null -> wishlistUseCase.onAddToWishlistClicked(coupon)
            }
            Unit
        }
    }

    private fun extractRewardsPredicate(predicate: Predicate): Predicate? {
        // A predicate that is not a PredicateAnd gives null here and in extractCouponsPredicate,
        // and that null is passed on to the use cases. An operand that is not a Predicate makes
        // the cast throw ClassCastException.
        return if (predicate is PredicateAnd) predicate.firstPredicate as Predicate else null
    }

    private fun extractCouponsPredicate(predicate: Predicate): Predicate? {
        return if (predicate is PredicateAnd) predicate.secondPredicate as Predicate else null
    }

    companion object {
        /**
         * Wraps the same triple shape that observeData builds, so a result row can be passed back
         * unchanged.
         */
        class CloudAddToWishlistAction(val rewardAndCoupon: Triple<RewardContract.RewardWithPrice?, Coupon?, CloudCouponType?>) : SearchContract.SearchItemAction
    }
}
