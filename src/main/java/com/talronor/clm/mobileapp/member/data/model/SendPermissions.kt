/*
 * Concrete Permissions implementation with eight reassignable Boolean flags, used as
 * SendCustomer's permissions field.
 */
package com.talronor.clm.mobileapp.member.data.model

import com.talronor.clm.mobileapp.core.data.model.Permissions

/**
 * Every parameter has a default, so SendPermissions() yields all eight flags false and callers
 * name only those to enable.
 */
open class SendPermissions(
    override var adverts: Boolean = false,
    override var email: Boolean = false,
    override var facebook: Boolean = false,
    override var info: Boolean = false,
    override var post: Boolean = false,
    override var sms: Boolean = false,
    override var phone: Boolean = false,
    override var push: Boolean = false
) : Permissions
