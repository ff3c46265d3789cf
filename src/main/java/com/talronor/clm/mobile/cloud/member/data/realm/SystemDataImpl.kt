/*
 * Persists account system data as a Realm object implementing SystemData. Each parameter has a
 * default, so Realm can create it without arguments.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.SystemData
import io.realm.RealmObject

/**
 * The ids and balance default to 0, the strings to empty, and every flag to false, including
 * loginBlocked.
 */
open class SystemDataImpl(
        override var accountId: Long = 0,
        override var balance: Long = 0,
        override var customerId: Long = 0,
        override var emailConfirmed: Boolean = false,
        override var enrolmentDate: String = "",
        override var loginAccess: Boolean = false,
        override var loginBlocked: Boolean = false,
        override var redemptionEnabled: Boolean = false,
        override var status: String = "",
        override var statusName: String = "",
        override var mainIdentifier: String = ""
) : RealmObject(), SystemData
