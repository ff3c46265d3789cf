/*
 * Renders BasketCheckoutViewState as one list with the basket items first and the proposed rewards
 * after them, plus the item count, the total price, the empty placeholder and the checkout button.
 * inject gets the presenter from Kodein, keyed by this view and its fragment as a pair, and the
 * rows pass delete and reward taps on to it. render keeps the order of the steps, while nearly
 * every step is an open method, so a subclass can change one part of the drawing without rewriting
 * the rest.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.PriceRenderer
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

/**
 * The basket: one row per item with its name, category and price, then the rewards proposed with
 * it, the total price and the checkout button. Guests see a placeholder instead.
 */
open class BasketCheckoutScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BasketContract.BasketCheckoutView {

    /**
     * Set by inject; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var presenter: BasketContract.BasketCheckoutPresenter

    /**
     * The same renderer formats each item's money price and the total, and renderReward sets its
     * default currency symbol.
     */
    protected val priceRenderer = PriceRenderer(context)

    override fun init() {
        super.init()
        findViewById<CLMCollapsingToolbar>(R.id.basketCheckoutToolbar).setTitle(R.string.labels_cma_redemption_basket_title)
        findViewById<CLMListView>(R.id.basketCheckoutList).setLayout(R.layout.item_basket_reward)
        // Runs last, after the list has its single item layout, so an override decides which row
        // types the list ends up with.
        initProposedRewardsList()
    }

    /**
     * Proposed rewards get their own row layout after the basket items.
     */
    open fun initProposedRewardsList() {
        // The ints registered here must be the same ones getViewTypeForPos returns.
        findViewById<CLMListView>(R.id.basketCheckoutList).setViewTypes(listOf(
            Architecture.CLMListView.ViewType(BASKET_ITEM_VIEW_TYPE, R.layout.item_basket_reward),
            Architecture.CLMListView.ViewType(PROPOSED_REWARD_VIEW_TYPE, R.layout.more_item_list)
        ))
    }

    override fun inject(fragment: BaseFragment) {
        // The explicit type arguments make the factory key Pair<BasketCheckoutView, Fragment>; if
        // inferred from this screen they would give a different generic type, and the lookup would
        // not find the binding.
        presenter = injector(context).with(Pair<BasketContract.BasketCheckoutView, Fragment>(this, fragment)).instance()
    }

    /**
     * Emits once for each tap; while handleButtonAbility has disabled the button, or it is hidden,
     * no taps arrive.
     */
    override fun checkoutClicks(): Observable<Any> = RxView.clicks(findViewById<CLMButton>(R.id.basketCheckoutButton))

    override fun showEmptyBasketMessage() {
        showToast(context.getString(R.string.labels_cma_redemption_basket_empty))
    }

    override fun render(state: BasketContract.BasketCheckoutViewState) {
        // The error state stops here, so the count, list, placeholder, total and button keep
        // whatever they showed before.
        if (state.isError) {
            setGuestLayout(state)
            return
        }
        renderItemsCount(state)
        renderProposedRewards(state)
        findViewById<CLMListView>(R.id.basketCheckoutList).render(object : Architecture.CLMListView.Renderable {
            // For example, 2 basket items and 3 proposed rewards give 5 rows.
            override val size: Int = getReturnSize(state)

            // Calls the screen's open extension of the same name, with this Renderable as
            // receiver, so a subclass decides the row types.
            override fun getViewTypeForPos(position: Int): Int = getViewTypeForPos(
                state, position, Architecture.CLMListView.ViewType.ITEM_TYPE, BASKET_ITEM_VIEW_TYPE, PROPOSED_REWARD_VIEW_TYPE)

            override fun bindView(view: View, position: Int) {
                // Rows past the items index the rewards by offset: with 2 items, row 3 shows
                // rewards[1].
                if (position < state.basketItems.size) {
                    val item = state.basketItems[position]
                    // renderReward runs first because it sets the currency symbol that
                    // renderPricePlanForItem uses when it formats money.
                    renderReward(view, item, state.currencySymbol)
                    renderPricePlanForItem(item, view, state.pointTypes)
                } else {
                    val reward = state.rewards[position - state.basketItems.size]
                    view.findViewById<CLMCardItemView>(R.id.rewardItem).render(CLMCardItem(
                        itemName = reward.name,
                        itemImageId = reward.images.firstOrNull()?.imageId
                    ))
                }
            }

            override fun onItemClick(item: View, position: Int) {
                // Only proposed-reward rows react to a row tap; basket items react only through
                // their delete control.
                if (position >= state.basketItems.size) presenter.onRewardClicked(state.rewards[position - state.basketItems.size].code)
            }
        })
        findViewById<CLMLabel>(R.id.basketEmptyPlaceholder).apply {
            // The placeholder shows only when the basket is empty, and its text is rebuilt on
            // every render.
            visibility = if (state.basketItems.isEmpty()) View.VISIBLE else View.GONE
            text = createEmptyPlaceholderSpannableText()
        }
        // With no transaction yet, the total, the error message and the button visibility stay as
        // the last render left them.
        state.basketTransaction?.let { transaction ->
            updateTransactionPriceViews(transaction)
            // A null or empty message counts as success and brings the button back.
            if (transaction.errorMessage.isNullOrEmpty()) displayRegularButton() else displayErrorMessage(transaction.errorMessage)
        }
        // Runs even without a transaction, so an empty basket always disables the button.
        handleButtonAbility(state.basketItems)
    }

    /**
     * Basket items first, then the proposed rewards.
     */
    open fun Architecture.CLMListView.Renderable.getViewTypeForPos(
        state: BasketContract.BasketCheckoutViewState,
        position: Int,
        defaultType: Int,
        basketItemViewHolder: Int,
        basketProposedViewHolder: Int
    ): Int = if (position < state.basketItems.size) basketItemViewHolder else basketProposedViewHolder

    /**
     * An override must stay in step with getViewTypeForPos and bindView, which split rows at
     * basketItems.size.
     */
    open fun getReturnSize(state: BasketContract.BasketCheckoutViewState): Int = state.basketItems.size + state.rewards.size

    open fun renderItemsCount(state: BasketContract.BasketCheckoutViewState) {
        // Counts units, not lines: two items with quantities 2 and 3 show 5.
        findViewById<CLMLabel>(R.id.basketItemsCount).text =
            String.format(context.getString(R.string.labels_cma_redemption_basket_format_items_inBasket), state.basketItems.sumOf { it.quantity })
    }

    open fun renderProposedRewards(state: BasketContract.BasketCheckoutViewState) {
        findViewById<CLMLabel>(R.id.basketProposedLabel).visibility = if (state.rewards.isEmpty()) View.GONE else View.VISIBLE
    }

    open fun renderReward(view: View, item: BasketItem, defaultCurrencySymbol: String?) {
        view.findViewById<CLMLabel>(R.id.basketItemRewardName).text = item.reward?.name
        view.findViewById<CLMLabel>(R.id.basketItemRewardCategory).text = item.reward?.category
        view.findViewById<CLMLabel>(R.id.basketItemQuantity).text = item.quantity.toString()
        // The listener is set on each bind and captures the item bound at that moment, so a reused
        // row deletes its current item.
        view.findViewById<View>(R.id.basketItemRewardDelete).setOnClickListener { presenter.onDeleteClicked(item) }
        // A null symbol is passed as an empty string.
        priceRenderer.setDefaultCurrencySymbol(defaultCurrencySymbol.orEmpty())
    }

    /**
     * The price of one item under the price plan it was put in the basket with.
     */
    open fun renderPricePlanForItem(item: BasketItem, view: View, pointTypes: List<Dictionary>) {
        // Finds the plan whose code equals the item's id; with no match, pricePlan is null and the
        // text has no points part.
        val pricePlan = item.reward?.pricePlans?.firstOrNull { it.code == item.id }
        // The label is the dictionary value of the plan's point type; if no entry matches, the
        // generic points sign is used.
        val pointType = pointTypes.firstOrNull { it.code == pricePlan?.pointType }?.value
            ?: context.getString(R.string.labels_cma_core_common_points_sign)
        view.findViewById<CLMLabel>(R.id.basketItemRewardPrice).text =
            listOfNotNull(pricePlan?.points?.let { "$it $pointType" }, priceRenderer.renderMoney(pricePlan?.money).ifEmpty { null })
                .joinToString(" + ")
    }

    open fun updateTransactionPriceViews(basketTransaction: BasketContract.BasketTransactionForScreen) {
        priceRender(basketTransaction)
    }

    open fun priceRender(basketTransaction: BasketContract.BasketTransactionForScreen) {
        // Shows the order total from the transaction, not a sum over the rows.
        findViewById<CLMLabel>(R.id.basketTotalPrice).text =
            priceRenderer.renderPrice(basketTransaction.moneyPrice, basketTransaction.pointBalancesPrice)
    }

    open fun displayRegularButton() {
        // The error label and the button are never both visible: this shows the button and
        // displayErrorMessage shows the label.
        findViewById<CLMLabel>(R.id.basketErrorMessage).visibility = View.GONE
        findViewById<CLMButton>(R.id.basketCheckoutButton).visibility = View.VISIBLE
    }

    open fun displayErrorMessage(message: String?) {
        findViewById<CLMLabel>(R.id.basketErrorMessage).apply {
            visibility = View.VISIBLE
            text = message
        }
        findViewById<CLMButton>(R.id.basketCheckoutButton).visibility = View.GONE
    }

    /**
     * An empty basket can't be checked out.
     */
    open fun handleButtonAbility(basketItems: List<BasketItem>) {
        findViewById<CLMButton>(R.id.basketCheckoutButton).isEnabled = basketItems.isNotEmpty()
        // A disabled button is dimmed to 0.3 alpha, and restored to 1 once the basket has items.
        findViewById<CLMButton>(R.id.basketCheckoutButton).alpha = if (basketItems.isNotEmpty()) 1f else 0.3f
    }

    open fun setGuestLayout(state: BasketContract.BasketCheckoutViewState) {
        // Hides the list and the button; the count, placeholder and total labels are left
        // unchanged.
        findViewById<View>(R.id.basketGuestLayout).visibility = View.VISIBLE
        findViewById<CLMListView>(R.id.basketCheckoutList).visibility = View.GONE
        findViewById<CLMButton>(R.id.basketCheckoutButton).visibility = View.GONE
    }

    /**
     * A plain string with no spans; it is open so a subclass can style the placeholder.
     */
    open fun createEmptyPlaceholderSpannableText(): CharSequence =
        SpannableString(context.getString(R.string.labels_cma_redemption_basket_empty))

    companion object {
        // These values must match the view types registered in initProposedRewardsList.
        const val BASKET_ITEM_VIEW_TYPE = 0
        const val PROPOSED_REWARD_VIEW_TYPE = 1
        // The navigation point that opens this screen through the screen_basket_checkout layout.
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_basket_checkout)
    }
}
