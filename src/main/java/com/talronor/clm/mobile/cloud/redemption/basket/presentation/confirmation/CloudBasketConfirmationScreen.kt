/*
 * Shows the confirmation screen after a basket redemption as an outer list of order cards, one per
 * transaction in the view state, each holding its own nested list of rewards. `inject` must run
 * before any click reaches the presenter, because the presenter is assigned there. `init` sets up
 * the toolbar and the outer list, and every `render` call rebuilds the cards from the state it is
 * given. The presenter gets user actions either through direct calls from the toolbar or by
 * subscribing to the click observables this view exposes.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudReward
import com.talronor.clm.mobile.cloud.data.model.realm.CloudBasketItemImpl
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudBasketTransactionData
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudBasketUtils
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.CloudPriceRenderer
import com.talronor.clm.mobile.cloud.redemption.basket.presentation.SupplierRenderer
import com.talronor.clm.mobileapp.accrual.presentation.PointsTypesView
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.image.ImageRenderer
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.core.util.components.resources.CLMResourcesResolver
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.cloud_screen_basket_confirmation.view.*

class CloudBasketConfirmationScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CLMRelativeLayout(context, attrs, defStyleAttr), CloudBasketContract.CloudBasketConfirmationView {


    // Assigned only in `inject`. A toolbar close click before that throws
    // `UninitializedPropertyAccessException`.
    override lateinit var presenter: CloudBasketContract.CloudBasketConfirmationPresenter

    // Passed to every nested `SupplierRenderer` so that reward rows can load their images.
    internal val imageRenderer: ImageRenderer = injector(context).with(context).instance()
    private val styleResolver: CLMResourcesResolver = injector(context).kodein.instance()
    // Built with an empty list and used only by `updateTransactionPriceViews`.
    private val priceRenderer: CloudPriceRenderer = CloudPriceRenderer(context, listOf())

    companion object {
        // Navigation point that ties this screen to its layout resource.
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.cloud_screen_basket_confirmation)
    }

    override fun init() {
        // Sets the card layout and divider before any `render` fills the list.
        initMainList()

        basketConfirmationToolbar.apply {
            setTitle(R.string.labels_cloud_basketConfirmation_title)
            hideBackButton()
            // Calls the presenter directly instead of going through `onPressedCloseButton`.
            setOnSecondRightIconClick {
                presenter.onPressedClose()
            }
            setSecondRightCustomIcon(ContextCompat.getDrawable(this@CloudBasketConfirmationScreen.context, com.talronor.clm.mobileapp.offer.R.drawable.close_button_blue))
        }
    }

    private fun initMainList() {
        // Stable ids are turned on before the list is configured or given any data.
        basketSummaryList.setHasStableIds(true)
        basketSummaryList.apply {
            setLayout(R.layout.summary_card_item)
            addItemDecoration(DividerItemDecoration(this@CloudBasketConfirmationScreen.context, DividerItemDecoration.VERTICAL).apply {
                // The `!!` throws if the divider drawable cannot be resolved.
                setDrawable(ContextCompat.getDrawable(this@CloudBasketConfirmationScreen.context, R.drawable.divider_horizontal)!!)
            })
        }
    }


    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        // The presenter is resolved using this view and the fragment as a pair, so it is bound to
        // both.
        presenter = injector(context).with(Pair<CloudBasketContract.CloudBasketConfirmationView, Fragment>(this, fragment)).instance()
    }

    override fun render(state: CloudBasketContract.CloudBasketConfirmationViewState) {
        // Replaces the whole card list from the new state. Nothing is kept from earlier renders.
        renderBasketItems(state, state.pointTypes)
    }

    // Each click on `goToRewards` is emitted to whichever presenter subscribes.
    override fun onPressedRewardButton(): Observable<Any> = RxView.clicks(goToRewards)

    override fun onPressedCloseButton(): Observable<Any> = RxView.clicks(close)


    private fun updateTransactionPriceViews(basketTransaction: BasketContract.BasketTransactionForScreen) {
        // Renders the money price and the point-balance price together.
        priceRenderer.renderPrice(basketTransaction.moneyPrice, basketTransaction.pointBalancesPrice)

        // Shows the same point balances in the basket price view. The flags are passed by
        // position.
        basketPrice.render(
            PointsTypesView.PointsTypeObject(
                basketTransaction.pointBalancesPrice,
                null,
                null,
                true,
                false,
                false,
                false
            )
        )
    }

    private fun renderBasketItems(state: CloudBasketContract.CloudBasketConfirmationViewState, pointTypes: List<Dictionary>) {
        basketSummaryList.render(object : Architecture.CLMListView.Renderable {
            // The count is taken once, when `render` is called. A later change to the state's list
            // does not resize the adapter.
            override val size: Int = state.transactionDataList.size

            override fun bindView(view: View, position: Int) {
                // Throws `ClassCastException` if an entry is any other transaction type.
                val basketData = state.transactionDataList[position] as CloudBasketTransactionData
                // The card layout is shared with other screens, so the reward header is hidden and
                // the order section is shown.
                view.findViewById<CLMLabel>(R.id.headerRewardLabel).visibility = View.GONE
                view.findViewById<CLMConstraintLayout>(R.id.orderLayout).apply {
                    visibility = View.VISIBLE
                }
                // Inserts the order id into the localized "order no." string.
                view.findViewById<CLMLabel>(R.id.orderHeader).text = context.getString(R.string.labels_cloud_basketConfirmation_orderNo, basketData.orderId)

                // A null `confirmationText` falls back to the default success text. A non-null
                // value, even an empty one, is used as it is.
                val description = state.confirmationText ?: context.getString(R.string.labels_cloud_basketConfirmation_success)
                view.findViewById<CLMLabel>(R.id.orderDescription).text = description
                view.findViewById<CLMLabel>(R.id.orderDescription).setStyle(CLMLabelStyles.HEADER_3_ON_SURFACE_SECONDARY)

                val itemsList = (state.transactionDataList[position] as CloudBasketTransactionData).basketItems

                view.findViewById<CLMConstraintLayout>(R.id.layoutChooseAddress).visibility = View.GONE

                // Only the first basket item decides the delivery address and the online flag. For
                // an empty order this block is skipped and those views keep whatever the recycled
                // card last held.
                if (itemsList.isNotEmpty()){
                    val reward = itemsList.firstOrNull()?.reward as CloudReward?
                    val basketItem = itemsList.firstOrNull() as CloudBasketItemImpl?
                    setDeliveryAddress(basketItem, view)
                    initRewardList(view.findViewById(R.id.rewardList), view, isRewardsOnline(reward))
                }


                ClmLogger.log("POSITION $position ITEMS SIZE : ${itemsList.size}")

                // The nested list is re-rendered on every bind, including binds for orders that
                // have no items.
                view.findViewById<CLMListView>(R.id.rewardList).render(SupplierRenderer(itemsList, imageRenderer, pointTypes))
            }

        })
    }

    internal fun setDeliveryAddress(basketItem: CloudBasketItemImpl?, view: View) {
        // A null `basketItem` gives a null code, which falls through to the else branch.
        val s = basketItem?.selectDeliveryMethod
        if (s == RewardContract.RewardDeliveryMethod.HOME.code ||
            s == RewardContract.RewardDeliveryMethod.POS.code
        ) {
            // Home and POS deliveries use the shared helper, which fills in the address.
            CloudBasketUtils.setDeliveryAddress(basketItem, view, context)
        } else {
            // Any other method shows the online-rewards heading. The value becomes INVISIBLE
            // rather than GONE, so it keeps its space in the layout.
            view.findViewById<CLMLabel>(R.id.deliveryAddressLabel).visibility = View.VISIBLE
            view.findViewById<CLMLabel>(R.id.deliveryAddressValue).visibility = View.INVISIBLE
            view.findViewById<CLMLabel>(R.id.deliveryAddressLabel).text = context.getString(R.string.labels_cloud_basketDelivery_onlineRewardsSection)
        }
    }

    // A reward counts as online when its supplier offers no delivery methods.
    internal fun isRewardsOnline(reward: CloudReward?) =
        reward?.rewardSupplier?.availableDeliveryMethods?.let {
            // Runs only when the methods list is non-null. A null reward, supplier or list gives
            // true. For example, an empty list gives true and `[HOME]` gives false.
            reward.rewardSupplier?.availableDeliveryMethods!!.isEmpty()
        } ?: true

    internal fun initRewardList(list: CLMListView, view: View, rewardsOnline: Boolean){
        list.apply {
            // The item layout is set on every bind, before the tag check.
            setLayout(R.layout.summary_reward_item)

            // Cards are bound again after scrolling, so the divider is added on the first bind only.
            if (getTag(R.id.rewardList) != null) return
            // The view's own id is used as the tag key, marking this list so that later binds
            // return early and do not stack dividers.
            setTag(R.id.rewardList, true)
            addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(ContextCompat.getDrawable(view.context, R.drawable.divider_horizontal)!!)
            })
        }
    }
}
