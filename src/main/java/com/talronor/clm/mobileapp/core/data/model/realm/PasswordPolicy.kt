/*
 * Realm class behind the PasswordPolicy model, with id as its primary key and every text field
 * nullable.
 */
package com.talronor.clm.mobileapp.core.data.model.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored password policy. The server's regex field is the rule.
 */
open class PasswordPolicy(
    @PrimaryKey
    override var id: Long = 0,
    override var status: String? = null,
    override var description: String? = null,
    var regex: String? = null,
    override var message: String? = null
) : com.talronor.clm.mobileapp.core.data.model.PasswordPolicy, RealmObject() {

    /**
     * Not a stored field: reading or setting rule goes to regex, so both names always agree.
     */
    override var rule: String?
        get() = regex
        set(value) {
            regex = value
        }
}
