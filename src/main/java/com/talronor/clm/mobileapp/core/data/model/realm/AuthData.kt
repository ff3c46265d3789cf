/*
 * Realm record for a token and program id whose primary key defaults to SINGLETON_ID, so saves
 * using that default share one key.
 */
package com.talronor.clm.mobileapp.core.data.model.realm

import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AuthData(
    var token: String? = null,
    var programId: String? = null,
    @PrimaryKey
    var id: Long = SINGLETON_ID
) : RealmObject()
