/*
 * Renders the wishlist state into a CLMListView of reward cards and sends taps back to the
 * presenter. A card tap goes to onWishlistItemClicked, and a heart tap goes to
 * onAddToWishlistClicked. init sets the row layout once and inject resolves the presenter. Each
 * render then hands the list a new Renderable built over that state's rewards.
 */
package com.talronor.clm.mobileapp.redemption.wishlist.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.wishlist.WishlistContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

/**
 * The rewards of the wishlist, one card each; a tap opens the reward, the heart takes it out.
 */
open class WishlistScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), WishlistContract.WishlistView {

    override lateinit var presenter: WishlistContract.WishlistPresenter

    override fun init() {
        super.init()
        // The row layout is set once here; render only supplies data.
        findViewById<CLMListView>(R.id.list).setLayout(R.layout.item_reward)
    }

    override fun inject(fragment: BaseFragment) {
        presenter = injector(context).with(Pair<WishlistContract.WishlistView, Fragment>(this, fragment)).instance()
    }

    override fun render(state: WishlistContract.WishlistState) {
        findViewById<CLMListView>(R.id.list).render(object : Architecture.CLMListView.Renderable {
            // The size is fixed from this state. A later state arrives as a new Renderable.
            override val size: Int = state.wishlistModels.size

            override fun bindView(view: View, position: Int) {
                val reward = state.wishlistModels[position]
                view.findViewById<CLMCardItemView>(R.id.rewardItem).render(CLMCardItem(
                    itemName = reward.name,
                    itemImageId = reward.images.firstOrNull()?.imageId,
                    activeEndDate = reward.endDate
                ))
                // Each bind replaces the listener, so a recycled row toggles only its current
                // reward. Every listed reward is flagged as in the wishlist, so the toggle takes
                // it out.
                view.findViewById<View>(R.id.addToWishlist).setOnClickListener { presenter.onAddToWishlistClicked(reward) }
            }

            override fun onItemClick(item: View, position: Int) {
                // Looks up the same state's list that sized this renderable.
                presenter.onWishlistItemClicked(state.wishlistModels[position])
            }
        })
    }

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_wishlist)
    }
}
