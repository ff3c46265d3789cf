/*
 * Realm-stored name and value pair with the name as primary key, so names are unique among stored
 * rows.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CloudContentModel

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudContentModelImpl(
    @PrimaryKey
    override var name: String = "",
    override var value: String = ""
) : RealmObject(), CloudContentModel
