/*
 * Draws the basket summary screen: a toolbar title, a full progress bar, the total price, and one
 * card per group of basket items. The presenter comes from the injector in inject(), keyed by this
 * view and its fragment. It calls render() with each state, and render() draws the price first and
 * then the item cards. Each card's reward list gets its divider through initRewardList, which
 * keeps that divider in a view tag so that binding the card again swaps it out. Order button
 * clicks reach the presenter through the throttled observable from onPressedOrder.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation.summary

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
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketUtils
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.SimpleDividerItemDecoration
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.SupplierRenderer
import com.talronor.clm.mobile.cloud.redemption.reward.CloudRewardDeliveryType
import com.talronor.clm.mobileapp.accrual.presentation.PointsTypesView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.BasePoint
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMProgressBar
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.basket.data.BasketItem
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CloudBasketSummaryScreen @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : CLMRelativeLayout(context, attrs, defStyleAttr), CloudBasketContract.CloudBasketSummaryView {

    /**
     * This is only assigned in inject(), so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var presenter: CloudBasketContract.CloudBasketSummaryPresenter
    internal val imageRenderer: ImageRenderer
    private val styleResolver: CLMResourcesResolver

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.cloud_screen_basket_summary)
        /**
         * Returns an empty string unless quantity is above 1. With quantity 2 and points 100 A and
         * 50 B, the steps give "2 x ", then "2 x  100 A", then "2 x  100 A +", and finally "2 x
         * 100 A + 50 B". The double space comes from the leading space in each point entry, and "
         * +" goes between entries but not after the last one.
         */
        fun createStringSummary(pointsList: List<BasePoint>, quantity: Int): String {
            var resultString = ""
            if(quantity > 1){
                resultString += "$quantity x "
                pointsList.forEachIndexed { i, it ->

                    resultString += " ${it.points} ${it.pointTypeName}"
                    if( i != pointsList.size-1)resultString += " +"
                }
            }
            return resultString
        }
    }


    override fun init() {
        findViewById<CLMCollapsingToolbar>(R.id.basketSummaryToolbar).setTitle(R.string.labels_cma_redemption_basket_summary_title)
        initMainList()
        setUpProgressbar()
    }

    private fun setUpProgressbar() {
        val loader = findViewById<CLMProgressBar>(R.id.loader)
        // Max and progress are both 3, so the bar is drawn completely full.
        loader.max = 3
        loader.progress = 3
        loader.progress = 3
    }

    private fun initMainList() {
        val basketSummaryList = findViewById<CLMListView>(R.id.basketSummaryList)
        basketSummaryList.setLayout(R.layout.summary_card_item)
        // The !! throws if the divider drawable can't be resolved.
        basketSummaryList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).also { item ->
            item.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_horizontal)!!)
        })
    }

    init {
        // Both come from the injector while the view is being constructed, so they are ready
        // before init() or any render runs.
        imageRenderer = context.injector().with(context).instance()
        styleResolver = context.injector().instance()
    }

    override fun inject(fragment: BaseFragment) {
        super<CloudBasketContract.CloudBasketSummaryView>.inject(fragment)

        // The interface's default inject runs first, and then the presenter is resolved with this
        // view and the fragment as a pair.
        presenter = context.injector().with(Pair<CloudBasketContract.CloudBasketSummaryView, Fragment>(this, fragment)).instance()
    }

    override fun render(state: CloudBasketContract.CloudBasketDeliveryViewState) {
        renderTransactionPriceDetails(state)
        renderBasketItems(state, state.groupedBasketItems, state.pointTypes)
    }

    private fun renderTransactionPriceDetails(state: CloudBasketContract.CloudBasketDeliveryViewState) {
        // With no transaction in the state, the price view is left as it is and is not cleared.
        state.basketTransaction?.let {
            updateTransactionPriceViews(it)
        }
    }

    private fun updateTransactionPriceViews(basketTransaction: BasketContract.BasketTransactionForScreen) {
        findViewById<PointsTypesView>(R.id.basketPrice).render(
                PointsTypesView.PointsTypeObject(pointsList = basketTransaction.pointBalancesPrice)
        )
    }

    private fun renderBasketItems(state: CloudBasketContract.CloudBasketDeliveryViewState, items: List<List<BasketItem>>, pointTypes: List<Dictionary>) {
        findViewById<CLMListView>(R.id.basketSummaryList).render(BasketItemRenderer(items, pointTypes))
    }

    /**
     * Each inner list is one card, so size is the number of groups and not the number of items.
     */
    private inner class BasketItemRenderer(private val items: List<List<BasketItem>>, private val pointTypes: List<Dictionary>) : Architecture.CLMListView.Renderable {

        override val size: Int = items.size

        override fun bindView(view: View, position: Int) {
            // The views are recycled, so every bind first hides the three address widgets; this
            // keeps a card from showing what an earlier position showed. The branches below only
            // change text.
            view.findViewById<CLMLabel>(R.id.chooseAddressLabel).visibility = View.GONE
            view.findViewById<CLMButton>(R.id.chooseAddress).visibility = View.GONE
            view.findViewById<CLMConstraintLayout>(R.id.layoutChooseAddress).visibility = View.GONE

            items[position].let {
                val hasDelivery: Boolean = it.isNotEmpty()
                // For an empty group, the address and reward-list decoration are skipped, and the
                // delivery method is mapped from null.
                if(hasDelivery) {
                    // The first item has to be a CloudBasketItemImpl or null, otherwise the cast
                    // throws ClassCastException. The same holds for the reward cast to CloudReward
                    // on the next line.
                    CloudBasketUtils.setDeliveryAddress(it.firstOrNull() as CloudBasketItemImpl?, view, context)
                    val reward = it.firstOrNull()?.reward as CloudReward?
                    initRewardList(view.findViewById(R.id.rewardList), view, isRewardsOnline(reward))
                }
                val method = CloudBasketUtils.mapToRewardDeliveryMethod((it.firstOrNull() as CloudBasketItemImpl?)?.selectDeliveryMethod)

                // HOME and POS get a label for their method and a "change" button text. Any other
                // result, including one mapped from no selection, only sets the button to its
                // "choose" text.
                when(method) {
                   RewardContract.RewardDeliveryMethod.HOME -> {
                        view.findViewById<CLMLabel>(R.id.chooseAddressLabel).text = context.getString(R.string.labels_cloud_basketDeliveryCell_homeDelivery)
                        view.findViewById<CLMButton>(R.id.chooseAddress).text = context.getString(R.string.labels_cma_core_action_change)
                    }
                    RewardContract.RewardDeliveryMethod.POS-> {
                        view.findViewById<CLMLabel>(R.id.chooseAddressLabel).text = context.getString(R.string.labels_cloud_basketDeliveryCell_personalPickup)
                        view.findViewById<CLMButton>(R.id.chooseAddress).text = context.getString(R.string.labels_cma_core_action_change)
                    } else -> {
                        view.findViewById<CLMButton>(R.id.chooseAddress).text = context.getString(R.string.labels_cloud_basketDeliveryCell_chooseButton)
                    }
                }
                // The supplier list is rendered with the whole group, whether or not
                // initRewardList ran in this bind.
                view.findViewById<CLMListView>(R.id.rewardList).render(SupplierRenderer(items[position], imageRenderer,pointTypes))
            }
        }
    }

     internal fun isRewardsOnline(reward: CloudReward?): Boolean {
         // A null reward gives false, so it gets the horizontal drawable divider.
         return reward?.deliveryType == CloudRewardDeliveryType.ONLINE
    }

    internal fun initRewardList(list: CLMListView, view: View, rewardsOnline: Boolean) {
        list.setLayout(R.layout.summary_reward_item)

        // Cards are bound again after scrolling or a new render, so the divider an earlier bind
        // added is replaced rather than added to.
        (list.getTag(R.id.rewardList) as RecyclerView.ItemDecoration?)?.let { list.removeItemDecoration(it) }

        val itemDecoration: RecyclerView.ItemDecoration

        // Online rewards use SimpleDividerItemDecoration, and all others use a vertical
        // DividerItemDecoration with the horizontal divider drawable.
        if (rewardsOnline) {
            itemDecoration = SimpleDividerItemDecoration(view.context)
        } else {
            itemDecoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).also { item ->
                item.setDrawable(ContextCompat.getDrawable(view.context, R.drawable.divider_horizontal)!!)
            }
        }

        list.addItemDecoration(itemDecoration)
        // The tag is keyed by R.id.rewardList, so the next bind of this card finds this decoration
        // and removes it.
        list.setTag(R.id.rewardList, itemDecoration)
    }



    override fun onPressedOrder(): Observable<Any> {
        // throttleFirst lets the first click through and drops the rest for 300 ms. Clicks at 0,
        // 100 and 350 ms emit at 0 and 350 only, so a quick double tap places one order.
        return RxView.clicks(findViewById<CLMButton>(R.id.basketSummaryOrderButton)).throttleFirst(300, TimeUnit.MILLISECONDS)
    }

}
