/*
 * Shows the cloud variant of the virtual-card screen. It builds card pages with the cloud pager
 * adapter, exposes taps on the close and add-card buttons as Rx streams, and owns a login bottom
 * sheet. inject must run before showBottomLayout, because the sheet behavior and the email, enroll
 * and cancel listeners are only set up there; until then showBottomLayout does nothing. The three
 * sheet buttons pass their taps to the presenter, cast to the cloud presenter contract.
 */
package com.talronor.clm.mobile.cloud.fulfilllment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.fulfillment.adapter.VirtualCardsPagerAdapter
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.talronor.clm.mobileapp.fulfillment.presentation.VirtualCardsScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

open class CloudVirtualCardMenuScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : VirtualCardsScreen(context, attrs, defStyleAttr), CloudFulfillmentContract.CloudVirtualCardsView{
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var visualMode: String = ""

    /**
     * Merges taps on the header close icon and on the close button into one stream, so the
     * presenter handles both the same way.
     */
    override fun closePressedButtonClicks(): Observable<Any> = Observable.merge(
            RxView.clicks(findViewById<CLMTintableImageView>(R.id.virtualCardsCloseButton)),
            RxView.clicks(findViewById<CLMButton>(R.id.closeButton))
    )

    override fun inject(fragment: BaseFragment) {
        super<VirtualCardsScreen>.inject(fragment)

        // BottomSheetBehavior.from throws if the panel is not a CoordinatorLayout child with a
        // BottomSheetBehavior attached.
        bottomSheetBehavior = BottomSheetBehavior.from(
            findViewById<LinearLayout>(com.talronor.clm.mobileapp.core.R.id.viewLoginBottomPanel))

        // Each listener casts presenter at click time, so a presenter without the cloud contract
        // fails only when that button is tapped.
        findViewById<View>(R.id.viewLoginBottomPanel).findViewById<View>(R.id.walkthroughEmailButton).setOnClickListener {
            (presenter as CloudFulfillmentContract.CloudVirtualCardsPresenter).loginByMailClicked()
        }
        findViewById<View>(R.id.viewLoginBottomPanel).findViewById<View>(R.id.walkthroughEnrollButton).setOnClickListener {
            (presenter as CloudFulfillmentContract.CloudVirtualCardsPresenter).enrollByMailClicked()
        }
        findViewById<View>(R.id.viewLoginBottomPanel).findViewById<View>(R.id.walkthroughCancelButton).setOnClickListener {
            (presenter as CloudFulfillmentContract.CloudVirtualCardsPresenter).cancelOnLoginLayoutPressed()
        }
    }

    /**
     * The cast is unchecked because generics are erased, so a wrong element type only surfaces
     * when the adapter reads visualMode.
     */
    override fun virtualCardsPagerAdapter(cardNumbers: List<Identifier>, firstLastName: String): VirtualCardsPagerAdapter {
        return CloudVirtualCardsPagerAdapter(context, cardNumbers as List<CloudIdentifier>, firstLastName)
    }

    /**
     * The presenter passes true for add-card taps by a logged-out user and false when the sheet's
     * cancel is pressed.
     */
    override fun showBottomLayout(isShow: Boolean) {
        if (isShow) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        else {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Page changes trigger no action on this screen.
     */
    override fun onPageSelectedVirtualCard(position: Int) {
    }

    /**
     * Feeds CloudVirtualCardsPresenter.virtualCardClick, which throttles these taps.
     */
    override fun addVirtualCardClicks(): Observable<Any> = RxView.clicks(findViewById<CLMButton>(R.id.virtualCardsAddButton))

    companion object {
        // Navigation point that opens this screen from the screen_virtual_card_menu layout.
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_virtual_card_menu)
    }
}
