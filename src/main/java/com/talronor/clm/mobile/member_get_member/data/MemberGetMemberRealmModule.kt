/*
 * Marks a Realm library module covering all Realm model classes compiled alongside it.
 */
package com.talronor.clm.mobile.member_get_member.data

import io.realm.annotations.RealmModule

@RealmModule(
    allClasses = true,
    library = true
)
class MemberGetMemberRealmModule
