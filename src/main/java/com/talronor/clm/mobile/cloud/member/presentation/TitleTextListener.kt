/*
 * Exposes the customer's title code as editable text and accepts only codes listed in the state's
 * titlesList.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerScreen

class TitleTextListener(private val state: MemberContract.EditCustomerViewState) : EditCustomerScreen.TextListener {

    override var value: String
        get() = state.customerDetails?.title ?: ""
        set(code) {
            ClmLogger.log("")
            // A code missing from titlesList clears the title to an empty string, and null details
            // skip the write.
            state.customerDetails?.let { it.title = state.titlesList.firstOrNull { x -> x.code == code }?.code ?: "" }
        }
}
