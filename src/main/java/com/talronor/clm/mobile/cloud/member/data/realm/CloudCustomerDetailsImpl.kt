/*
 * Holds one customer record that Moshi fills from JSON and Realm stores, exposed through the
 * CloudCustomerDetails interface. Each nested value lives in an underscore-prefixed field named
 * after its JSON key. The matching interface property reads that field directly, and its setter
 * accepts only the concrete class the field holds. Flat properties such as login, status or
 * accountId reach into the nested profile and system data objects, so those objects must be
 * present when the properties are used.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.core.CloudAddressImpl
import com.talronor.clm.mobile.cloud.data.model.TermsAcceptance
import com.talronor.clm.mobile.cloud.data.model.realm.TermsAcceptanceImpl
import com.talronor.clm.mobile.cloud.enrollment.data.model.ProfileData
import com.talronor.clm.mobile.cloud.member.data.CloudCustomerDetails
import com.talronor.clm.mobile.cloud.member.data.SocialNetwork
import com.talronor.clm.mobile.cloud.member.data.SystemData
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Permissions
import com.talronor.clm.mobileapp.core.data.model.realm.PermissionsImpl
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.member.data.model.SendAttributes
import com.squareup.moshi.Json
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every instance defaults to the primary key SINGLETON_ID, so two records built with default ids
 * share one key. Nested objects start as fresh empty instances, so the flat accessors work on a
 * default-constructed object.
 */
open class CloudCustomerDetailsImpl(
        override var type: String? = "",
        @PrimaryKey override var id: Long = SINGLETON_ID,
        @field:Json(name = "address")
        var _address: CloudAddressImpl? = CloudAddressImpl(),
        override var childEnrolmentEnabled: Boolean = false,
        override var enrolmentChannel: String? = "",
        override var lastModify: String = "",
        override var loanEnabled: Boolean = false,
        override var pointExpirationDisabled: Boolean = false,
        override var preferredChannel: String = "",
        override var redemptionEnabled: Boolean = false,
        @field:Json(name = "permissions")
        var _permissions: PermissionsImpl? = PermissionsImpl(),
        @field:Json(name = "customerAttributes")
        var _attributes: RealmList<SendAttributes> = RealmList(),
        override var mobileId: String? = null,
        override var mobileSystem: String? = null,
        override var sendAvatarAmount: Int = 0,
        @field:Json(name = "profileData")
        var _profileData: ProfileDataImpl? = ProfileDataImpl(),
        @field:Json(name = "systemData")
        var _systemData: SystemDataImpl? = SystemDataImpl(),
        override var avatarImageId: String? = null,
        @field:Json(name = "socialNetworks")
        var _socialNetworks: RealmList<SocialNetworkImpl> = RealmList(),
        @field:Json(name = "termsAcceptance")
        var _termsAcceptance: TermsAcceptanceImpl = TermsAcceptanceImpl(),
        override var facebookConnected: Boolean? = null
) : RealmObject(), CloudCustomerDetails {

    override var address: Address?
        get() = _address
        set(value) {
            // A null value or any other Address implementation fails require with
            // IllegalArgumentException, so the nullable type never actually stores null through
            // this setter.
            require(value is CloudAddressImpl)
            _address = value
        }

    override var systemData: SystemData?
        get() = _systemData
        set(value) {
            // The same rule as address applies: only a SystemDataImpl is accepted, and null is
            // rejected.
            require(value is SystemDataImpl)
            _systemData = value
        }

    override var termsAcceptance: TermsAcceptance
        get() = _termsAcceptance
        set(value) {
            // Only a TermsAcceptanceImpl can be stored, because the backing field is typed to it
            // and cannot be null.
            require(value is TermsAcceptanceImpl)
            _termsAcceptance = value
        }

    override var socialNetworks: List<SocialNetwork>
        get() = _socialNetworks
        set(value) {
            // Filtering and then comparing sizes rejects mixed lists: three items with one foreign
            // SocialNetwork type leave two, and 2 != 3 fails require.
            val networks = value.filterIsInstance<SocialNetworkImpl>()
            require(networks.size == value.size)
            // The accepted items are copied into a new RealmList instead of keeping the caller's
            // list.
            val list = RealmList<SocialNetworkImpl>()
            list.addAll(networks)
            _socialNetworks = list
        }

    override var attributes: List<SendAttributes>?
        get() = _attributes
        set(value) {
            // A null value becomes an empty list here, so the getter later returns an empty list,
            // not null.
            val networks = value.orEmpty().filterIsInstance<SendAttributes>()
            require(networks.size == value.orEmpty().size)
            val list = RealmList<SendAttributes>()
            list.addAll(networks)
            _attributes = list
        }

    override var permissions: Permissions?
        get() = _permissions
        set(value) {
            // Null or any other Permissions implementation fails require.
            require(value is PermissionsImpl)
            _permissions = value
        }

    override var profileData: ProfileData?
        get() = _profileData
        set(value) {
            // Only a ProfileDataImpl is accepted; null fails require.
            require(value is ProfileDataImpl)
            _profileData = value
        }

    override var login: String?
        get() = _profileData!!.login
        set(value) {
            // A null login is stored as an empty string, so reading it back gives "" rather than
            // null.
            _profileData!!.login = value.orEmpty()
        }

    override var birthDate: String?
        get() = _profileData!!.birthDate
        set(value) {
            _profileData!!.birthDate = value.orEmpty()
        }

    override var gender: String?
        get() = _profileData!!.gender
        set(value) {
            _profileData!!.gender = value.orEmpty()
        }

    override var lastName: String?
        get() = _profileData!!.lastName
        set(value) {
            // Unlike the other profile setters, a null last name is passed through unchanged.
            _profileData!!.lastName = value
        }

    override var firstName: String?
        get() = _profileData!!.firstName
        set(value) {
            _profileData!!.firstName = value.orEmpty()
        }

    override var language: String?
        get() = _profileData!!.language
        set(value) {
            _profileData!!.language = value.orEmpty()
        }

    override var statusName: String
        get() = _systemData!!.statusName
        set(value) {
            _systemData!!.statusName = value
        }

    override var status: String
        get() = _systemData!!.status
        set(value) {
            _systemData!!.status = value
        }

    override var accountId: Long
        get() = _systemData!!.accountId
        set(value) {
            _systemData!!.accountId = value
        }

    override var mainPointsBalance: Long
        get() = _systemData?.balance ?: 0L
        set(value) {
            _systemData!!.balance = value
        }

    override var enrolmentDate: String?
        get() = _systemData!!.enrolmentDate
        set(value) {
            // A null enrolment date is stored as an empty string.
            _systemData!!.enrolmentDate = value.orEmpty()
        }

    override var emailConfirmed: Boolean
        get() = _systemData!!.emailConfirmed
        set(value) {
            _systemData!!.emailConfirmed = value
        }

    override var title: String?
        get() = _profileData!!.salutation
        set(value) {
            _profileData!!.salutation = value.orEmpty()
        }

    override var mainIdentifier: String
        get() = _systemData!!.mainIdentifier
        set(value) {
            _systemData!!.mainIdentifier = value
        }
}
