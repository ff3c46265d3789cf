/*
 * Optional start and end dates; either bound may be null.
 */
package com.talronor.clm.mobile.cloud.coupon.data

import java.util.Date

interface CloudValidityPeriod {
    val from: Date?
    val to: Date?
}
