/*
 * Exposes the customer's language as editable text. orEmpty turns a null language or null details
 * into an empty string, and writes skip null details.
 */
package com.talronor.clm.mobile.cloud.member.presentation

import com.talronor.clm.mobileapp.member.MemberContract
import com.talronor.clm.mobileapp.member.presentation.editCustomer.EditCustomerScreen

class LanguageTextListener(private val state: MemberContract.EditCustomerViewState) : EditCustomerScreen.TextListener {

    override var value: String
        get() = state.customerDetails?.language.orEmpty()
        set(code) {
            state.customerDetails?.language = code
        }
}
