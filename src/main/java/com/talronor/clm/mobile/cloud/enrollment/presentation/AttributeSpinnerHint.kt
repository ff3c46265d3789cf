/*
 * Writes the enrollment record's label into the CLMLabel with id hint inside the passed view, so
 * that view must contain such a label.
 */
package com.talronor.clm.mobile.cloud.enrollment.presentation

import android.view.View
import com.talronor.clm.mobile.cloud.R
import com.talronor.clm.mobileapp.core.util.components.CLMLabel
import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData

class AttributeSpinnerHint(
    private val enroll: EnrollRecordData,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        it.findViewById<CLMLabel>(R.id.hint).text = enroll.label
    }
}
