/*
 * Android view for the basket confirmation. It sets up its toolbar and coupon list, exposes click
 * streams, and redraws itself from each successful-transaction state. The presenter is resolved in
 * inject from this screen and its fragment, and it reads the click observables while it is being
 * built. The presenter then calls render for each state, and list item clicks go back to it
 * through onCouponClicked.
 */
package com.talronor.clm.mobileapp.redemption.basket.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.presentation.CLMListView
import com.talronor.clm.mobileapp.core.presentation.toolbar.CLMToolbar
import com.talronor.clm.mobileapp.core.presentation.toolbar.ToolbarContract
import com.talronor.clm.mobileapp.core.data.model.CLMCardItem
import com.talronor.clm.mobileapp.core.presentation.CLMCardItemView
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.redemption.R
import com.talronor.clm.mobileapp.redemption.basket.BasketContract
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

open class BasketConfirmationScreen @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = 0)
    : CLMRelativeLayout(context, attrs, defStyleAttr),
        BasketContract.BasketConfirmationView {

    override lateinit var presenter: BasketContract.BasketConfirmationPresenter

    override fun init() {
        super.init()

        // The toolbar is looked up again on each line. This setup hides the left icon and installs
        // the second right icon, which doneClicks later dereferences.
        findViewById<CLMToolbar>(R.id.basketConfirmationToolbar).setState(ToolbarContract.State.DEFAULT)
        findViewById<CLMToolbar>(R.id.basketConfirmationToolbar).iconLeft?.visibility = View.GONE
        findViewById<CLMToolbar>(R.id.basketConfirmationToolbar).setSecondRightCustomIcon(
                ContextCompat.getDrawable(context, R.drawable.close_button_blue))

        findViewById<CLMListView>(R.id.basketConfirmationCouponsList).toggleOrientantionMode()

        findViewById<CLMListView>(R.id.basketConfirmationCouponsList).setLayout(R.layout.item_basket_confirmation_coupon)

    }

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)

        // The presenter comes from a factory that takes this view and the fragment as a pair, so
        // the lateinit property is only readable after inject has run.
        presenter = context.injector().with(this to fragment).instance()
    }

    /**
     * The !! throws if the toolbar has no second right icon, so this must only be called after
     * init has set one. A click on that icon or on the second action button both count as done.
     */
    override fun doneClicks(): Observable<Any> = Observable.merge(
            RxView.clicks(findViewById<CLMToolbar>(R.id.basketConfirmationToolbar).iconRightSecond!!),
            RxView.clicks(findViewById<CLMButton>(R.id.secondButtonAction)))

    override fun rewardClicks(): Observable<Any> = RxView.clicks(findViewById<CLMButton>(R.id.firstButtonAction))

    /**
     * The state's order id is formatted into the title string on every render, whether or not
     * coupons are present.
     */
    override fun render(state: BasketContract.BasketSuccessfulTransactionState) {
        findViewById<CLMLabel>(R.id.basketConfirmationTitle).text = context.getString(
                R.string.labels_cma_redemption_basket_confirmation_title,
                state.orderId)

        // With no coupons, the list and its description are hidden and the placeholder is shown;
        // the default state, with its empty list, takes this branch. The thank-you text is hidden
        // only in the non-empty branch, so here it keeps whatever visibility it already had.
        if (state.coupons.isEmpty()) {
            findViewById<CLMLabel>(R.id.basketConfirmationCouponsDescriptionText).visibility = View.GONE
            findViewById<CLMTintableImageView>(R.id.placeholder).visibility = View.VISIBLE
            findViewById<CLMListView>(R.id.basketConfirmationCouponsList).visibility = View.GONE
        } else {
            findViewById<CLMLabel>(R.id.basketConfirmationCouponsDescriptionText).visibility = View.VISIBLE
            findViewById<CLMListView>(R.id.basketConfirmationCouponsList).visibility = View.VISIBLE
            findViewById<CLMTintableImageView>(R.id.placeholder).visibility = View.GONE
            findViewById<CLMLabel>(R.id.basketConfirmationThankYouText).visibility = View.GONE
        }

        // The renderable captures this state, so each render replaces the list contents. For
        // example, with three coupons size is 3, and positions 0 to 2 index straight into
        // state.coupons.
        findViewById<CLMListView>(R.id.basketConfirmationCouponsList).render(object : Architecture.CLMListView.Renderable {
            override val size: Int = state.coupons.size

            override fun bindView(view: View, position: Int) {
                val couponItem = state.coupons[position]
                // A null coupon type is passed on as an empty string, alongside the coupon's
                // typeName. All other arguments are fixed values.
                view.findViewById<CLMCardItemView>(R.id.basketConfirmationCouponItem).render(
                        CLMCardItem(
                                null, null, null, couponItem.type ?: "", null, true, couponItem.typeName, 0,
                                null, null, false, null, 1, null, true
                        )
                )
            }

            override fun onItemClick(item: View, position: Int) {
                // Clicks look up the coupon in the same captured state, so the position matches
                // the item that bindView drew.
                presenter.onCouponClicked(state.coupons[position])
            }
        })

    }

    companion object {
        /**
         * Navigation point that opens this screen through its layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_basket_confirmation)
    }
}
