package com.talronor.clm.mobileapp.enrollment.presentation

import com.talronor.clm.mobileapp.enrollment.data.EnrollRecordData

/**
 * Clicks on the enrolment form; the records are those of every page, with their values.
 */
interface OnEnrollClickListener {
    fun onViewClicked(id: String, enrollmentHelperList: List<EnrollRecordData>? = null)
    fun onNextClicked()
    fun onEnrollClicked(enrollmentHelperList: List<EnrollRecordData>)
}
