/*
 * Backs a reward search screen: a typed query becomes a name-contains predicate, and that
 * predicate drives both the suggestion list and the priced result list. Each list is rebuilt on
 * every emission of its source observable. The class also handles actions on result items: an
 * add-to-wishlist action becomes a call to the wishlist use case, and any other action completes
 * at once.
 */
package com.talronor.clm.mobileapp.redemption.reward.domain

import com.talronor.clm.mobileapp.core.SearchContract
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract

import io.reactivex.Completable
import io.reactivex.Observable

open class RewardSearchComponentModel(
        val rewardUseCase: RewardContract.RewardUseCase,
        open val wishlistUseCase: WishlistContract.WishlistUseCase,
        val predicateFactory: PredicateFactory
) : SearchContract.SearchComponentModel, SearchContract.SearchItemActionHandler {

    override fun createFilterPredicate(query: String): Predicate {
        return predicateFactory.contains(Reward.NAME, query)
    }

    /**
     * Each active reward becomes a suggestion of its code and name; args is not used.
     */
    override fun observeSearchSuggestions(predicate: Predicate, args: Any?): Observable<List<SearchContract.SearchItem.SearchSuggestionItem>> {
        return rewardUseCase.getActiveRewards(predicate, "")
                .map { rewards ->
                    rewards.map { SearchContract.SearchItem.SearchSuggestionItem(it.code, it.name) }
                }
    }

    override fun observeData(predicate: Predicate, args: Any?): Observable<SearchContract.SearchResultData> {
        // Results come from the priced reward stream, not the active-rewards query, and are
        // wrapped as renderable data.
        return rewardUseCase.observeRewardsWithPrice("", predicate)
                .map { RewardContract.RewardsRenderableData(it) }
    }

    override fun handleSearchItemAction(action: SearchContract.SearchItemAction): Completable =
            when (action) {
                is AddToWishlistAction -> handleAddToWishlistAction(action)
                else -> Completable.complete()
            }

    private fun handleAddToWishlistAction(addToWishlistAction: AddToWishlistAction): Completable =
            Completable.fromCallable { wishlistUseCase.onAddToWishlistClicked(addToWishlistAction.reward) }

    companion object {
        val COMPONENT_TAG = "RewardSearchComponentModel"

        class AddToWishlistAction(val reward: Reward) : SearchContract.SearchItemAction
    }
}
