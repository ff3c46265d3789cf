/*
 * Shows the delivery step of a cloud basket as a custom layout. After inject builds the presenter
 * with this view and its fragment, and init prepares the toolbar, the card list and the progress
 * bar, the presenter pushes view states into render. Render enables the order button, shows the
 * total point price and rebinds one card per group of basket items. Each card shows its delivery
 * method, address and a nested reward list, and hands its group back to the presenter when the
 * address button is pressed. Order clicks reach the presenter as a throttled observable.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardDeliveryType
import com.talronor.clm.mobileapp.accrual.presentation.PointsTypesView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.BasePoint
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressBar
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class CloudBasketDeliveryScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CLMRelativeLayout(context, attrs, defStyleAttr),
    CloudBasketContract.CloudBasketDeliveryView {

    companion object {
        /**
         * Navigation point built from this screen's layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.cloud_screen_basket_delivery)

        // Summary line for items ordered more than once, empty otherwise
        fun createStringSummary(pointsList: List<BasePoint>, quantity: Int): String {
            // Example: quantity 2 with points [100 A, 50 B] builds "2 x  100 A + 50 B", with a
            // double space after "x" because each entry starts with a space. A quantity of 1 or
            // less returns an empty string. An empty list with quantity 3 returns just "3 x ".
            if (quantity > 1) {
                var tmp = "$quantity x "
                pointsList.forEachIndexed { index, item ->
                    tmp += " ${item.points} ${item.pointTypeName}"
                    if (index != pointsList.size - 1) tmp += " +"
                }
                return tmp
            }
            return ""
        }

    }

    /**
     * Assigned only in inject, so render or a card click before inject throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: CloudBasketContract.CloudBasketDeliveryPresenter
    /**
     * Resolved from the injector bound to this context. It is passed to every card's
     * SupplierRenderer.
     */
    private val imageRenderer: ImageRenderer = context.injector.with(context).instance()
    private val styleResolver: CLMResourcesResolver = context.injector.kodein.instance()

    private val priceRenderer = CloudPriceRenderer(context, listOf())
    /**
     * The list and the progress bar are set up here, once, before any render call fills them.
     */
    override fun init() {
        findViewById<CLMCollapsingToolbar>(R.id.basketSummaryToolbar)
            .setTitle(R.string.labels_cloud_basketDelivery_title)
        initMainList()
        setUpProgressbar()
    }

    private fun initMainList() {
        // Stable ids are enabled and every card is inflated from summary_card_item.
        findViewById<CLMListView>(R.id.basketSummaryList).setHasStableIds(true)
        findViewById<CLMListView>(R.id.basketSummaryList).setLayout(R.layout.summary_card_item)
        // The !! throws if the divider drawable cannot be loaded. The cast only widens the type
        // for addItemDecoration.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_horizontal)!!)
        } as RecyclerView.ItemDecoration
        findViewById<CLMListView>(R.id.basketSummaryList).addItemDecoration(dividerItemDecoration)
    }

    private fun setUpProgressbar() {
        // Progress ends at 2 of a maximum of 3, because the write of 1 is immediately overwritten.
        findViewById<CLMProgressBar>(R.id.loader).max = 3
        findViewById<CLMProgressBar>(R.id.loader).progress = 1
        findViewById<CLMProgressBar>(R.id.loader).progress = 2
    }

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        // The presenter is built from a pair of this view and the fragment, so this must run
        // before the presenter renders or reads clicks.
        presenter = context.injector.with(
            Pair<CloudBasketContract.CloudBasketDeliveryView, Fragment>(this, fragment)
        ).instance()
    }

    /**
     * Each state updates the button, then the price, then rebinds the whole card list.
     */
    override fun render(state: CloudBasketContract.CloudBasketDeliveryViewState) {
        updateButtonState(state)
        renderTransactionPriceDetails(state)
        renderBasketItems(state, state.groupedBasketItems, state.pointTypes)

    }


    private fun updateButtonState(state: CloudBasketContract.CloudBasketDeliveryViewState) {
        findViewById<CLMButton>(R.id.basketSummaryOrderButton).setStateEnabled(state.isOrderEnabled)
    }

    private fun renderTransactionPriceDetails(state: CloudBasketContract.CloudBasketDeliveryViewState) {
        // A null transaction leaves the previously shown price in place rather than clearing it.
        if (state.basketTransaction != null) {
            updateTransactionPriceViews(state.basketTransaction!!)
        }
    }

    private fun updateTransactionPriceViews(basketTransaction: BasketContract.BasketTransactionForScreen) {
        findViewById<PointsTypesView>(R.id.basketPrice).render(
            PointsTypesView
                .PointsTypeObject(
                    pointsList = basketTransaction.pointBalancesPrice
                )
        )
    }


    private fun renderBasketItems(state: CloudBasketContract.CloudBasketDeliveryViewState, cartItems: List<List<BasketItem>>, pointTypes: List<Dictionary>) {
        findViewById<CLMListView>(R.id.basketSummaryList).render(
            object : Architecture.CLMListView.Renderable {
                // One card per inner list, so the count is the number of groups, not of items.
                override val size = cartItems.size
                override fun bindView(view: View, position: Int) {
                    val items = cartItems[position]
                    // Only the group's first item decides address visibility, labels and address.
                    // An empty group skips all of that but still gets the click listener and
                    // reward list below.
                    if (items.isNotEmpty()) {
                        // A null first reward counts as not online, so the address section stays
                        // visible. A non-null reward of another type would throw
                        // ClassCastException here.
                        val reward = items.firstOrNull()?.reward as CloudReward?
                        if (isRewardsOnline(reward)) {
                            view.findViewById<CLMConstraintLayout>(R.id.layoutChooseAddress).visibility = View.GONE
                        } else {
                            view.findViewById<CLMConstraintLayout>(R.id.layoutChooseAddress).visibility = View.VISIBLE
                        }
                        // HOME and POS set both a label and the "change" button text. Any other
                        // result sets only the button text, leaving the label as it was.
                        val deliveryMethod = CloudBasketUtils.mapToRewardDeliveryMethod((items.firstOrNull() as CloudBasketItemImpl?)?.selectDeliveryMethod)
                        when (deliveryMethod) {
                            RewardContract.RewardDeliveryMethod.HOME -> {
                                view.findViewById<CLMLabel>(R.id.chooseAddressLabel).text = context.getString(R.string.labels_cloud_basketDeliveryCell_homeDelivery)
                                view.findViewById<CLMButton>(R.id.chooseAddress).text = context.getString(R.string.labels_cma_core_action_change)
                            }
                            RewardContract.RewardDeliveryMethod.POS -> {
                                view.findViewById<CLMLabel>(R.id.chooseAddressLabel).text = context.getString(R.string.labels_cloud_basketDeliveryCell_personalPickup)
                                view.findViewById<CLMButton>(R.id.chooseAddress).text = context.getString(R.string.labels_cma_core_action_change)
                            }
                            else -> {
                                view.findViewById<CLMButton>(R.id.chooseAddress).text = context.getString(R.string.labels_cloud_basketDeliveryCell_chooseButton)
                            }
                        }

                        // The address is filled from the group's first item as well.
                        CloudBasketUtils.setDeliveryAddress(
                            items.firstOrNull() as CloudBasketItemImpl?,
                            view,
                            context
                        )
                        initRewardList(
                            view.findViewById(R.id.rewardList),
                            view,
                            isRewardsOnline(reward)
                        )
                    }
                    // Logged on every bind, including for empty groups.
                    ClmLogger.log("POSITION $position ITEMS SIZE : ${items.size}")
                    // The listener is replaced on every bind, so a recycled card always reports
                    // the group at its current position.
                    view.findViewById<CLMButton>(R.id.chooseAddress).setOnClickListener {
                        presenter.onPressedChooseAddress(cartItems[position])
                    }

                    // The nested list is rendered for every group, empty ones included, using the
                    // same image renderer and point types.
                    view.findViewById<CLMListView>(
                        R.id.rewardList
                    ).render(
                        SupplierRenderer(
                            cartItems[position],
                            imageRenderer,
                            pointTypes
                        )
                    )
                }

            }
        )
    }

    /**
     * True only when the reward exists and its delivery type is ONLINE. A null reward gives false.
     */
    private fun isRewardsOnline(
        firstOrNull: CloudReward?
    ) = firstOrNull?.deliveryType == CloudRewardDeliveryType.ONLINE

    /**
     * Called on every bind of a non-empty card, so it must stay idempotent: the layout is set
     * again and the decoration swapped, never stacked.
     */
    private fun initRewardList(list: CLMListView, view: View, rewardsOnline: Boolean) {
        list.setLayout(R.layout.summary_reward_item)

        // Cards are bound again after scrolling or a new render, so the divider an earlier bind
        // added is replaced rather than added to.
        (list.getTag(R.id.rewardList) as RecyclerView.ItemDecoration?)?.let { list.removeItemDecoration(it) }

        // Online groups get a SimpleDividerItemDecoration, while other groups get the same
        // horizontal divider drawable as the outer list.
        val divider = if (rewardsOnline) {
            SimpleDividerItemDecoration(view.context)
        } else {
            DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(view.context, R.drawable.divider_horizontal)!!)
            }
        }
        list.addItemDecoration(divider)
        // Stores the decoration under the list's own id, which is the key the removal above reads
        // on the next bind.
        list.setTag(R.id.rewardList, divider)
    }

    /**
     * Only the first click in each 300 ms window is emitted, so a double tap sends one order
     * request. Each call creates a new click stream on the button.
     */
    override fun onPressedGoToSummary(): Observable<Any> {
        return RxView.clicks(findViewById<CLMButton>(R.id.basketSummaryOrderButton))
            .throttleFirst(300, TimeUnit.MILLISECONDS)
    }
}
