/*
 * Keeps an enrollment record and a shared BehaviorSubject in step with a spinner. Each selection
 * event writes the chosen string into the record's value and pushes true or false, so subscribers
 * always see whether a real choice is present.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.View
import android.widget.AdapterView

import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData

import io.reactivex.subjects.BehaviorSubject

class PredefinedAttributeItemSelectedListener internal constructor(
    private val isSpinnerChecked: BehaviorSubject<Boolean>,
    private val enroll: EnrollRecordData,
    private val spinner: CLMSpinner
) : AdapterView.OnItemSelectedListener {
    /**
     * The record's value is left as it was here; only false is emitted.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        isSpinnerChecked.onNext(false)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Nothing is stored or emitted when listValues is null or empty; selecting the label clears
        // the value and emits false; selectedItem must be a String.
        if ((enroll.listValues?.isNotEmpty() == true) && spinner.selectedItem as String != enroll.label) {
            // The displayed string itself becomes the stored value, so picking "Blue" stores
            // "Blue".
            enroll.value = spinner.selectedItem as String
            spinner.setSelection(position)
            isSpinnerChecked.onNext(true)
            ClmLogger.log(enroll.value)
        } else if (enroll.listValues?.isNotEmpty() == true) {
            // Clearing stops an earlier choice from surviving after the user moves back to the
            // label row.
            enroll.value = ""
            isSpinnerChecked.onNext(false)
        }
    }
}
