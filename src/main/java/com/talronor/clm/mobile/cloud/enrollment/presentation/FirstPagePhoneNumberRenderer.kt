/*
 * Fills the phone inputs from a MobilePhoneEdit, whose number is either "prefix//number" or a bare
 * number with a separate prefix. When a prefix exists, the matching mandatoryConditions entry is
 * selected in the spinner and the number goes into the number field. When isSetOnFirstStep is
 * true, the fields are then locked for display only.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.presentation.adapter.CLMSpinnerAdapter
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import com.talronor.clm.mobileapp.core.util.components.CLMSwitch
import com.talronor.clm.mobileapp.core.util.view.setTextIfNotSame
import com.talronor.clm.mobileapp.enrollment.EnrollContract
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData

class FirstPagePhoneNumberRenderer(
    private val enroll: EnrollRecordData,
    private val view: View,
    private val spinnerAdapter: CLMSpinnerAdapter<Any>,
) : Function1<EnrollContract.Companion.MobilePhoneEdit, Unit> {
    override fun invoke(phone: EnrollContract.Companion.MobilePhoneEdit) {
        val text = phone.mobilePhone.split("//")
        val isNeedSetMobilePhone =
            if (text.size > 1 || phone.prefix.isNotBlank()) true else false
        // For example, "+1//5550100" and prefix "+1" with "5550100" both become "+1 5550100",
        // while a bare "5550100" with a blank prefix stays as is.
        val finalPhone =
            if (text.size > 1) {
                "${text[0]} ${text[1]}"
            } else if (phone.prefix.isNotBlank()) {
                "${phone.prefix} ${phone.mobilePhone}"
            } else {
                phone.mobilePhone
            }
        val prefix = if (isNeedSetMobilePhone) {
            // The split prefix takes precedence over phone.prefix.
            val matchedPrefix = if (text.size > 1) text[0] else phone.prefix
            // This is the first entry whose code equals the prefix, or null when none matches.
            val dictionary =
                enroll.mandatoryConditions.find { e -> e?.code == matchedPrefix }
            val phoneNum = if (text.size > 1) text[1] else phone.mobilePhone
            view.findViewById<CLMSpinner>(R.id.spinnerPrefix)
                .setSelection(spinnerAdapter.getPosition(dictionary))
            view.findViewById<CLMEditText>(R.id.phoneNumber).editInputText.setTextIfNotSame(phoneNum)
            view.findViewById<CLMSpinner>(R.id.spinnerPrefix).visibility = View.VISIBLE
            dictionary
        } else {
            view.findViewById<CLMEditText>(R.id.phoneNumber).editInputText
                .setTextIfNotSame(phone.mobilePhone)
            null
        }
        // Locks the fields: disables the number, hides the spinner and strips backgrounds and
        // underlines.
        if (phone.isSetOnFirstStep) {
            // A null tag makes ChannelPhoneNumberSaver stop writing mobilePhone on later edits.
            view.findViewById<CLMEditText>(R.id.phoneNumber).tag = null
            view.findViewById<CLMSwitch>(R.id.commChannel).clmSwitchs.isEnabled = true
            view.findViewById<CLMEditText>(R.id.phoneNumber).isEnabled = false
            view.findViewById<CLMSpinner>(R.id.spinnerPrefix).visibility = View.GONE
            if (isNeedSetMobilePhone) {
                // With no prefix, the prefix field's visibility is left unchanged.
                view.findViewById<CLMEditText>(R.id.phoneNumberPrefixEditText).visibility = View.VISIBLE
            }
            view.findViewById<CLMEditText>(R.id.phoneNumberPrefixEditText)
                .background = null
            view.findViewById<CLMEditText>(R.id.phoneNumberPrefixEditText)
                .hideUnderline()
            view.findViewById<CLMEditText>(R.id.phoneNumber).background =
                null
            view.findViewById<CLMEditText>(R.id.phoneNumber).hideUnderline()
            // With a matched entry, the prefix field shows its value and the number field only the
            // number. Otherwise the number field shows finalPhone, which may already include the
            // prefix text.
            prefix?.let {
                view.findViewById<CLMEditText>(R.id.phoneNumberPrefixEditText).setText(it.value)
                view.findViewById<CLMEditText>(R.id.phoneNumber).setText(if (text.size > 1) text[1] else phone.mobilePhone)
            } ?: run {
                view.findViewById<CLMEditText>(R.id.phoneNumber).setText(finalPhone)
            }
        }
    }

}
