/*
 * Shows the basket's reward names and lets the user choose between home delivery and personal
 * pickup, with the address for each. The presenter is set up in inject(fragment), which has to run
 * before anything uses it. The presenter then calls render with a view state and listens to the
 * click streams this view exposes. Each render call redraws the list, both delivery sections and
 * the radio buttons from that state. The only state the class keeps itself is the presenter.
 */
package com.talronor.clm.mobile.cloud.redemption.basket.presentation.chooseDelivery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobile.cloud.data.model.CloudDeliveryLocation
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract.CloudBasketDeliveryMethodPresenter
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract.CloudBasketDeliveryMethodView
import com.talronor.clm.mobile.cloud.redemption.basket.CloudBasketContract.CloudBasketDeliveryMethodViewState
import com.talronor.clm.mobile.cloud.redemption.basket.data.CloudOrderAddressImpl
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMCollapsingToolbar
import com.talronor.clm.mobileapp.core.util.AddressFormatter
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMConstraintLayout
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMLinearLayout
import com.talronor.clm.mobileapp.core.util.components.CLMRadioButton
import com.talronor.clm.mobileapp.redemption.basket.data.OrderAddress
import com.talronor.clm.mobileapp.redemption.reward.RewardContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

class CloudBasketDeliveryMethodScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CLMConstraintLayout(context, attrs, defStyleAttr), CloudBasketDeliveryMethodView {
    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.cloud_screen_basket_delivery_method)
    }

    /**
     * Reading this before inject has run throws UninitializedPropertyAccessException, because the
     * property is lateinit.
     */
    override lateinit var presenter: CloudBasketDeliveryMethodPresenter

    override fun render(state: CloudBasketDeliveryMethodViewState) {
        renderRewardsList(state.basketItemsIdsAndNames)
        renderMethodDelivery(state)
    }

    /**
     * Each pair's second element is the name shown in the row; the first element is not read here.
     * The size is fixed when the Renderable is created, so a new list needs another render call.
     */
    private fun renderRewardsList(basketItems: List<Pair<String, String>>) {
        findViewById<CLMListView>(R.id.rewardNameList).render(object : Architecture.CLMListView.Renderable {
            override val size: Int = basketItems.size

            override fun bindView(view: View, position: Int) {
                view.findViewById<CLMLabel>(R.id.rewardNameDelivery).text = basketItems[position].second
            }
        })
    }

    private fun renderMethodDelivery(state: CloudBasketDeliveryMethodViewState) {
        renderCheckboxes(state.selectedRewardDeliveryMethod)
        // Each section is shown only if its method appears in the available list. If the list is
        // empty, both sections are hidden, though the radio buttons are still set from the
        // selection.
        if (state.availableRewardDeliveryMethods.any { it == RewardContract.RewardDeliveryMethod.HOME }) {
            findViewById<CLMLinearLayout>(R.id.homeLayout).visibility = View.VISIBLE
            renderHomeDelivery(state.deliveryAddress)
        } else {
            findViewById<CLMLinearLayout>(R.id.homeLayout).visibility = View.GONE
        }
        if (state.availableRewardDeliveryMethods.any { it == RewardContract.RewardDeliveryMethod.POS }) {
            findViewById<CLMLinearLayout>(R.id.posLayout).visibility = View.VISIBLE
            // The pickup section's address fields are filled only when the section is visible; a
            // hidden section keeps whatever it showed last.
            renderPersonalPickup(state.deliveryLocation)
        } else {
            findViewById<CLMLinearLayout>(R.id.posLayout).visibility = View.GONE
        }
    }

    /**
     * At most one button ends up checked. A null selection, or any method other than POS or HOME,
     * unchecks both.
     */
    private fun renderCheckboxes(selectedRewardDeliveryMethod: RewardContract.RewardDeliveryMethod?) {
        when (selectedRewardDeliveryMethod) {
            RewardContract.RewardDeliveryMethod.POS -> {
                findViewById<CLMRadioButton>(R.id.personalPickupRadioButton).check()
                findViewById<CLMRadioButton>(R.id.homeRadioButton).uncheck()
            }
            RewardContract.RewardDeliveryMethod.HOME -> {
                findViewById<CLMRadioButton>(R.id.homeRadioButton).check()
                findViewById<CLMRadioButton>(R.id.personalPickupRadioButton).uncheck()
            }
            else -> {
                findViewById<CLMRadioButton>(R.id.homeRadioButton).uncheck()
                findViewById<CLMRadioButton>(R.id.personalPickupRadioButton).uncheck()
            }
        }
    }

    /**
     * With no address, the button invites the user to set one and both address labels are hidden.
     * With an address, the button offers to change it and the formatted address is shown.
     */
    private fun renderHomeDelivery(deliveryAddress: OrderAddress?) {
        if (deliveryAddress == null) {
            findViewById<CLMButton>(R.id.homeAddressButton).text = context.getString(R.string.labels_cloud_basketDeliveryCell_setAddress)
            findViewById<CLMLabel>(R.id.deliveryAddressLabel).visibility = View.GONE
            findViewById<CLMLabel>(R.id.deliveryAddressText).visibility = View.GONE
        } else {
            findViewById<CLMButton>(R.id.homeAddressButton).text = context.getString(R.string.labels_cloud_basketDeliveryCell_changeAddress)
            findViewById<CLMLabel>(R.id.deliveryAddressLabel).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.deliveryAddressText).visibility = View.VISIBLE
            val name = deliveryAddress.name
            val street = deliveryAddress.street
            val house = deliveryAddress.house
            val address = AddressFormatter.renderAddress(
                name,
                street,
                house ?: "",
                deliveryAddress.city,
                deliveryAddress.postalCode,
                context
            )
            findViewById<CLMLabel>(R.id.deliveryAddressText).text = address
        }
    }

    /**
     * The pickup address appears only when both the location and its locationAddress are non-null.
     * The text of the POS button is never changed here.
     */
    private fun renderPersonalPickup(deliveryLocation: CloudDeliveryLocation?) {
        val locationAddress: CloudOrderAddressImpl? = deliveryLocation?.locationAddress
        if (locationAddress != null) {
            val name = locationAddress.name
            val street = locationAddress.street
            val house = locationAddress.house
            val address = AddressFormatter.renderAddress(
                name,
                street,
                house ?: "",
                locationAddress.city,
                locationAddress.postalCode,
                context
            )
            findViewById<CLMLabel>(R.id.deliveryLocationLabel).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.deliveryLocationText).visibility = View.VISIBLE
            findViewById<CLMLabel>(R.id.deliveryLocationText).text = address
        } else {
            findViewById<CLMLabel>(R.id.deliveryLocationLabel).visibility = View.GONE
            findViewById<CLMLabel>(R.id.deliveryLocationText).visibility = View.GONE
        }
    }

    override fun init() {
        // The super call names CloudBasketDeliveryMethodView, so it runs that interface's init
        // rather than the layout superclass's.
        super<CloudBasketDeliveryMethodView>.init()
        findViewById<CLMCollapsingToolbar>(R.id.deliveryToolbar).setTitle(R.string.labels_cloud_basketDeliveryCell_chooseDelivery)
        // The row layout is set here so that rows in later render calls are inflated from
        // item_reward_delivery_method.
        findViewById<CLMListView>(R.id.rewardNameList).setLayout(R.layout.item_reward_delivery_method)
    }

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        // Kodein looks up the presenter with this view and the fragment passed together as one
        // Pair. The bindings therefore have to accept a Pair of CloudBasketDeliveryMethodView and
        // Fragment.
        presenter = injector(context)
            .with(Pair<CloudBasketDeliveryMethodView, Fragment>(this, fragment))
            .instance()
    }

    /**
     * Each call returns a new Observable. RxView.clicks sets the view's click listener when
     * subscribed, so a second subscriber to the same button replaces the first.
     */
    override fun onPressedHomeAddress(): Observable<Any> =
        RxView.clicks(findViewById<CLMButton>(R.id.homeAddressButton))

    override fun onPressedPOSAddress(): Observable<Any> =
        RxView.clicks(findViewById<CLMButton>(R.id.posAddressButton))

    override fun onPressedSetDeliveryMethod(): Observable<Any> =
        RxView.clicks(findViewById<CLMButton>(R.id.setAddress))

    /**
     * Clicks are taken from the inner radioButton, not from the CLMRadioButton wrapper, so taps
     * elsewhere on the wrapper do not emit.
     */
    override fun onPressedPOSCheckbox(): Observable<Any> =
        RxView.clicks(findViewById<CLMRadioButton>(R.id.personalPickupRadioButton).radioButton)

    override fun onPressedHomeCheckbox(): Observable<Any> =
        RxView.clicks(findViewById<CLMRadioButton>(R.id.homeRadioButton).radioButton)
}
