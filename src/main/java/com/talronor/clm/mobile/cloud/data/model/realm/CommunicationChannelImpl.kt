/*
 * Realm-stored communication channel holding only its code, which is the primary key, so codes are
 * unique within a realm.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import androidx.annotation.Keep
import com.talronor.clm.mobile.cloud.data.model.CommunicationChannel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Keep
open class CommunicationChannelImpl (code: String = "") : RealmObject(), CommunicationChannel {

    @PrimaryKey
    override var code: String = code
}
