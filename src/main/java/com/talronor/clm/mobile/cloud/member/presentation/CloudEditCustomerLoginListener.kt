/*
 * Exposes the customer's login in the shared edit-customer view state as a read-write text value,
 * read fresh on each access.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerScreen

class CloudEditCustomerLoginListener(
    private val state: MemberContract.EditCustomerViewState
) : EditCustomerScreen.TextListener {
    override var value: String
        get() = state.customerDetails?.login ?: ""
        set(value) {
            // Does nothing while customerDetails is null; reads then return an empty string.
            state.customerDetails?.login = value
        }
}
