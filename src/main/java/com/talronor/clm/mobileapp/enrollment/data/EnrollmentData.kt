package com.talronor.clm.mobileapp.enrollment.data

/**
 * The enrolment form as sent: the member's address and the password chosen.
 */
open class EnrollmentData(
    var address: CLMAddress = CLMAddress(),
    var password: String = ""
)
