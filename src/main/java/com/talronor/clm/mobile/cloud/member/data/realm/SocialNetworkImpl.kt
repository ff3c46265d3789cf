/*
 * Persists a social id and its network name as a Realm object implementing SocialNetwork.
 */
package com.talronor.clm.mobile.cloud.member.data.realm

import com.talronor.clm.mobile.cloud.member.data.SocialNetwork
import io.realm.RealmObject

open class SocialNetworkImpl(
        override var socialId: String = "",
        override var socialNetwork: String = ""
) : RealmObject(), SocialNetwork
