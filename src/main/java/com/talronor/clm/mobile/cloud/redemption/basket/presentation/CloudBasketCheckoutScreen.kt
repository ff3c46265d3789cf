/*
 * Adapts the shared basket checkout screen for the cloud variant. It turns the proposed-rewards
 * and item-count hooks into no-ops and prices each item from the reward price plan whose code
 * matches the item id. It also shows or hides the toolbar's clear-all button, the loader and the
 * total label as basket state changes. init calls super.init() before it restyles that toolbar
 * button and wires it to the presenter's clear-all action, and render calls super.render() before
 * applying its own visibility changes.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudContentModel
import com.talronor.clm.mobileapp.accrual.presentation.PointsTypesView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressBar
import com.talronor.clm.mobileapp.core.util.components.styles.CLMButtonStyles
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.basket.data.BasketPointBalance
import com.talronor.clm.mobileapp.redemption.basket.presentation.BasketCheckoutScreen
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with

open class CloudBasketCheckoutScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasketCheckoutScreen(context, attrs, defStyleAttr) {

    /**
     * Base rendering runs first, so the visibility set here for the clear-all button and the
     * loader overrides whatever the base render chose: both are hidden for an empty list and shown
     * otherwise.
     */
    override fun render(state: BasketContract.BasketCheckoutViewState) {
        super.render(state)
        if (state.basketItems.isEmpty()) {
            findViewById<CLMCollapsingToolbar>(R.id.basketCheckoutToolbar)
                .findViewById<CLMButton>(R.id.custom_btn_right).visibility = View.GONE
            findViewById<CLMProgressBar>(R.id.loader).visibility = View.GONE
        } else {
            findViewById<CLMCollapsingToolbar>(R.id.basketCheckoutToolbar)
                .findViewById<CLMButton>(R.id.custom_btn_right).visibility = View.VISIBLE
            findViewById<CLMProgressBar>(R.id.loader).visibility = View.VISIBLE
        }
    }

    /**
     * The total label appears together with the regular checkout button and is hidden again
     * whenever an error message is displayed.
     */
    override fun displayRegularButton() {
        super.displayRegularButton()
        findViewById<CLMLabel>(R.id.basketTotalLabel).visibility = View.VISIBLE
    }

    override fun displayErrorMessage(message: String?) {
        super.displayErrorMessage(message)
        findViewById<CLMLabel>(R.id.basketTotalLabel).visibility = View.GONE
    }

    override fun init() {
        super.init()

        setUpProgressbar()
        val content: CloudContentModel = injector(context).with("emptyBasket").instance()


        // A clear-all tap goes straight to the presenter. The right-hand button is found inside
        // the toolbar by id so it can be restyled, and setCustomButton then gives it the clear-all
        // text.
        findViewById<CLMCollapsingToolbar>(R.id.basketCheckoutToolbar).setOnRightCustomButtonClick {
            presenter.onClearAllItems()
        }

        findViewById<CLMCollapsingToolbar>(R.id.basketCheckoutToolbar)
            .findViewById<CLMButton>(R.id.custom_btn_right).style =
            CLMButtonStyles.BUTTON_BORDERLESS_SECONDARY

        findViewById<CLMCollapsingToolbar>(R.id.basketCheckoutToolbar)
            .setCustomButton(context.getString(R.string.labels_cma_redemption_basket_clearAll))

    }

    override fun initProposedRewardsList() {
        //do nothing for cloud version
    }

    /**
     * The last assignment wins, so the loader ends with progress 1 out of a max of 3.
     */
    private fun setUpProgressbar() {
        findViewById<CLMProgressBar>(R.id.loader).max = 3
        findViewById<CLMProgressBar>(R.id.loader).progress = 2
        findViewById<CLMProgressBar>(R.id.loader).progress = 1
    }

    override fun renderItemsCount(state: BasketContract.BasketCheckoutViewState) {
        //do nothing for cloud version
    }

    override fun renderProposedRewards(state: BasketContract.BasketCheckoutViewState) {
        //do nothing for cloud version
    }

    /**
     * Every position gets the default view type, so the proposed-reward view holder type is never
     * returned here.
     */
    override fun Architecture.CLMListView.Renderable.getViewTypeForPos(
        state: BasketContract.BasketCheckoutViewState,
        position: Int,
        defaultType: Int,
        basketItemViewHolder: Int,
        basketProposedViewHolder: Int
    ): Int {
        return defaultType
    }

    /**
     * The list size is exactly the number of basket items.
     */
    override fun getReturnSize(state: BasketContract.BasketCheckoutViewState): Int {
        return state.basketItems.size
    }

    /**
     * Price updates go through priceRender, which passes the transaction's point balances to the
     * basketPrice view.
     */
    override fun updateTransactionPriceViews(basketTransaction: BasketContract.BasketTransactionForScreen) {
        priceRender(basketTransaction)
    }

    override fun priceRender(basketTransaction: BasketContract.BasketTransactionForScreen) {
        findViewById<PointsTypesView>(R.id.basketPrice).render(
            PointsTypesView.PointsTypeObject(
                basketTransaction.pointBalancesPrice
            )
        )
    }

    /**
     * After base rendering, the item's ConstraintLayout is cloned into a ConstraintSet, edited and
     * applied back to the same layout. The name label is then restyled, and the category text is
     * set to the rewards-section string.
     */
    override fun renderReward(view: View, item: BasketItem, defaultCurrencySymbol: String?) {
        super.renderReward(view, item, defaultCurrencySymbol)
        val set = ConstraintSet()
        set.clone(view.findViewById<ConstraintLayout>(R.id.basketItemRewardLayout))
        val label = (view.findViewById<CLMLabel>(R.id.basketItemRewardName))
        // constrain the description's end to the delete button's start
        set.connect(
            R.id.basketItemDescriptionLayout,
            ConstraintSet.END,
            R.id.basketItemRewardDelete,
            ConstraintSet.START
        )

        set.applyTo(view.findViewById(R.id.basketItemRewardLayout) as ConstraintLayout)

        label.style = CLMLabelStyles.HEADER_2_SECONDARY
        view.findViewById<CLMLabel>(R.id.basketItemRewardCategory).text =
            context.getString(R.string.labels_cloud_basketDelivery_rewardsSection)
    }

    /**
     * Guests see neither the loader nor the clear-all button, on top of the base guest layout.
     */
    override fun setGuestLayout(state: BasketContract.BasketCheckoutViewState) {
        super.setGuestLayout(state)
        findViewById<CLMProgressBar>(R.id.loader).visibility = View.GONE
        findViewById<CLMCollapsingToolbar>(R.id.basketCheckoutToolbar)
            .findViewById<CLMButton>(R.id.custom_btn_right).visibility = View.GONE
    }

    /**
     * The placeholder is the value of the content model injected under the emptyBasket tag,
     * wrapped in a SpannableString with no spans added.
     */
    override fun createEmptyPlaceholderSpannableText(): CharSequence {
        val content: CloudContentModel = injector(context).with("emptyBasket").instance()
        val text = content.value
        return SpannableString(text)
    }

    override fun renderPricePlanForItem(
        item: BasketItem,
        view: View,
        pointTypes: List<Dictionary>
    ) {
        // Takes the first price plan whose code equals the item id. When the reward, its plans or
        // a match is missing, the points fall back to 0 and the point type to an empty string.
        val pricePlan = item.reward?.pricePlans?.firstOrNull { it.code == item.id }
        val pointTypeLabel = pointTypes.firstOrNull { it.code == (pricePlan?.pointType ?: "") }?.value.orEmpty()
        // Two balances are built. The line total, for example 150 points times quantity 2 giving
        // 300, goes to the summary view. The unit price of 150 is passed with the quantity to
        // createStringSummary for the price label.
        val basketPointBalance = BasketPointBalance(
            (pricePlan?.points ?: 0L).times(item.quantity),
            pricePlan?.pointType ?: "",
            false,
            pointTypeLabel
        )
        val onePointsBalance = BasketPointBalance(
            (pricePlan?.points ?: 0L),
            pricePlan?.pointType ?: "",
            false,
            pointTypeLabel
        )

        view.findViewById<PointsTypesView>(R.id.basketItemSummary).render(PointsTypesView.PointsTypeObject(listOf(basketPointBalance)))
        view.findViewById<CLMLabel>(R.id.basketItemRewardPrice).text =
            CloudBasketDeliveryScreen.createStringSummary(listOf(onePointsBalance), item.quantity)

        // The delete listener is attached again each time an item row is rendered, bound to that
        // row's item.
        view.findViewById<View>(R.id.basketItemRewardDelete).setOnClickListener { presenter.onDeleteClicked(item) }
    }

    /**
     * A non-empty basket makes the checkout button fully opaque and enabled. An empty one hides
     * the total label and the checkout button instead.
     */
    override fun handleButtonAbility(basketItems: List<BasketItem>) {
        if (basketItems.isNotEmpty()) {
            findViewById<CLMButton>(R.id.basketCheckoutButton).alpha = 1f
            findViewById<CLMButton>(R.id.basketCheckoutButton).isEnabled = true
        } else {
            findViewById<CLMLabel>(R.id.basketTotalLabel).visibility = View.GONE
            findViewById<CLMButton>(R.id.basketCheckoutButton).visibility = View.GONE
        }
    }
}
