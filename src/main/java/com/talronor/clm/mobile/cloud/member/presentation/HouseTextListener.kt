/*
 * Exposes the address house field in the shared view state as editable text, reading an empty
 * string when details or address are missing.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerScreen

class HouseTextListener(private val state: MemberContract.EditCustomerViewState) : EditCustomerScreen.TextListener {

    override var value: String
        get() = state.customerDetails?.address?.house ?: ""
        set(code) {
            state.customerDetails?.let {
                // Without an address the write is dropped, and no address is created.
                if (it.address == null) return@let
                it.address!!.house = code
            }
        }
}
