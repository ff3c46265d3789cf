package com.talronor.clm.mobile.cloud.data.model

/**
 * No format is checked here.
 */
interface AcceptanceContent {
    val content: String?
    val contentFile: String?
    val contentFormat: String
}
