package com.talronor.clm.mobileapp.communication.data.model

/**
 * How many of the member's messages have the asked status.
 */
data class MessagesCount(val count: Int)
