package com.talronor.clm.mobile.cloud.enrollment.data.model

/**
 * The enrolment form fills these; a field it has not filled is null.
 */
interface ProfileData {
    val login: String?
    val salutation: String?
    val salutationName: String?
    val firstName: String?
    val lastName: String?
    val gender: String?
    val genderName: String?
    val language: String?
    val languageName: String?
    val birthDate: String?
}
