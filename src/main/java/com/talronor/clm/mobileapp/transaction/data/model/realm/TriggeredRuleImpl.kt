package com.talronor.clm.mobileapp.transaction.data.model.realm

import io.realm.RealmObject

/**
 * A promotion rule that a transaction triggered and the points it gave.
 */
open class TriggeredRuleImpl(
    var code: String = "",
    var name: String = "",
    var points: Long = 0
) : RealmObject()
