package com.talronor.clm.mobile.cloud.member.data.realm

/**
 * The profile part of a profile patch. Fields default to null and only the changed ones are set,
 * so a field left null is not changed on the server.
 */
data class SendProfileData(
    var login: String? = null,
    var language: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var birthDate: String? = null,
    var gender: String? = null,
    var salutation: String? = null
)
