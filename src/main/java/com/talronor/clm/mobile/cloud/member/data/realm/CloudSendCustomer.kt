/*
 * Plain data holder for a customer's profile, address, avatar image id, mobile id and system,
 * attributes and terms acceptance; every field is nullable and defaults to null.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobileapp.member.data.model.SendAttributes

data class CloudSendCustomer(
    var profileData: SendProfileData? = null,
    var address: CloudSendAddress? = null,
    var avatarImageId: String? = null,
    var mobileId: String? = null,
    var mobileSystem: String? = null,
    val customerAttributes: List<SendAttributes>? = null,
    var termsAcceptance: TermsAcceptance? = null
)
