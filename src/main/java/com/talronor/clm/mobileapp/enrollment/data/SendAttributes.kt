package com.talronor.clm.mobileapp.enrollment.data

/**
 * An attribute as enrolment sends it: its code and its value, a text or, for a yes/no attribute,
 * a Boolean.
 */
class SendAttributes(val code: String, val value: Any)
