/*
 * Declares the member profile shape, with var for properties an implementation must let callers
 * reassign and val for ones callers only read, such as status, points balance and enabled flags.
 */
package com.talronor.clm.mobileapp.member.data.model

import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.model.Permissions

interface CustomerDetails {
    var id: Long
    var accountId: Long
    var login: String?
    val status: String?
    var type: String?
    var gender: String?
    var title: String?
    var firstName: String?
    var lastName: String?
    var birthDate: String?
    var language: String?
    val address: Address?
    val mainIdentifier: String?
    var enrolmentDate: String?
    var permissions: Permissions?
    val statusName: String?
    var enrolmentChannel: String?
    val lastModify: String?
    val preferredChannel: String?
    val redemptionEnabled: Boolean
    val loanEnabled: Boolean
    val pointExpirationDisabled: Boolean
    var emailConfirmed: Boolean
    var childEnrolmentEnabled: Boolean
    val mainPointsBalance: Long
    /**
     * Nullable, unlike the other flags, so it can also hold neither true nor false.
     */
    val facebookConnected: Boolean?
    var attributes: List<SendAttributes>?
    var mobileId: String?
    var mobileSystem: String?
    var sendAvatarAmount: Int
}
