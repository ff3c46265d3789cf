package com.talronor.clm.mobileapp.social.data

/**
 * The error body of a social enrolment that the server could not finish; with
 * INCOMPLETE_SOCIAL_DATA it carries the registration form still to be filled in.
 */
class SocialEnrollError(
    val error: String? = null,
    val message: String? = null,
    val errorSocialRegistrationForm: Map<String, Any?>? = null
)
