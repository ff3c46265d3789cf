/*
 * Stores the prefix spinner's selected code as the address phone prefix, without the screen
 * refresh that PhoneNumberItemSelectedListener performs.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import android.view.View
import android.widget.AdapterView
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import com.talronor.clm.mobileapp.member.MemberContract

class PrefixItemSelectedListener(private val state: MemberContract.EditCustomerViewState, private val screen: CloudEditCustomerScreen) : AdapterView.OnItemSelectedListener  {

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The code is read from the spinnerPrefix view rather than from position. No selected item
        // stores an empty string, and a null address skips the write.
        state.customerDetails?.address?.let { it.phoneCountryPrefix = screen.findViewById<CLMSpinner>(R.id.spinnerPrefix).selectedItemDictionary?.code ?: "" }
    }

}
