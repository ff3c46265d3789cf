/*
 * Realm object holding two blacklists, email domains and phone country prefixes, which Moshi fills
 * from the JSON keys named in the field annotations. Getters hand back the stored RealmList
 * itself, while setters copy the given list into a fresh RealmList and then replace the field.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CloudMemberBlackList
import com.squareup.moshi.Json

import io.realm.RealmList
import io.realm.RealmObject

open class CloudMemberBlackListImpl(
    @field:Json(name = "emailDomain")
    var _emailDomain: RealmList<String> = RealmList(),
    @field:Json(name = "phoneCountryPrefix")
    var _phoneCountryPrefix: RealmList<String> = RealmList()
) : RealmObject(), CloudMemberBlackList {

    override fun getEmailDomain(): List<String> {
        return _emailDomain
    }

    fun setEmailDomain(value: List<String>) {
        val emailDomain = RealmList<String>()
        emailDomain.addAll(value)
        _emailDomain = emailDomain
    }

    override fun getPhoneCountryPrefix(): List<String> {
        return _phoneCountryPrefix
    }

    fun setPhoneCountryPrefix(value: List<String>) {
        val phonePrefix = RealmList<String>()
        phonePrefix.addAll(value)
        _phoneCountryPrefix = phonePrefix
    }
}
