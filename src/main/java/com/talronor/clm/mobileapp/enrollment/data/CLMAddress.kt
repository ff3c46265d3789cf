package com.talronor.clm.mobileapp.enrollment.data

/**
 * The address given at enrolment; its e-mail is also the login used right after.
 */
open class CLMAddress(
    var email: String = ""
)
