/*
 * Cloud message model stored by Realm and parsed by Moshi. id is the Realm primary key. The JSON
 * fields body and sentDate map to messageBody and sendDate. Because every parameter has a default,
 * a no-argument constructor exists for Realm.
 */
package com.talronor.clm.mobile.cloud.communication

import com.talronor.clm.mobile.cloud.communication.data.CloudMessage
import com.squareup.moshi.Json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class CloudMessageImpl(
        @PrimaryKey
        override var id: Long = 0L,
        override var status: String = "",
        override var subject: String = "",
        @field:Json(name = "body")
        override var messageBody: String = "",
        @field:Json(name = "sentDate")
        override var sendDate: Date? = null,
        override var messageType: Int = -1,
        override var channel: String = "",
        override var format: String = ""
) : CloudMessage, RealmObject()
