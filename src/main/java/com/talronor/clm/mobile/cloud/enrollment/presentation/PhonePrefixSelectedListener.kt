/*
 * Turns a phone-prefix spinner choice into the enrollment record's phone value and pushes an
 * updated copy of the adapter's mobile state into its subject. The typed number is read when the
 * selection fires, so the edit field must already hold it.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.View
import android.widget.AdapterView
import com.talronor.clm.mobileapp.core.util.components.CLMEditText
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData

class PhonePrefixSelectedListener(
    private val spinnerPrefix: CLMSpinner,
    private val vi: CLMEditText,
    private val hint: String,
    private val enroll: EnrollRecordData,
    private val adapter: CloudEnrollAdapter,
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // A null selection counts as an empty prefix.
        val prefix = spinnerPrefix.selectedItem as String? ?: ""
        if (!vi.text.isNullOrBlank()) {
            // When the spinner shows the hint, the raw number is stored. Otherwise the number is
            // stored as prefix//number.
            if (prefix == hint)
                enroll.value = vi.text.toString()
            else
                enroll.value = "${spinnerPrefix.selectedItem as String? ?: ""}${'/'}${'/'}${vi.text}"
            // For example, prefix "+48" and text "123" store "+48//123", and that value becomes
            // mobilePhone. isSetOnFirstStep is true here because a number is present.
            adapter.mobileBehaviorSubject.onNext(adapter.mobileBehaviorSubject.value.copy(
                prefix = prefix,
                mobilePhone = enroll.value,
                isSetOnFirstStep = true,
            ))
        }
        else if (prefix != hint)
            // With an empty field, only a real prefix is pushed and isSetOnFirstStep is cleared.
            // The hint with an empty field emits nothing.
            adapter.mobileBehaviorSubject.onNext(adapter.mobileBehaviorSubject.value.copy(
                prefix = prefix,
                isSetOnFirstStep = false,
            ))
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
