/*
 * One booking of points with its date, held inside a balance.
 */
package com.talronor.clm.mobile.cloud.balance.data.model

import java.util.Date

interface CloudDelayPoint {
    val bookDate: Date?
    val points: Long
}
