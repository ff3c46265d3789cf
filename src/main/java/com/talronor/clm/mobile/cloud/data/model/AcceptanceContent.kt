package com.talronor.clm.mobile.cloud.data.model

/**
 * All three values are non-null strings, and no format is checked here.
 */
interface AcceptanceContent {
    val content: String
    val contentFile: String
    val contentFormat: String
}
