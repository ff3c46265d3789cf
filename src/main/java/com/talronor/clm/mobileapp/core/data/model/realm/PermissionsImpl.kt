package com.talronor.clm.mobileapp.core.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.Permissions
import io.realm.RealmObject

/**
 * Stored consents; every flag starts as not granted.
 */
open class PermissionsImpl(
    override var sms: Boolean = false,
    override var email: Boolean = false,
    override var phone: Boolean = false,
    override var facebook: Boolean = false,
    override var info: Boolean = false,
    override var push: Boolean = false,
    override var post: Boolean = false,
    override var adverts: Boolean = false
) : Permissions, RealmObject()
