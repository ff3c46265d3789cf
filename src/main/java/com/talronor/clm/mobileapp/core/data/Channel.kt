package com.talronor.clm.mobileapp.core.data

/**
 * Sales channels: the app logs in as MOBILE and keeps the price plans of MOBILE and ALL.
 */
object Channel {
    const val MOBILE = "MOBILE"
    const val ALL = "ALL"
}
