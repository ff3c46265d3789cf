/*
 * Extends the shared customer details with cloud data: social networks, optional system and
 * profile data, and terms acceptance. It also adds an avatar image id that can be reassigned.
 */
package com.talronor.clm.mobile.cloud.member.data

import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.enrollment.data.model.ProfileData
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails

interface CloudCustomerDetails : CustomerDetails {
    val socialNetworks: List<SocialNetwork>
    val systemData: SystemData?
    var avatarImageId: String?
    val profileData: ProfileData?
    val termsAcceptance: TermsAcceptance
}
