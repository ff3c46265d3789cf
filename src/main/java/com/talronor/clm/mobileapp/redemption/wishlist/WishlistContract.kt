/*
 * Gathers the wishlist's contracts in one interface. A view renders a WishlistState, and a view
 * model and presenter take the add click. A use case and a repository serve the wishlist as an
 * Observable list of rewards, optionally narrowed by a Predicate.
 */
package com.talronor.clm.mobileapp.redemption.wishlist

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.presentation.BaseView
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import io.reactivex.Observable
import io.reactivex.Single

interface WishlistContract {

    companion object {
        /**
         * Plain string constant, reachable as WishlistContract.WISHLIST_TAG.
         */
        val WISHLIST_TAG = "WishlistTag"
    }

    interface WishlistView : Architecture.Screen<WishlistPresenter>, BaseView {
        fun render(state: WishlistState)
    }

    interface WishlistViewModel : Architecture.ViewModel<WishlistState> {
        fun onAddToWishlistClicked(reward: Reward)
    }

    interface WishlistPresenter : Architecture.Presenter {
        fun onAddToWishlistClicked(reward: Reward)
        fun onWishlistItemClicked(reward: Reward)
    }

    interface WishlistUseCase {
        /**
         * The predicate defaults to null, so callers may omit it.
         */
        fun getWishlist(filterPredicate: Predicate? = null): Observable<List<Reward>>
        fun onAddToWishlistClicked(reward: Reward)
        /**
         * Returns a Single, so the count arrives once per subscription instead of being streamed
         * like the list.
         */
        fun getWishlistItemsCount(): Single<Int>
    }

    interface WishlistRepository {
        fun getWishlist(predicate: Predicate? = null): Observable<List<Reward>>
        fun setRewardInWishlist(reward: Reward, addToWishlist: Boolean)
    }

    /**
     * Defaults to an empty list, so a new state shows no rewards.
     */
    data class WishlistState(
        val wishlistModels: List<Reward> = listOf()
    )

}
