/*
 * Holds the member profile as a Realm object that Moshi can also fill from JSON. Realm stores only
 * concrete Realm types, so address, permissions and attributes are fields of the implementation
 * types. The interface-typed properties of the same names read and write those fields. Every
 * parameter has a default, so the class has the no-argument constructor that Realm and Moshi need.
 * It is open because Realm subclasses it.
 */
package com.talronor.clm.mobileapp.member.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.data.model.realm.AddressImpl
import com.talronor.clm.mobileapp.core.data.model.realm.PermissionsImpl
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.member.data.model.CustomerDetails
import com.talronor.clm.mobileapp.member.data.model.SendAttributes
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The stored member profile. One record only, kept under SINGLETON_ID; the no-argument instance is
 * the empty customer.
 */
open class CustomerDetailsImpl(
    @PrimaryKey override var id: Long = SINGLETON_ID,
    override var accountId: Long = 0,
    override var login: String? = null,
    override var status: String? = null,
    override var type: String? = null,
    override var gender: String? = null,
    override var title: String? = null,
    override var firstName: String? = null,
    override var lastName: String? = null,
    override var birthDate: String? = null,
    override var language: String? = null,
    @field:Json(name = "address")
    var _address: AddressImpl? = null,
    override var mainIdentifier: String? = null,
    override var enrolmentDate: String? = null,
    @field:Json(name = "permissions")
    var _permissions: PermissionsImpl? = null,
    override var statusName: String? = null,
    override var enrolmentChannel: String? = null,
    override var lastModify: String? = null,
    override var preferredChannel: String? = null,
    override var redemptionEnabled: Boolean = false,
    override var loanEnabled: Boolean = false,
    override var pointExpirationDisabled: Boolean = false,
    override var emailConfirmed: Boolean = false,
    override var childEnrolmentEnabled: Boolean = false,
    override var mainPointsBalance: Long = 0,
    override var facebookConnected: Boolean? = null,
    @field:Json(name = "attributes")
    var _attributes: RealmList<SendAttributes> = RealmList(),
    override var mobileId: String? = null,
    override var mobileSystem: String? = null,
    override var sendAvatarAmount: Int = 0
) : RealmObject(), CustomerDetails {

    // Read-only view of _address, so the address changes only through the backing field.
    override val address: Address?
        get() = _address

    override var permissions: Permissions?
        get() = _permissions
        set(value) {
            // Only the stored implementation can be kept, as with the other Realm models.
            require(value == null || value is PermissionsImpl)
            // The require above throws IllegalArgumentException for any other type, so this cast
            // cannot fail, and null is stored as null.
            _permissions = value as PermissionsImpl?
        }

    // The getter returns the stored RealmList itself, not a copy, so it is never null.
    override var attributes: List<SendAttributes>?
        get() = _attributes
        set(value) {
            // The values are copied into a new RealmList. For example, setting listOf(a, b) stores
            // [a, b], and setting null stores an empty list rather than null.
            _attributes = RealmList<SendAttributes>().apply { addAll(value.orEmpty()) }
        }
}
