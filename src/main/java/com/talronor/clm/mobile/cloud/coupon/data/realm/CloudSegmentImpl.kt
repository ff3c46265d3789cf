/*
 * Realm-stored segment record implementing CloudSegment, with code as primary key; property
 * defaults give Realm the no-argument constructor it requires.
 */
package com.talronor.clm.mobile.cloud.coupon.data.realm

import com.talronor.clm.mobile.cloud.coupon.data.CloudSegment
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CloudSegmentImpl(
    @PrimaryKey
    override open var code: String = "",
    override open var name: String = "",
    override open var type: String = "",
    override open var assignMode: String = ""
): RealmObject(), CloudSegment
