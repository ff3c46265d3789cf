package com.talronor.clm.mobileapp.communication.data.model

/**
 * A named text of the programme's mobile content (contact phone numbers, opening hours...).
 */
interface MobileContent {
    val name: String
    val value: String?
}
