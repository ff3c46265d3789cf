/*
 * Text-change callback for the phone field. It joins the selected prefix with the typed number,
 * stores the result as mobilePhone, and publishes whether the input is valid.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import kotlin.jvm.internal.Ref

class ChannelPhoneNumberSaver(
    private val view: View,
    private val hint: Ref.ObjectRef<String?>,
    private val adapter: CloudEnrollAdapter,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Valid means a non-blank length of 5 to 12, so "12345" passes and "1234" fails.
        val trueText = text.length in (5..12) && !text.isBlank()
        val prefix = view.findViewById<CLMSpinner>(R.id.spinnerPrefix).selectedItem as String? ?: ""
        // When the hint is selected, only the bare number is stored.
        val phone = if (prefix != hint.element) "$prefix${'/'}${'/'}$text" else text
        // A null tag skips storing, but validity below is still published.
        if (view.findViewById<CLMEditText>(R.id.phoneNumber).tag != null) {
            adapter.setDataFromPreviousSteps("mobilePhone", phone)
        }
        adapter.isProperPhoneNumberOnCommunications.onNext(trueText && !prefix.isBlank())
    }
}
