/*
 * View of the delete-address screen. It builds its presenter through the injector, offers the
 * delete button's clicks as a stream and shows the loaded address as formatted text.
 */
package com.talronor.clm.mobileapp.member.presentation.address

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.presentation.BaseFragment
import com.talronor.clm.mobileapp.core.util.AddressFormatter
import com.talronor.clm.mobileapp.core.util.components.CLMButton
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.core.util.injector
import com.talronor.clm.mobileapp.member.AddressContract
import com.talronor.clm.mobileapp.member.R
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable

/**
 * Asks whether to delete an address, showing the address.
 */
class AddressDeleteScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), AddressContract.AddressDeleteView {

    /**
     * Set only by inject; like any lateinit property, reading it earlier throws.
     */
    override lateinit var presenter: AddressContract.AddressDeletePresenter

    override fun inject(fragment: BaseFragment) {
        // The view and fragment go to the injector as a pair to build the presenter. The
        // presenter's constructor subscribes to deleteClicks, so this must run after the layout is
        // inflated.
        presenter = injector(context).with(Pair<AddressContract.AddressDeleteView, androidx.fragment.app.Fragment>(this, fragment)).instance()
    }

    override fun deleteClicks(): Observable<Any> = RxView.clicks(findViewById<CLMButton>(R.id.addressDeleteButton))

    override fun render(state: AddressContract.AddressDeleteViewState) {
        // The label stays empty while the address is still null, that is, until the view model's
        // load finishes.
        findViewById<CLMLabel>(R.id.addressDeleteAddress).text =
            state.address?.let { AddressFormatter.renderAddress(it, context) }.orEmpty()
    }

    companion object {
        /**
         * Navigation entry that inflates screen_address_delete.
         */
        val ENTRY = Architecture.Navigator.NavigationPoint(R.layout.screen_address_delete)
    }
}
