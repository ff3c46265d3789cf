/*
 * Shows a stored mobile phone in commChannelLabel, turning the "prefix//number" storage form into
 * readable text.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.enrollment.EnrollContract

class ChannelPhoneLabelRenderer(
    private val commChannelItemView: View,
) : Function1<EnrollContract.Companion.MobilePhoneEdit, Unit> {
    override fun invoke(phone: EnrollContract.Companion.MobilePhoneEdit) {
        // For example, "+1//5550100" splits into two parts and shows "+1 5550100". A string
        // without "//" is shown unchanged, and any parts after the second are dropped.
        val text = phone.mobilePhone.split("//")
        val finalPhone = if (text.size > 1) "${text[0]} ${text[1]}" else phone.mobilePhone
        commChannelItemView.findViewById<CLMEditText>(R.id.commChannelLabel)
            .setText(finalPhone)
    }
}
