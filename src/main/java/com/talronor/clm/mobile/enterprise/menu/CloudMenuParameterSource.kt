package com.talronor.clm.mobile.enterprise.menu

import com.talronor.clm.mobileapp.communication.MessageBoardContract
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.data.model.MenuParameter
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import io.reactivex.Single

class CloudMenuParameterSource(private val basketUseCase: BasketContract.BasketUseCase,
                               private val messageUseCase: MessageBoardContract.UseCase,
                               private val wishlistUseCase: WishlistContract.WishlistUseCase
) : MenuContract.MenuParameterSource {

    override fun getMenuParameters(): Single<List<MenuParameter>> {
        // Merge emits results as each source completes, so the list order is not fixed. Each
        // source recovers from its own errors, so the list always holds every counter.
        return Single.merge(
                getBasketItemsCounter(),
                getWishlistCounter(),
                getUnreadMessagesCounter()
        ).toList()
    }

    /**
     * Falling back to a zero count stops one failing counter from failing the whole merged result.
     */
    private fun getWishlistCounter() = wishlistUseCase.getWishlistItemsCount()
            .map { MenuParameter(WishlistContract.WISHLIST_TAG, it.toLong()) }
            .onErrorReturnItem(MenuParameter(WishlistContract.WISHLIST_TAG, 0))

    private fun getBasketItemsCounter() = basketUseCase.getItemsCount()
            .map { MenuParameter(BasketContract.BASKET_TAG, it.toLong()) }
            .onErrorReturnItem(MenuParameter(BasketContract.BASKET_TAG, 0))

    private fun getUnreadMessagesCounter() = messageUseCase.getUnreadMessagesCount()
            .map { MenuParameter(MessageBoardContract.MESSAGE_BOARD_TAG, it.toLong()) }
            .onErrorReturnItem(MenuParameter(MessageBoardContract.MESSAGE_BOARD_TAG, 0))
}
