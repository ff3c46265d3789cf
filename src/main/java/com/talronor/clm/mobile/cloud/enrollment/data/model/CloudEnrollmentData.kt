/*
 * Holds one enrollment request: social credentials, profile, address, password pair, device
 * details and terms acceptance. The var fields can be set after the object is built.
 */
package com.talronor.clm.mobile.cloud.enrollment.data.model

import com.talronor.clm.mobile.cloud.data.model.TermsAcceptanceSend
import com.talronor.clm.mobileapp.enrollment.data.CLMAddress
import com.talronor.clm.mobileapp.enrollment.data.SendAttributes

interface CloudEnrollmentData {
    /**
     * A non-null value selects both social enrollment and social sign-in.
     */
    val socialToken: String?
    val socialKey: String?
    val socialNetwork: String?
    var invitationKey: String?
    val profileData: ProfileData
    val address: CLMAddress
    var customerAttributes: List<SendAttributes>?
    var mobileId: String?
    var mobileSystem: String?
    val password: String?
    val confirmPassword: String?
    val clientIdParameterCode: String?
    val termsAcceptance: TermsAcceptanceSend
}
