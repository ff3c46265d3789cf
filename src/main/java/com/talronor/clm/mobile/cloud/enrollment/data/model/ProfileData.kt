package com.talronor.clm.mobile.cloud.enrollment.data.model

/**
 * Login, names and language are required; other fields may be null.
 */
interface ProfileData {
    val login: String
    val salutation: String?
    val salutationName: String?
    val firstName: String
    val lastName: String?
    val gender: String?
    val genderName: String?
    val language: String
    val languageName: String?
    val birthDate: String?
}
