package com.talronor.clm.mobileapp.core.data.model

/**
 * The member's consents, one flag per channel.
 */
interface Permissions {
    var sms: Boolean
    var email: Boolean
    var phone: Boolean
    var facebook: Boolean
    var info: Boolean
    var push: Boolean
    var post: Boolean
    var adverts: Boolean
}
