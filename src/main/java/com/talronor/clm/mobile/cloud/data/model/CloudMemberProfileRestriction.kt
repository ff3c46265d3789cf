package com.talronor.clm.mobile.cloud.data.model

interface CloudMemberProfileRestriction {
    val blacklists: CloudMemberBlackList
    val customLogin: CloudCustomLoginRestriction
    val defaultMemberLanguage: String
    /**
     * minAge is a non-null Int, unlike the nullable alias length bounds.
     */
    val minAge: Int
}
