/*
 * Realm-persisted implementation of the point entry contract, with mutable fields.
 */
package com.talronor.clm.mobile.cloud.transaction.data

import io.realm.RealmObject

/**
 * Every parameter has a default, so Kotlin emits the no-argument constructor Realm needs, and the
 * class is open so Realm can subclass it.
 */
open class CloudPointTransactionImpl(
    override var billingPartner: String = "",
    override var billingPartnerName: String = "",
    override var pointType: String = "",
    override var pointTypeName: String = "",
    override var points: Long = 0,
    override var pointsRemaining: Long = 0,
    override var status: String = "",
    override var statusName: String = ""
) : RealmObject(), CloudPointTransaction
