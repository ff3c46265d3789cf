package com.talronor.clm.mobileapp.enrollment.data

/**
 * Enrolment sends the member's attributes as the member profile does.
 */
typealias SendAttributes = com.talronor.clm.mobileapp.member.data.model.SendAttributes
