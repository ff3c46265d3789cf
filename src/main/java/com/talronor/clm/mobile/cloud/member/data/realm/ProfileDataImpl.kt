/*
 * Persists a member's profile fields as a Realm object implementing ProfileData. Every parameter
 * has a default, so Realm can create instances without arguments. Only lastName, genderName and
 * languageName are nullable.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.enrollment.data.model.ProfileData
import io.realm.RealmObject

open class ProfileDataImpl(
        override var login: String = "",
        override var language: String = "",
        override var salutation: String = "",
        override var salutationName: String = "",
        override var gender: String = "",
        override var genderName: String? = null,
        override var firstName: String = "",
        override var lastName: String? = "",
        override var birthDate: String = "",
        override var languageName: String? = null
) : RealmObject(), ProfileData
