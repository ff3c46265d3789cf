/*
 * Realm-stored validity range implementing CloudValidityPeriod, whose from and to Dates are
 * nullable and default to null.
 */
package com.talronor.clm.mobile.cloud.coupon.data.realm

import com.talronor.clm.mobile.cloud.coupon.data.CloudValidityPeriod
import io.realm.RealmObject
import java.util.Date

open class CloudValidityPeriodImpl(
    override open var from: Date? = null,
    override open var to: Date? = null
): RealmObject(), CloudValidityPeriod
