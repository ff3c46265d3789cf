/*
 * Wraps a channel code; the companion holds the mobile push code.
 */
package com.talronor.clm.mobile.cloud.data.model

interface CommunicationChannel {
    val code: String

    companion object {
        val MOBILE_PUSH = "O"
    }
}
