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
    override fun onNothingSelected(p0: AdapterView<*>?) {
        isSpinnerChecked.onNext(false)
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        // Without list values, a selection only recolours the text.
        if (enroll.listValues != null && !enroll.listValues!!.isNullOrEmpty()) {
            // Position 0 acts as the unselected placeholder. It clears the checked flag and
            // enroll.value.
            if (p2 != 0) {
                enroll.value = spinner.selectedItem as String
                spinner.setSelection(p2)
                isSpinnerChecked.onNext(true)
                ClmLogger.log(enroll.value)
            } else {
                enroll.value = ""
                isSpinnerChecked.onNext(false)
            }
        }
        // The shown item text is set to black on every selection, including position 0.
        if (p0 != null && p0.getChildAt(0) is TextView) {
            val span: TextView = p0.getChildAt(0) as TextView
            span.setTextColor(Color.BLACK)
        }
    }

}
