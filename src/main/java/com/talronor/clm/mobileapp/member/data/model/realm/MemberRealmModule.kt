package com.talronor.clm.mobileapp.member.data.model.realm

import io.realm.annotations.RealmModule

/**
 * The Realm module of the member's stored models (profile, tiers, schemas, recognitions).
 */
@RealmModule(allClasses = true, library = true)
class MemberRealmModule
