/*
 * Android custom view that extends RewardScreen with cloud header buttons, a basket badge and a
 * virtual card button. init attaches click listeners to the presenter, render lets the base class
 * draw the list and then updates the badge and card button from the same state, and inject also
 * updates the shared menu. The cloud-only listeners cast the presenter to CloudRewardPresenter, so
 * this screen must be paired with that presenter.
 */
package com.talronor.clm.mobile.cloud.redemption.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.MenuContract
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.talronor.clm.mobileapp.redemption.reward.presentation.RewardScreen
import com.github.salomonbrys.kodein.instance

open class CloudRewardScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RewardScreen(context, attrs, defStyleAttr),
    RewardContract.RewardsView {

    override fun init() {
        // The qualified call runs RewardScreen's setup before the header listeners are attached.
        // If an id below is missing from the layout, setting its listener throws at that point.
        super<RewardScreen>.init()

        findViewById<CLMTintableImageView>(R.id.searchButton).setOnClickListener { presenter.onSearchPressed() }
        // Only search goes through the RewardContract interface. The basket, wishlist and virtual
        // card taps throw ClassCastException if the presenter is not a CloudRewardPresenter.
        findViewById<CLMTintableImageView>(R.id.basketButton).setOnClickListener { (presenter as CloudRewardPresenter).onBasketPressed() }
        findViewById<CLMTintableImageView>(R.id.wishlistButton).setOnClickListener { (presenter as CloudRewardPresenter).onWishlistPressed() }
        findViewById<CLMButton>(R.id.showVirtualCardButton).setOnClickListener { (presenter as CloudRewardPresenter).onVirtualCardPressed() }
    }

    override fun render(state: RewardContract.RewardListViewState) {
        super.render(state)

        // The base render runs first, so the badge and card button are applied on top of the list
        // it drew.
        renderBasketAmountItem(state.amountItemAddedToBasket)
        // GONE rather than INVISIBLE, so a hidden card button takes no space in the layout.
        if (state.isShowCard) {
            findViewById<CLMButton>(R.id.showVirtualCardButton).visibility = View.VISIBLE
        } else {
            findViewById<CLMButton>(R.id.showVirtualCardButton).visibility = View.GONE
        }
    }

    override fun inject(fragment: BaseFragment) {
        // Base injection runs first, then the menu view resolved from this context's Kodein
        // injector is called with setActive(1).
        super<RewardScreen>.inject(fragment)
        injector(context).instance<MenuContract.View>().setActive(1)
    }

    /**
     * Example: an amount of 3 shows the badge with the text "3". An amount of 0 or less hides the
     * badge and leaves its label text unchanged.
     */
    private fun renderBasketAmountItem(amountItemAddedToBasket: Int) {
        if (amountItemAddedToBasket > 0) {
            findViewById<CLMConstraintLayout>(R.id.basketBadge).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.basketBadgeText).text = amountItemAddedToBasket.toString()
        } else {
            findViewById<CLMConstraintLayout>(R.id.basketBadge).visibility = View.GONE
        }
    }
}
