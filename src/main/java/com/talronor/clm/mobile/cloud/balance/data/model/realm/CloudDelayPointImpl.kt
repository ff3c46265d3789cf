/*
 * Realm entity for a single delay point; it has no primary key, so identical points are kept as
 * separate rows.
 */
package com.talronor.clm.mobile.cloud.balance.data.model.realm

import com.talronor.clm.mobile.cloud.balance.data.model.CloudDelayPoint
import io.realm.RealmObject
import java.util.Date

open class CloudDelayPointImpl(
    override var bookDate: Date? = null,
    override var points: Long = 0L,
) : RealmObject(), CloudDelayPoint
