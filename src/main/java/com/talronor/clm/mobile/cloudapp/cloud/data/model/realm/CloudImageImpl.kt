/*
 * CloudImage implementation stored in Realm. Every constructor parameter has a default, which
 * gives the class the no-argument constructor Realm needs to create instances.
 */
package com.talronor.clm.mobile.cloudapp.cloud.data.model.realm

import com.talronor.clm.mobile.cloudapp.cloud.data.model.CloudImage

import io.realm.RealmObject

open class CloudImageImpl (
        override var channel: String = "",
        override var channelName: String = "",
        override var fileId: String? = null,
        override var id: Long = 0,
        override var name: String = "",
        override var type: String = "",
        override var typeName: String = ""
) : RealmObject(), CloudImage
