/*
 * A custom RelativeLayout that lists the customer's addresses, adds a trailing footer row, and
 * passes row taps and swipe-button presses to its presenter. inject gets the presenter from the
 * Kodein injector, bound to this view and its hosting fragment. init sets up the toolbar and
 * registers the row layouts that render's view types point to. Each render call gives the list a
 * new Renderable built over one view-state snapshot, so the row count, ids, binding and clicks all
 * read from that same state. Done-button clicks are exposed as an Observable.
 */
package com.talronor.clm.mobileapp.member.presentation.address

import android.content.Context
import androidx.fragment.app.Fragment
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.AddressFormatter
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.components.CLMRelativeLayout
import com.talronor.clm.mobileapp.core.util.components.CLMTintableImageView
import com.talronor.clm.mobileapp.core.util.components.styles.CLMLabelStyles
import com.talronor.clm.mobileapp.member.AddressContract
import com.talronor.clm.mobileapp.member.R
import com.github.salomonbrys.kodein.KodeinAwareBase
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import kotlinx.android.synthetic.main.screen_address_select.view.*

class AddressSelectScreen @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr), AddressContract.AddressSelectView {

    // Set only in inject; reading it before inject runs throws
    // UninitializedPropertyAccessException.
    override lateinit var presenter: AddressContract.AddressSelectPresenter

    companion object {
        /**
         * Navigation target for this screen, identified by its layout resource.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_address_select)
    }

    override fun inject(fragment: BaseFragment) {
        super.inject(fragment)
        // Kodein's with passes the view and fragment pair as the factory argument, so the
        // presenter is built for this exact view and host fragment.
        presenter = (context.injector() as KodeinAwareBase).with(Pair<AddressContract.AddressSelectView, Fragment>(this, fragment)).instance()
    }

    override fun init() {
        // The base setup runs first, then this screen's own toolbar and list setup.
        super.init()
        initToolbar()
        initAddressList()
    }

    override fun render(viewState: AddressContract.AddressSelectViewState) {
        addressSelectList.render(object : Architecture.CLMListView.Renderable {

            // One extra row for the footer after the addresses
            override val size: Int = viewState.customerAddresses.size + 1

            // The last position is always the footer. With 3 addresses, size is 4, positions 0 to
            // 2 are items and 3 is the footer; with no addresses, position 0 is the footer alone.
            override fun getViewTypeForPos(position: Int): Int = when {
                position < size - 1 -> Architecture.CLMListView.ViewType.ITEM_TYPE
                else -> Architecture.CLMListView.ViewType.FOOTER_TYPE
            }

            // Stable ids are on, so each row needs a fixed id. Address rows use the address id,
            // and the footer uses Long.MIN_VALUE, which address ids do not take.
            override fun getItemId(position: Int): Long = when {
                position < size - 1 -> viewState.customerAddresses[position].id
                else -> Long.MIN_VALUE
            }

            override fun onItemClick(item: View, position: Int) {
                // Address rows open that address; the footer starts adding a new one, and it is
                // told whether the screen came from the basket.
                if (getViewTypeForPos(position) == Architecture.CLMListView.ViewType.ITEM_TYPE) {
                    presenter.onAddressClicked(viewState.customerAddresses[position])
                } else {
                    presenter.onAddAddressClicked(viewState.isFromBasket)
                }
            }

            // itemPos indexes the address list directly. childPos 0 edits and 1 deletes; any other
            // value does nothing.
            override fun onSwipeLayoutButtonClick(item: View, itemPos: Int, childPos: Int) {
                val address = viewState.customerAddresses[itemPos]
                when (childPos) {
                    0 -> presenter.onEditAddressClicked(address, viewState.isFromBasket)
                    1 -> presenter.onDeleteAddressClicked(address)
                }
            }

            override fun bindView(view: View, position: Int) {
                if (getViewTypeForPos(position) == Architecture.CLMListView.ViewType.ITEM_TYPE) {
                    val address = viewState.customerAddresses[position]


                    // Formats the address into one display string, which is also written to the
                    // log.
                    val addressString = AddressFormatter.renderAddress(address, context)
                    ClmLogger.log("ADDRESS $addressString")

                    view.findViewById<CLMLabel>(R.id.addressItemName).text = addressString

                    // The highlighted row is the one whose id matches the active delivery address
                    // or, in invoice mode, the active invoice address; if that address is null, no
                    // row is highlighted.
                    if (viewState.isDelivery) {
                        setAddressStyle(viewState.activeAddress?.id == address.id, view)
                    } else {
                        setAddressStyle(viewState.activeForInvoiceAddress?.id == address.id, view)
                    }

                    // The SINGLETON_ID address gets no delete action. Both branches set the
                    // visibility explicitly, so a view bound earlier for another address does not
                    // keep its old state.
                    if (address.id == SINGLETON_ID) {
                        view.findViewById<CLMRelativeLayout>(R.id.deleteLayout).visibility = View.GONE
                    } else {
                        view.findViewById<CLMRelativeLayout>(R.id.deleteLayout).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    // Marks a row as active or inactive. INVISIBLE, unlike GONE, keeps the icon's space, so the
    // label does not shift between the two states.
    internal fun setAddressStyle(condition: Boolean, view: View) {
        if (condition) {
            view.findViewById<CLMTintableImageView>(R.id.addressItemActiveIcon)
                .visibility = View.VISIBLE

            view.findViewById<CLMLabel>(R.id.addressItemName)
                .setStyle(CLMLabelStyles.BODY_2_ON_SURFACE)
        } else {
            view.findViewById<CLMTintableImageView>(R.id.addressItemActiveIcon)
                .visibility = View.INVISIBLE

            view.findViewById<CLMLabel>(R.id.addressItemName)
                .setStyle(CLMLabelStyles.BODY_2_ON_SURFACE_VARIANT)

        }

    }

    // Emits once for each tap on the done button.
    override fun doneClicks(): Observable<Any> =
            RxView.clicks(addressSelectDoneButton)

    private fun initToolbar() {
        addressSelectToolbar.hideBackgroundImage()
        addressSelectToolbar.setTitle(R.string.labels_cma_member_address_select)
    }

    private fun initAddressList() {
        // Stable ids depend on getItemId giving each row its own id, which is why the footer uses
        // a value outside the address ids.
        addressSelectList.animateOnSwipeLayoutRebind = true
        addressSelectList.setHasStableIds(true)
        // Links each view type that render can return to its row layout: addresses use
        // item_address and the footer uses item_address_footer.
        addressSelectList.setViewTypes(listOf(
                Architecture.CLMListView.ViewType(Architecture.CLMListView.ViewType.ITEM_TYPE, R.layout.item_address),
                Architecture.CLMListView.ViewType(Architecture.CLMListView.ViewType.FOOTER_TYPE, R.layout.item_address_footer)
        ))
    }

}
