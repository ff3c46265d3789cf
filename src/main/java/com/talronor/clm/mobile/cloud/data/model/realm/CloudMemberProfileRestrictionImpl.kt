/*
 * Realm record of member profile restrictions whose primary key defaults to SINGLETON_ID. It holds
 * a default member language, a minimum age, and nested blacklist and custom-login objects that
 * Moshi fills from the "blacklists" and "customLogin" keys. The nested objects default to fresh
 * empty instances rather than null.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CloudCustomLoginRestriction
import com.talronor.clm.mobile.cloud.data.model.CloudMemberBlackList
import com.talronor.clm.mobile.cloud.data.model.CloudMemberProfileRestriction
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.squareup.moshi.Json

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudMemberProfileRestrictionImpl(
    @PrimaryKey
    var id: Long = SINGLETON_ID,
    private var defaultMemberLanguage: String = "",
    private var minAge: Int = 0,
    @field:Json(name = "blacklists")
    var _blacklists: CloudMemberBlackListImpl? = CloudMemberBlackListImpl(),
    @field:Json(name = "customLogin")
    var _customLogin: CloudCustomLoginRestrictionImpl? = CloudCustomLoginRestrictionImpl()
) : RealmObject(), CloudMemberProfileRestriction {

    override fun getDefaultMemberLanguage(): String {
        return defaultMemberLanguage
    }

    fun setDefaultMemberLanguage(value: String) {
        defaultMemberLanguage = value
    }

    override fun getMinAge(): Int {
        return minAge
    }

    fun setMinAge(value: Int) {
        minAge = value
    }

    override fun getBlacklists(): CloudMemberBlackList? {
        return _blacklists
    }

    fun setBlacklists(value: CloudMemberBlackList?) {
        // Only the Realm implementation can be stored. Null or any other CloudMemberBlackList
        // throws IllegalArgumentException, and a passing check smart-casts value for the
        // assignment.
        require(value is CloudMemberBlackListImpl)
        _blacklists = value
    }

    override fun getCustomLogin(): CloudCustomLoginRestriction? {
        return _customLogin
    }

    fun setCustomLogin(value: CloudCustomLoginRestriction?) {
        // Same rule as setBlacklists: null or a non-Realm implementation throws
        // IllegalArgumentException.
        require(value is CloudCustomLoginRestrictionImpl)
        _customLogin = value
    }
}
