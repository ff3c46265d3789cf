/*
 * Sets a spinner view's hint label to the enrollment record's label. The label is read on each
 * call, so the text follows changes to the record.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.View

import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData

internal class PredefinedAttributeSpinnerHint (private val enroll: EnrollRecordData) : (View) -> Unit {
    override fun invoke(it: View) {
        it.findViewById<CLMLabel>(R.id.hint).text = enroll.label
    }
}
