/*
 * Defines the Realm-stored form of an identifier, one record per id, and the library Realm module
 * that takes in this library's Realm classes.
 */
package com.talronor.clm.mobileapp.fulfillment.data.model.realm

import com.talronor.clm.mobileapp.fulfillment.data.model.Identifier
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmModule

/**
 * Realm needs an open model class with a no-argument constructor, and the defaults on every
 * parameter give Kotlin one.
 */
open class IdentifierImpl(
    @PrimaryKey
    override var id: Long = 0,
    override var identifierNo: String = "",
    override var identifierTypeCode: String = "",
    override var status: String = "",
    override var statusName: String = "",
    override var isInWallet: Boolean = false
) : RealmObject(), Identifier

/**
 * The Realm module of the stored identifiers.
 */
@RealmModule(allClasses = true, library = true)
class FulfillmentRealmModule
