/*
 * Realm entity that holds the customer balance record and is read from the JSON key "member". A
 * default instance uses SINGLETON_ID, so all such instances share one primary key.
 */
package com.talronor.clm.mobile.cloud.balance.data.model.realm

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalanceWrapper
import com.talronor.clm.mobile.cloud.balance.data.model.CustomerBalance
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.squareup.moshi.Json
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudWrapperBalanceImpl(
    @PrimaryKey
    var id: Long = SINGLETON_ID,
    @field:Json(name = "member")
    private var _member: CustomerBalanceImpl? = null
): RealmObject(), CloudBalanceWrapper {

    override var member: CustomerBalance?
        get() = _member
        set(value) {
            // Null is accepted and clears the member; any other CustomerBalance type throws
            // IllegalArgumentException before the cast.
            require(value == null || value is CustomerBalanceImpl)
            _member = value as CustomerBalanceImpl?
        }

}
