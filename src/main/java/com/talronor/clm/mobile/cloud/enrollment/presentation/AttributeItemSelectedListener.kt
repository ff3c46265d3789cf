/*
 * Spinner listener that copies the chosen list value into an enrollment record and reports through
 * a BehaviorSubject whether a real choice is made. Deselection emits false. On selection, the
 * record is updated only when it has list values. On every selection, the parent's first child
 * gets black text if it is a TextView.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.talronor.clm.mobileapp.core.util.ClmLogger
import com.talronor.clm.mobileapp.core.util.components.CLMSpinner
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData
import io.reactivex.subjects.BehaviorSubject

class AttributeItemSelectedListener(
    private val isSpinnerChecked : BehaviorSubject<Boolean>,
    private val enroll: EnrollRecordData,
    private val spinner: CLMSpinner,
) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
        isSpinnerChecked.onNext(false)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // When listValues is null or empty, value and the subject are left as they were.
        if (enroll.listValues != null && !enroll.listValues!!.isNullOrEmpty()) {
            // Position 0 acts as the unselected placeholder. It clears the checked flag and
            // enroll.value.
            if (position != 0) {
                enroll.value = spinner.selectedItem as String
                spinner.setSelection(position)
                isSpinnerChecked.onNext(true)
                ClmLogger.log(enroll.value)
            } else {
                enroll.value = ""
                isSpinnerChecked.onNext(false)
            }
        }
        // The first child is the visible selected row.
        if (parent != null && parent.getChildAt(0) is TextView) {
            val span: TextView = parent.getChildAt(0) as TextView
            span.setTextColor(Color.BLACK)
        }
    }

}
