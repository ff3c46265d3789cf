/*
 * Realm-persisted implementation of MemberInvited; every constructor parameter has a default, so
 * Kotlin also generates the no-argument constructor Realm needs, and the class is open for Realm's
 * subclassing.
 */
package com.talronor.clm.mobile.member_get_member.data.model.realm

import com.talronor.clm.mobile.member_get_member.data.model.MemberInvited

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * identifierNo is the primary key, so a Realm holds at most one record per identifier value.
 */
open class MemberInvitedImpl(
    override var promotionCode: String = "",
    @PrimaryKey override var identifierNo: String = "",
    override var email: String = "",
    override var enrollmentDate: String? = null,
    override var invitingMemberExternalName: String = "",
    override var invitingMemberExternalDescription: String = "",
    override var invitedMemberExternalName: String = "",
    override var invitedMemberExternalDescription: String = "",
    override var promotionConditionsFulfilled: Boolean = false,
    override var localEnrollmentDate: Date? = null
): RealmObject(), MemberInvited
