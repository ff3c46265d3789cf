/*
 * Exposes the region of the customer's address in the shared edit-customer view state as a
 * read-write text value, read fresh on each access.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerScreen

class CloudEditCustomerRegionListener(
    private val state: MemberContract.EditCustomerViewState
) : EditCustomerScreen.TextListener {
    override var value: String
        get() = state.customerDetails?.address?.region ?: ""
        set(value) {
            // Does nothing when customerDetails or its address is null; reads then return an empty
            // string.
            state.customerDetails?.address?.region = value
        }
}
