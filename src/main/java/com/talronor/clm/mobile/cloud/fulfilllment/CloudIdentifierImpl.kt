/*
 * Holds one cloud identifier as a Realm-persisted object that also implements CloudIdentifier,
 * keyed by identifierNo.
 */
package com.talronor.clm.mobile.cloud.fulfilllment

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs to create
 * instances.
 */
open class CloudIdentifierImpl(
    override var id: Long = 0,
    @PrimaryKey
    override var identifierNo: String = "",
    override var identifierTypeCode: String = "",
    override var status: String = "",
    override var statusName: String = "",
    override var isInWallet: Boolean = false,
    override var visualMode: String = "",
    override var main: Boolean = false,
    override var redemptionEnabled: Boolean = false
): RealmObject(), CloudIdentifier
