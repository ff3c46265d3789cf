package com.talronor.clm.mobileapp.core.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.UserLoginDetails
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The logged-in user, stored once under SINGLETON_ID.
 */
open class UserLoginDetailsImpl(
    @PrimaryKey
    var id: Long = SINGLETON_ID,
    override var firebaseToken: String? = null,
    override var login: String = "",
    override var loggedIn: Boolean = false,
    override var programId: Long? = null
) : UserLoginDetails, RealmObject()
