/*
 * Prefix spinner listener. When the number field already holds 5 to 12 non-blank characters, each
 * selection stores "prefix//number" as mobilePhone, enables the channel switch, publishes a valid
 * number and marks the spinner as selected. Unlike ChannelPhoneNumberSaver, it neither checks the
 * tag nor compares the prefix with the hint.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.View
import android.widget.AdapterView
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch

class ChannelPhonePrefixSelectedListener(
    private val view: View,
    private val adapter: CloudEnrollAdapter,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        selectedView: View?,
        position: Int,
        id: Long
    ) {
        // A null text gives a null length, which is not in the range, so nothing happens.
        if (!view.findViewById<CLMEditText>(R.id.phoneNumber).text.isNullOrBlank() && view.findViewById<CLMEditText>(R.id.phoneNumber).text?.length in (5..12)) {
            val prefix = view.findViewById<CLMSpinner>(R.id.spinnerPrefix).selectedItem as String? ?: ""
            val phone = "$prefix${'/'}${'/'}${view.findViewById<CLMEditText>(R.id.phoneNumber).text}"
            adapter.setDataFromPreviousSteps("mobilePhone", phone)
            view.findViewById<CLMSwitch>(R.id.commChannel).clmSwitchs.isEnabled = true
            adapter.isProperPhoneNumberOnCommunications.onNext(true)
            view.findViewById<CLMSpinner>(R.id.spinnerPrefix).setValueSelected(true)
        }
    }

    /**
     * Deselection keeps the stored phone and flags unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
