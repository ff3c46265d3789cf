package com.talronor.clm.mobileapp.redemption.wishlist.domain

import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import io.reactivex.Observable
import io.reactivex.Single

open class WishlistUseCase(
    private val repository: WishlistContract.WishlistRepository,
    private val rewardRepository: RewardContract.RewardsRepository,
    private val predicateFactory: PredicateFactory
) : WishlistContract.WishlistUseCase {

    /**
     * Rewards flagged as in the wishlist, narrowed by the caller's filter when one is given.
     */
    override fun getWishlist(filterPredicate: Predicate?): Observable<List<Reward>> =
        repository.getWishlist(wishlistPredicate(filterPredicate))

    /**
     * Toggles the reward: a reward in the wishlist is taken out, any other is put in.
     */
    override fun onAddToWishlistClicked(reward: Reward) {
        repository.setRewardInWishlist(reward, !reward.isInWishlist)
    }

    override fun getWishlistItemsCount(): Single<Int> =
        Single.fromCallable { rewardRepository.getList(Reward::class.java, wishlistPredicate(null)).size }

    private fun wishlistPredicate(filterPredicate: Predicate?): Predicate {
        val inWishlist = predicateFactory.equal(Reward.IS_IN_WISHLIST_FIELD_NAME, true)
        return if (filterPredicate != null) predicateFactory.and(inWishlist, filterPredicate) else inWishlist
    }
}
