/*
 * Shows virtual cards for a logged-in member in a swipeable pager, or a greyed-out placeholder
 * card for a guest, and drives the hosting activity's screen brightness. inject must run before
 * any click reaches the presenter, and before the brightness methods, because it sets presenter
 * and baseFragment. render chooses a path from state.isLoggedIn. The member path rebuilds the
 * parallel cardNumbers and isInWallet lists, then reuses or creates the pager adapter. The pager's
 * page listener and the add-to-wallet button both read those lists by pager position.
 */
package com.talronor.clm.mobileapp.fulfillment.presentation

import android.content.Context
import androidx.fragment.app.Fragment
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract.VirtualCardsPresenter
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract.VirtualCardsView
import com.talronor.clm.mobileapp.fulfillment.FulfillmentContract.VirtualCardsViewState
import com.talronor.clm.mobileapp.fulfillment.R
import com.talronor.clm.mobileapp.fulfillment.adapter.VirtualCardsPagerAdapter
import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import com.talronor.clm.mobileapp.fulfillment.util.VirtualCardsQrGenerator
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable

import kotlinx.android.synthetic.main.screen_virtual_cards.view.*

open class VirtualCardsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
)
    : LinearLayout(context, attrs, defStyleAttr), VirtualCardsView {

    override lateinit var presenter: VirtualCardsPresenter
    private lateinit var baseFragment: BaseFragment

    // Parallel to isInWallet: index i of both lists describes pager page i.
    private var cardNumbers : List<String> = listOf()
    private var isInWallet : List<Boolean> = listOf()
    // Kept across renders, so a later state carrying an empty name does not blank a name that was
    // already shown.
    private var firstLastName : String = ""

    override fun init() {
        addToWalletButton.setOnClickListener {
            val adapter = virtualCardsViewPager.adapter as VirtualCardsPagerAdapter
            // The cast expects a member render to have installed the adapter; with no adapter set,
            // casting null to this non-null type throws.
            val cardNumber = adapter.getCurrentIdentifierNo(virtualCardsViewPager.currentItem)
            ClmLogger.log("card number = $cardNumber")
            presenter.addCardToWallet(cardNumber)
        }
    }

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        // Kodein resolves the presenter using this view and the owning fragment as its argument.
        presenter = injector(context).with(Pair<VirtualCardsView, Fragment>(this, fragment)).instance()
        this.baseFragment = fragment
        // Comparing with false means a missing activity or application gives null and falls to the
        // else branch, so register stays visible.
        if (fragment.activity?.application?.resources?.getBoolean(R.bool.isShowEnrollment) == false) {
            guestLayout.header.findViewById<View>(R.id.register).visibility = View.GONE
        } else {
            guestLayout.header.findViewById<View>(R.id.register).visibility = View.VISIBLE
        }
    }

    companion object {
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_virtual_cards)
    }

    override fun closePressedButtonClicks(): Observable<Any> = RxView.clicks(virtualCardsCloseButton)

    override fun render(state: VirtualCardsViewState) {
        if (state.isLoggedIn) {
            renderCardsForUser(state)
        } else {
            renderCardsForGuest(state)
        }
    }

    fun renderCardsForUser(state: VirtualCardsViewState) {
        if (state.firstLastName != "") {
            firstLastName = state.firstLastName
        }
        // An empty identifier list swaps the main card area for the empty layout, but the pager is
        // still updated below.
        changeEmptyLayoutVisibility(state.identifier.isEmpty())

        renderCardsLayout(state)
        if (guestLayout != null && memberLayout != null) {
            guestLayout.visibility = View.GONE
            memberLayout.visibility = View.VISIBLE
        }
    }

    fun renderCardsForGuest(state: VirtualCardsViewState) {
        val identifier = context.getString(R.string.labels_cma_fulfillment_virtualCard_guest_cardNumber)
        virtualCardNumber.text = identifier
        virtualCardFirstLastName.text = context.getString(R.string.labels_cma_fulfillment_virtualCard_title)

        VirtualCardsQrGenerator.setQrFromCode(customerImgCode, identifier)


        // Guest styling is grey backgrounds, a zero-saturation logo and half opacity on the main
        // layout.
        virtualCardHolder.setBackgroundColor(Color.rgb(149, 149, 149)) //grey color
        virtualCardBackgroundHolder.setColorFilter(Color.rgb(149, 149, 149), PorterDuff.Mode.SRC_IN)
        var set = ColorMatrix()
        set.setSaturation(0f)
        var filter = ColorMatrixColorFilter(set)
        logo.setColorFilter(filter)
        virtualCardsMainLayout.alpha = 0.5f

        // Both listeners are reassigned on every guest render.
        header.findViewById<View>(R.id.login).setOnClickListener { presenter.loginByMailClicked() }
        header.findViewById<View>(R.id.register).setOnClickListener { presenter.enrollByMailClicked() }


        if (guestLayout != null && memberLayout != null) {
            guestLayout.visibility = View.VISIBLE
            memberLayout.visibility = View.GONE
        }
    }

    private fun renderCardsLayout(state: VirtualCardsViewState) {

        // Each render keeps only the cards and wallet flags of this state.
        cardNumbers = listOf()
        isInWallet = listOf()

        state.identifier.forEach {
            // Card numbers and wallet flags are appended in the same order, so position i refers
            // to the same identifier in both lists.
            cardNumbers = cardNumbers.plus(it.identifierNo)
            isInWallet = isInWallet.plus(it.isInWallet)
        }

        // Only numbers are deduplicated. Example: three identifiers sharing one number give two
        // numbers, and take(2) below trims the three flags to two.
        cardNumbers = cardNumbers.distinct()
        if (isInWallet.isNotEmpty()) {
            isInWallet = isInWallet.take(cardNumbers.size)
        }

        // INVISIBLE keeps the tab strip's space for a single card, while zero cards or several
        // cards show it.
        if (cardNumbers.size == 1) {
            virtualCardsTabLayout.visibility = View.INVISIBLE
        } else {
            virtualCardsTabLayout.visibility = View.VISIBLE
        }

        if (virtualCardsViewPager.adapter != null) {
            // The adapter's cards are replaced only when its count differs from the deduplicated
            // count; the name is pushed on every render.
            if((virtualCardsViewPager.adapter!!).count!= cardNumbers.size) {
                (virtualCardsViewPager.adapter as VirtualCardsPagerAdapter).setCardNumbers(state.identifier)
            }
            (virtualCardsViewPager.adapter as VirtualCardsPagerAdapter).setFirstLastName(firstLastName)
        } else {
            virtualCardsViewPager.adapter = virtualCardsPagerAdapter(state.identifier, firstLastName)
            // The true flag makes the tabs refresh when the adapter's data changes.
            virtualCardsTabLayout.setupWithViewPager(virtualCardsViewPager, true)
        }
        // Page selections are routed to onPageSelectedVirtualCard, which looks up the wallet flag
        // for the new page.
        virtualCardsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                onPageSelectedVirtualCard(position)
            }
        })
        virtualCardsViewPager.adapter?.notifyDataSetChanged()


        // Only the first card's flag is checked here, and this step can only hide the button,
        // never show it.
        if (isInWallet.isNotEmpty()) {
            if (isInWallet[0]) {
                addToWalletButton.visibility = View.INVISIBLE
            }
        }
    }

    // Open, so a subclass can supply a different adapter.
    open fun virtualCardsPagerAdapter(cardNumbers: List<Identifier>, firstLastName: String)
            = VirtualCardsPagerAdapter(context, cardNumbers, firstLastName)

    open fun onPageSelectedVirtualCard(position: Int) {
        // The position indexes isInWallet, so the page count must not exceed that list's length.
        ClmLogger.log("Page changed to position $position status = ${isInWallet[position]}")

        if (isInWallet[position]) {
            addToWalletButton.visibility = View.INVISIBLE
        } else {
            addToWalletButton.visibility = View.VISIBLE
        }
    }

    private fun changeEmptyLayoutVisibility(show: Boolean) {
        if (show) {
            virtualCardsEmptyLayout.visibility = View.VISIBLE
            virtualCardsMainLayout.visibility = View.GONE
        } else {
            virtualCardsEmptyLayout.visibility = View.GONE
            virtualCardsMainLayout.visibility = View.VISIBLE
        }
    }

    override fun addVirtualCardClicks() : Observable<Any> = RxView.clicks(virtualCardsAddButton)

    override fun setScreenFullBrightness() {
        val layoutParams = baseFragment.activity?.window?.attributes
        // 1F asks for full brightness for this window only, without changing the system setting.
        layoutParams?.screenBrightness = 1F
        baseFragment.activity?.window?.attributes = layoutParams
    }

    override fun revertScreenFullBrightness() {
        // If the system brightness setting cannot be read, the default of -1 is returned.
        val brightness: Int = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1)
        val layoutParams: WindowManager.LayoutParams? = baseFragment.activity?.window?.attributes
        // The system setting is 0..255, the window attribute expects 0..1 (negative means default)
        layoutParams?.screenBrightness = brightness.toFloat() / 255
        // For example, a setting of 51 gives 0.2, and the fallback of -1 gives about -0.004, which
        // is negative.
        baseFragment.activity?.window?.attributes = layoutParams
    }

}
