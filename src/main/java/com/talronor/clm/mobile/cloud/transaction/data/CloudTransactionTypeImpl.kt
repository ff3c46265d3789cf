/*
 * Realm-stored transaction type implementing CloudTransactionType, with code as its primary key.
 */
package com.talronor.clm.mobile.cloud.transaction.data

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default so Realm gets the no-argument constructor it needs.
 */
open class CloudTransactionTypeImpl(
    override var b2cDefaultMemberVisibility: Boolean = false,
    @PrimaryKey override var code: String = "",
    override var description: String = "",
    override var genericEvent: Boolean = false,
    override var name: String = "",
    override var promotable: Boolean = false,
    override var status: String = "",
    override var statusName: String = ""
) : RealmObject(), CloudTransactionType
