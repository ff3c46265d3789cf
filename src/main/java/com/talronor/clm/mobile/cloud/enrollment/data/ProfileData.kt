package com.talronor.clm.mobile.cloud.enrollment.data

/**
 * The profile part of the enrolment request, filled record by record from the form.
 */
class ProfileData : com.talronor.clm.mobile.cloud.enrollment.data.model.ProfileData {
    override var login: String? = null
    override var salutation: String? = null
    override var salutationName: String? = null
    override var firstName: String? = null
    override var lastName: String? = null
    override var gender: String? = null
    override var genderName: String? = null
    override var language: String? = null
    override var languageName: String? = null
    override var birthDate: String? = null
}
