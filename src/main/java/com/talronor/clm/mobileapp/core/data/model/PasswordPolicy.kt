package com.talronor.clm.mobileapp.core.data.model

/**
 * A password rule: a password meets it when it matches the regular expression rule; message (or description) says
 * what it asks. A policy from the list comes without its rule, which its details request gives.
 */
interface PasswordPolicy {
    var id: Long
    var status: String?
    var description: String?
    var rule: String?
    var message: String?
}
