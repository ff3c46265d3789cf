package com.talronor.clm.mobile.cloud.data.model

/**
 * Both lists are non-null, so having no blacklist entries is an empty list.
 */
interface CloudMemberBlackList {
    val emailDomain: List<String>
    val phoneCountryPrefix: List<String>
}
