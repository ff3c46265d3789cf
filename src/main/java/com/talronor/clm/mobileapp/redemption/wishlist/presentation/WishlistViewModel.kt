/*
 * Subscribes once, at creation, to the use case's wishlist stream and copies each emitted list
 * into the state. Heart taps go straight to the use case.
 */
package com.talronor.clm.mobileapp.redemption.wishlist.presentation

import android.app.Application
import com.talronor.clm.mobileapp.core.presentation.BaseViewModel
import com.talronor.clm.mobileapp.core.presentation.ViewModelObserver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.reward.data.model.Reward
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.github.salomonbrys.kodein.instance
import io.reactivex.rxkotlin.addTo

/**
 * Holds the rewards of the wishlist; the state follows every change of the stored rewards.
 */
class WishlistViewModel(app: Application) : BaseViewModel<WishlistContract.WishlistState>(app),
    WishlistContract.WishlistViewModel {

    private val useCase: WishlistContract.WishlistUseCase = injector(app).instance()

    init {
        // Called with no filter, so the stream carries the whole wishlist. Each emission replaces
        // only wishlistModels and keeps the rest of the state.
        useCase.getWishlist()
            .subscribeWith(ViewModelObserver(this) { state = state.copy(wishlistModels = it) })
            .addTo(disposables)
    }

    override fun onAddToWishlistClicked(reward: Reward) {
        useCase.onAddToWishlistClicked(reward)
    }

    /**
     * The state in place before the stream's first emission.
     */
    override fun getDefaultViewState() = WishlistContract.WishlistState()
}
