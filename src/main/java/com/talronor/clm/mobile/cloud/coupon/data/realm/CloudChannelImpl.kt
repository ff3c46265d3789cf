/*
 * Realm-persisted channel record that exposes its code and name through CloudChannel, with plain
 * setters.
 */
package com.talronor.clm.mobile.cloud.coupon.data.realm

import com.talronor.clm.mobile.cloud.coupon.data.CloudChannel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so a no-argument constructor exists for Realm, and code is the
 * primary key.
 */
open class CloudChannelImpl(
    @PrimaryKey private var code: String = "",
    private var name: String = ""
): RealmObject(), CloudChannel {

    override fun getCode(): String = code
    fun setCode(code: String) {
        this.code = code
    }

    override fun getName(): String = name
    fun setName(name: String) {
        this.name = name
    }
}
