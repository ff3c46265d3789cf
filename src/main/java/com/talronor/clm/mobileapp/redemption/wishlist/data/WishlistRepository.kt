package com.talronor.clm.mobileapp.redemption.wishlist.data

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import io.reactivex.Observable

/**
 * The wishlist is kept on the device only: it is the set of stored rewards flagged isInWishlist.
 */
open class WishlistRepository(
    private val localRepository: Architecture.LocalRepository
) : WishlistContract.WishlistRepository {

    override fun getWishlist(predicate: Predicate?): Observable<List<Reward>> =
        localRepository.getObservableList(Reward::class.java, predicate)

    /**
     * The stored copy of the reward is flagged and saved, so every observer of the rewards sees the
     * change; the given instance is flagged too.
     */
    override fun setRewardInWishlist(reward: Reward, addToWishlist: Boolean) {
        reward.isInWishlist = addToWishlist
        localRepository.getCopyByCode(Reward::class.java, reward.code)?.let {
            it.isInWishlist = addToWishlist
            localRepository.save(it)
        }
    }
}
