package com.talronor.clm.mobileapp.core.data

/**
 * Sales channels: the app logs in as MOBILE ("O", the code its requests also filter by) and keeps the price plans
 * of MOBILE and ALL.
 */
object Channel {
    const val MOBILE = "O"
    const val ALL = "ALL"
}
